/*
 * Wires a real MarketScheduleRepository from AppModule's providers over the StubApi and an
 * in-memory Room AlamoDatabase, with Riverside set as the nearest market before the repository is
 * built. Tests wait with awaitMain on the repository's fetch-completed, fetching and error
 * streams. They then check the home screen's filtered presentations, the schedule kept in the
 * database once the server is stopped, a show's detail streams, and a film's showtimes grouped by
 * day and cinema. The latest helper reads a Driver by subscribing and disposing at once, and
 * tearDown closes the database before stopping the StubApi.
 */
package app.ui.home

import android.app.Application
import androidx.room.Room
import app.di2.AppModule
import app.showdetail.ShowDetailViewModel
import app.util.DateFormatter2
import com.selsabex.data.interactions.RefreshMarketScheduleInteraction
import com.selsabex.data.model.FilterSelection
import com.selsabex.data.model.FilterablePresentation
import com.selsabex.data.model.persistance.AlamoDatabase
import com.selsabex.data.model.response.unified.Cinema
import com.selsabex.data.model.sealedclasses.All
import com.selsabex.data.model.sealedclasses.FormatFilterOption
import com.selsabex.data.model.sealedclasses.YoutubeInfo
import com.selsabex.data.repository.MarketScheduleRepository
import com.selsabex.testing.RepositoryDouble
import com.selsabex.testing.StubApi
import com.selsabex.testing.awaitMain
import com.selsabex.utils.binding.type.Optional
import com.selsabex.utils.binding.type.Visibility
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.ZonedDateTime

