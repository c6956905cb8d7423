package com.selsabex.ui.homepage

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.selsabex.R
import com.selsabex.data.model.Location
import com.selsabex.data.model.MarketInfo
import com.selsabex.start.Device
import com.selsabex.ui.navigationcontrollers.HomePageNavController
import com.selsabex.testing.StubsServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/** Seeing the films of the picked market on the app's own home screen, against the stubs API server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeScreenTest {
    private val device = Device(null) {}

    @get:Rule val stubs = StubsServer()

    @Before
    fun start() {
        // The market picked, as the location screen leaves it; the season-pass promo seen.
        stubs.riversidePicked(false)
        stubs.promoSeen()
    }

    @Test
    fun theMarketsFilmsAreListedOnTheHomeScreen() {
        device.launch()
        device.settle(3000)
        assertTrue(device.activity is HomePageNavController)
        assertFalse(device.texts().contains("Nothing is showing for these filters."))
        device.step("swipe The Lighthouse Keeper")
        // Its card reads the day it opened, 20 days before the cinema's today (data.json), also in the cinema's evening.
        assertTrue(device.texts().contains(LocalDate.now(ZoneId.of("America/Chicago")).minusDays(20).format(DateTimeFormatter.ofPattern("MMM d", Locale.US))))
    }

    /** Each card on screen: the film's title and the showtimes the card shows. */
    private fun cards(): Map<String, List<String>> {
        val list = device.activity!!.findViewById<ViewGroup>(R.id.homePresentations)
        return (0 until list.childCount).map { list.getChildAt(it) }.associate { card ->
            val times = card.findViewById<ViewGroup>(R.id.card_items)
            card.findViewById<TextView>(R.id.card_detail).text.toString() to (0 until times.childCount)
                .map { times.getChildAt(it) }.filter(View::isShown).map { it.findViewById<TextView>(R.id.I3).text.toString() }
        }
    }

    @Test
    @Config(qualifiers = "h1200dp")
    fun eachFilmShowsItsOwnShowtimesThroughFilterChanges() {
        // The stubs server's times of each film (The Night Orchard under its event's title) at the two Riverside cinemas, the same every day.
        val downtown = mapOf("The Lighthouse Keeper" to listOf("1:00 PM", "4:30 PM", "8:00 PM"), "Paper Tigers" to listOf("2:15 PM", "6:45 PM"),
            "Little Comet" to listOf("11:00 AM"), "Starfall" to listOf("7:00 PM", "10:30 PM"), "The Night Orchard Harvest Feast" to listOf("9:15 PM"))
        val north = mapOf("The Lighthouse Keeper" to listOf("3:00 PM"), "Orbit of Ash" to listOf("12:30 PM", "5:15 PM"), "The Night Orchard Harvest Feast" to listOf("9:30 PM"))
        device.launch()
        device.settle(3000)
        // A cinema and a day show each film's times there; Anywhere or Anytime shows none.
        for ((step, own) in listOf("Riverside Downtown" to null, "Tomorrow" to downtown, "Anywhere" to null,
                "Riverside North" to north, "Anytime" to null, "Tomorrow" to north)) {
            device.step("tap $step")
            val cards = cards()
            assertTrue(step, cards.isNotEmpty())
            cards.forEach { (film, times) -> assertEquals("$film after $step", own?.getValue(film) ?: emptyList<String>(), times) }
        }
    }

    @Test
    @Config(qualifiers = "h1200dp")
    fun homeOpenedAgainFollowsTheChipsPickedBefore() {
        device.launch()
        device.settle(3000)
        device.step("tap Riverside Downtown")
        device.step("tap Tomorrow")
        // Home opened again in the same run, as Back to home does: its chips show Riverside Downtown and Tomorrow picked.
        device.activity!!.startActivity(Intent(device.activity, HomePageNavController::class.java))
        device.settle(2000)
        assertEquals(listOf("1:00 PM", "4:30 PM", "8:00 PM"), cards().getValue("The Lighthouse Keeper"))
    }

    @Test
    @Config(qualifiers = "h1200dp")
    fun aDayTappedAfterAMarketChangeListsTheNewMarketsTimes() {
        device.launch()
        device.settle(3000)
        device.step("tap Riverside Downtown")
        device.step("tap Tomorrow")
        // Settings > Location > Harbor: its chips are the new market's, so a tap on Tomorrow lists Harbor Pier's time.
        listOf("tap homeSettingsButton", "tap Location", "tap Harbor").forEach { device.step(it); device.settle(1500) }
        device.step("tap Tomorrow")
        assertEquals(listOf("6:00 PM"), cards().getValue("The Lighthouse Keeper"))
    }

    @Test
    @Config(qualifiers = "h1200dp")
    fun aOneCinemaMarketShowsItsCinemasShowtimes() {
        // Harbor has one cinema, Harbor Pier: its row is hidden and the view model picks it.
        stubs.repository.setNearestMarket(MarketInfo("Harbor", "harbor"), false, Location.MetaData(false, true, false, null))
        device.launch()
        device.settle(3000)
        device.step("tap Tomorrow")
        assertEquals(mapOf("The Lighthouse Keeper" to listOf("6:00 PM"), "Orbit of Ash" to listOf("8:45 PM"), "Paper Tigers" to listOf("3:45 PM")), cards())
    }

    @Test
    fun theTitleNamesTheStoredMarketAfterARestart() {
        device.launch()
        device.settle(3000)
        device.step("restart")
        device.settle(3000)
        assertEquals("Riverside", device.activity!!.findViewById<TextView>(R.id.homeTitle).text.toString())
    }

    @Test
    fun theFilmFilterNarrowsTheFilms() {
        device.launch()
        device.settle(3000)
        device.step("swipe Family")
        device.step("tap Family")
        // The family films' headlines show, the others' not.
        val texts = device.texts()
        assertTrue(texts.contains("Three retired kung fu students, one last match."))
        assertFalse(texts.contains("One keeper, one storm, one long night."))
    }
}