/**
 * Browsing the market's schedule, from the API stand-in through the app's schedule repository: the
 * home screen's films and showtimes for a cinema and a date, a film's showtimes by day and cinema,
 * and a show's details.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BrowseTest {
    private lateinit var stub: StubApi
    private lateinit var database: AlamoDatabase
    private lateinit var schedule: MarketScheduleRepository

    @Before
    fun setUp() {
        stub = StubApi("browse-test")
        // Set before the repository is built, so the repository starts with Riverside as its
        // market.
        stub.prefs.setNearestMarket("Riverside", "riverside", true)
        // In-memory, so each test starts from an empty database; main-thread queries are allowed
        // because Robolectric runs the test on the main thread.
        database = Room.inMemoryDatabaseBuilder(stub.context, AlamoDatabase::class.java).allowMainThreadQueries().build()
        val app = AppModule()
        schedule = app.provideMarketScheduleRepository(stub.prefs, stub.api, app.providePersistance(database),
            app.provideStringRetriever(stub.context), app.provideRemoteConfig(app.provideAlamoRemoteConfig(stub.prefs)))
    }

    @After
    fun tearDown() {
        database.close()
        stub.stop()
    }

    private fun <T : Any> latest(driver: com.selsabex.utils.binding.binder.Driver<T>): T? {
        var value: T? = null
        // Only a value emitted during subscribe is caught, since the subscription is disposed
        // right away; a driver with no current value gives null.
        driver.asObservable().subscribe { value = it }.dispose()
        return value
    }

    @Test
    fun aCinemaAndADateShowTheFilmsWithShowtimesThereThatDay() {
        // The RepositoryDouble has no entries; films and filters come from schedule.
        val viewModel = HomeViewModel(RepositoryDouble().repository, schedule, RefreshMarketScheduleInteraction(schedule))
        var fetches = 0
        schedule.marketScheduleFetchCompleted.subscribe { fetches++ }
        viewModel.refreshHomeData()
        // The market picked in setUp and the refresh each fetch the schedule, and each new schedule
        // sets the filters back to their first choice: the choices are made once both have landed.
        awaitMain { fetches >= 2 && schedule.allFilterablePresentations != null }
        val all = schedule.allFilterablePresentations!!
        // Waiting for the full size means the filters are back at their first choice after the
        // last fetch.
        awaitMain { latest(viewModel.getFilteredPresentationsState())?.size == all.size }
        assertEquals("anywhere and anytime list every film", all, latest(viewModel.getFilteredPresentationsState()))

        @Suppress("UNCHECKED_CAST")
        val cinema = (latest(viewModel.getTheaterFilterSelections()) as List<FilterSelection<Cinema>>).first { it.extraData != null }
        @Suppress("UNCHECKED_CAST")
        val date = (latest(viewModel.getDateFilterSelections()) as List<FilterSelection<String>>).first { it.extraData != "anytime" }
        viewModel.getTheaterSelection().value = Optional(cinema)
        viewModel.getDateSelection().value = Optional(date)
        // The size change is the sign that the new cinema and date filters have been applied.
        awaitMain { latest(viewModel.getFilteredPresentationsState())?.size != all.size }

        val playing = { it: FilterablePresentation ->
            it.sessions.any { s -> s.cinemaId == cinema.extraData!!.id && s.businessDateClt == date.extraData }
        }
        val shown = latest(viewModel.getFilteredPresentationsState())!!
        assertTrue(shown.isNotEmpty())
        // Order matters: the shown list must be the full list filtered, in the same order.
        assertEquals(all.filter(playing).map { it.presentation.slug }, shown.map { it.presentation.slug })
    }

    /** Fetches the market's schedule while the server answers, so the database keeps it. */
    private fun keepTheScheduleOnline() {
        var fetches = 0
        schedule.marketScheduleFetchCompleted.subscribe { fetches++ }
        schedule.backgroundFetchMarketSchedule()
        // Two completions are awaited, the fetch started by the market picked in setUp and this
        // one, and the schedule must end up non-empty.
        awaitMain { fetches >= 2 && !schedule.allFilterablePresentations.isNullOrEmpty() }
    }

    @Test
    fun offlineTheFilmsOfTheScheduleKeptInTheDatabaseStayListed() {
        keepTheScheduleOnline()
        val films = schedule.allFilterablePresentations!!.map { it.presentation.slug }
        // The server gone, a fetch lists the kept schedule first, and its failed request leaves it listed.
        stub.stop()
        var settled = 0
        // Counts each false the flag emits, including any given at subscription, and the wait ends
        // at the third.
        schedule.isFetchingMarketInfoObservable.filter { !it }.subscribe { settled++ }
        schedule.backgroundFetchMarketSchedule()
        awaitMain { settled >= 3 }
        assertEquals(films, schedule.allFilterablePresentations?.map { it.presentation.slug })
    }

    @Test
    fun offlineAMarketChangeReportsThatItsScheduleDidNotLoad() {
        keepTheScheduleOnline()
        // A market change skips the kept schedule, so its failed request is an error to show.
        stub.stop()
        val errors = mutableListOf<Throwable>()
        schedule.marketInfoErrorObservable.subscribe { errors.add(it) }
        schedule.backgroundFetchMarketSchedule(true)
        awaitMain { errors.isNotEmpty() }
        // Exactly one error for the one failed market change.
        assertEquals(1, errors.size)
    }

    @Test
    fun aShowsDetailsShowItsTitleDescriptionCastAndTrailer() {
        schedule.backgroundFetchMarketSchedule()
        awaitMain { schedule.allFilterablePresentations != null }
        // As the details screen finds it: the presentation by its slug, then its show by the show's slug.
        val slug = "the-lighthouse-keeper"
        val show = schedule.getFilterablePresentationForSlug(slug)!!.presentation.show!!
        val presentation = schedule.getFilterablePresentationForShow(show.slug)
        val viewModel = ShowDetailViewModel(RepositoryDouble().repository, schedule)
        viewModel.presentationLiveData.value = Optional(presentation)

        assertEquals(show.title, latest(viewModel.titleStream))
        assertEquals(show.description, latest(viewModel.descriptionStream))
        assertEquals(show.actors, latest(viewModel.actorsStream))
        assertEquals(Visibility.VISIBLE, latest(viewModel.actorsVisibilityStream))
        // The combined stream must be visible as well as the actors' own stream.
        assertEquals("the cast's section shows", Visibility.VISIBLE, latest(viewModel.combinedVisibilityStream))
        assertEquals(Visibility.VISIBLE, latest(viewModel.trailerVisibilityStream))
        // Beyond being visible, the trailer must carry YoutubeInfo.
        assertTrue(show.trailer!!.trailerInfo is YoutubeInfo)
    }

    @Test
    fun aFilmsShowtimesAreGroupedByDayAndCinemaFromNowOnAndAFormatKeepsOnlyItsOwn() {
        schedule.backgroundFetchMarketSchedule()
        awaitMain { schedule.allFilterablePresentations != null }
        val film = schedule.allFilterablePresentations!!.first { it.presentation.slug == "the-lighthouse-keeper" }
        // Showtime strings are split on '|', and their third part is a session id that must match
        // exactly one session of the film.
        fun session(showtime: String) = film.sessions.single { it.sessionId == showtime.split('|')[2] }
        // All takes every format, and each key joins a business date and a cinema id with '|'.
        val byDay = schedule.getDateTheaterShowtimeMapFor(All, film.presentation.slug)
        val days = byDay.keys.map { it.substringBefore('|') }
        assertEquals("days in order, from today", days.sorted(), days)
        // Days are compared as strings against today's string from DateFormatter2.
        assertTrue(days.first() >= DateFormatter2.INSTANCE.todayString())
        assertEquals("both of the market's cinemas", 2, byDay.keys.map { it.substringAfter('|') }.distinct().size)
        byDay.forEach { (key, showtimes) ->
            val sessions = showtimes.map(::session)
            // Each showtime belongs to its key's day and cinema and starts after now, so past
            // shows are left out.
            assertTrue(sessions.all { "${it.businessDateClt}|${it.cinemaId}" == key && ZonedDateTime.parse(it.showTimeUtc).isAfter(ZonedDateTime.now()) })
            // Within a key, showtimes run in start-time order.
            assertEquals(sessions.sortedBy { ZonedDateTime.parse(it.showTimeUtc) }, sessions)
        }

        // The film's first format; filtering by it must leave only sessions with that format slug.
        val format = schedule.getFormatsFor(film.presentation).first()
        val ofFormat = schedule.getDateTheaterShowtimeMapFor(FormatFilterOption(format), film.presentation.slug).values.flatten()
        assertTrue(ofFormat.isNotEmpty() && ofFormat.all { session(it).formatSlug == format.slug })
    }
}
