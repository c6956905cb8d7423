package com.selsabex.ui.seatselection

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.databinding.TicketHelperBinding
import app.ticketview.TicketRowView
import app.databinding.FilterScreenBinding
import com.selsabex.R
import com.selsabex.data.repository.Repository
import com.selsabex.testing.awaitMain
import com.selsabex.ui.checkout.CheckoutFragment
import com.selsabex.ui.merchandise.MerchandiseFragment
import com.selsabex.ui.navigationcontrollers.AddChildTicketsNavController
import com.selsabex.ui.navigationcontrollers.CheckoutNavController
import com.selsabex.ui.navigationcontrollers.DinnerAndMovieNavigationController
import com.selsabex.ui.ticketHelper.TicketHelperFragment
import com.selsabex.ui.voucher.VoucherActivity
import com.selsabex.ui.view.seatlayout.AdaSeat
import com.selsabex.ui.view.seatlayout.SeatView.SeatStatus
import com.selsabex.ui.view.seatlayout.SeatView.SeatStyle
import com.selsabex.ui.view.seatlayout.SeatView
import com.selsabex.testing.StubsServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.ZoneId

/** Picking seats on the seat map of the order screens, opened as a film's page opens them, and checking out, against the stubs server. */
@RunWith(RobolectricTestRunner::class)
class SeatScreenTest {
    private lateinit var repository: Repository

    @get:Rule val stubs = StubsServer()

    @Before
    fun setUp() {
        stubs.riversidePicked(true)
        repository = stubs.signedInMember()
    }

    /** The order screens as the film's page starts them (PresentationDetailsNavController.createCheckoutArguments). */
    private fun openSeats(
        film: String = "orbit-of-ash", date: String = repository.getCurrentSelectedDate(), theater: String = repository.getCurrentSelectedCinemaName(),
    ): SeatSelectionFragment {
        val intent = Intent(RuntimeEnvironment.getApplication(), CheckoutNavController::class.java)
            .putExtra("seat_selection_slug_extra", film)
            .putExtra("seat_selection_selected_date", date)
            .putExtra("seat_selection_selected_theater", theater)
            .putExtra("seat_selection_selected_showtime", "")
        val screen = Robolectric.buildActivity(CheckoutNavController::class.java, intent).setup().get()
        awaitMain(2000) { false }
        return screen.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!.childFragmentManager.fragments.first() as SeatSelectionFragment
    }

    private fun <T> field(owner: Any, name: String): T =
        owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner) as T

    private fun shown(v: View): List<View> = if (!v.isShown) emptyList() else
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shown(g.getChildAt(it)) } } ?: emptyList())

    /** The texts shown in [screen] that read [words], each with a size. */
    private fun sized(screen: View, words: String) =
        shown(screen).filterIsInstance<TextView>().filter { it.text.toString() == words && it.width > 0 && it.height > 0 }

    /** Taps the first two free seats on the map and continues; the seats tapped. */
    private fun pickTwoSeats(seats: SeatSelectionFragment): List<AdaSeat> {
        val seatView: SeatView = seats.seatView
        awaitMain { field<Array<Array<AdaSeat?>>>(seatView, "grid").isNotEmpty() }
        val grid: Array<Array<AdaSeat?>> = field(seatView, "grid")
        val width: Int = field(seatView, "mapWidth")
        val height: Int = field(seatView, "mapHeight")
        val picked = grid.flatMap { it.filterNotNull() }.filter { it.seatStatus == SeatStatus.EMPTY && it.seatStyle == SeatStyle.NORMAL }.take(2)
        val photoView = field<FilterScreenBinding>(seats, "binding").photoView
        picked.forEach { seatView.onPhotoTap(photoView, it.bounds!!.exactCenterX() / width, it.bounds!!.exactCenterY() / height, 0f, 0f) }
        // The count and the continue button show below the map.
        assertEquals(1, sized(seats.requireView(), "Seats selected: 2").size)
        assertTrue(sized(seats.requireView(), "Continue").any { it.id == R.id.seatMapPrimaryButton })
        field<FilterScreenBinding>(seats, "binding").actionButton.performClick()
        return picked
    }

    @Test
    fun theSeatsTappedOnTheMapAreHeld() {
        // The schedule the home screen fetches before a film's page can be opened.
        runBlocking { openSeats().marketScheduleRepository.refreshMarketSchedule() }
        val picked = pickTwoSeats(openSeats())

        var held = emptyList<String?>()
        awaitMain {
            held = repository.getSeatingLayout().blockingGet().data.seatingData.areas.flatMap { a -> a.rows.flatMap { it.seats } }
                .filter { it.seatStatus == "CHOSEN" }.map { it.id }
            held.isNotEmpty()
        }
        assertEquals(picked.map { it.id }, held)
    }

    @Test
    fun theTicketHelperOffersTheMembersReward() {
        runBlocking { openSeats().marketScheduleRepository.refreshMarketSchedule() }
        val seats = openSeats()
        val host = seats.requireActivity().supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!.childFragmentManager
        pickTwoSeats(seats)
        awaitMain { host.fragments.firstOrNull() is TicketHelperFragment }
        val rows = field<TicketHelperBinding>(host.fragments.first(), "binding").ticketsLayout
        fun shown() = (0 until rows.childCount).map { (rows.getChildAt(it) as TicketRowView).binding.priceText }.filter { it.isShown }.map { it.text.toString() }
        awaitMain { shown().isNotEmpty() }
        assertEquals(listOf("Free Movie Ticket"), shown())
    }

    @Test
    fun checkoutTotalsTheHeldSeatsWithTheirFees() {
        runBlocking { openSeats().marketScheduleRepository.refreshMarketSchedule() }
        val seats = openSeats()
        val screen = seats.requireActivity()
        val host = screen.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!.childFragmentManager
        pickTwoSeats(seats)
        // The member's special offers go on with the tickets as they are, then the order skips food and merchandise.
        awaitMain { host.fragments.firstOrNull() is TicketHelperFragment }
        field<TicketHelperBinding>(host.fragments.first(), "binding").closeButton.performClick()
        repeat(3) {
            awaitMain(3000) { host.fragments.firstOrNull() is CheckoutFragment }
            if (host.fragments.first() is MerchandiseFragment) shown(screen.window.decorView).first { it.id == R.id.legal_text }.performClick()
        }
        var total = ""
        awaitMain { total = shown(screen.window.decorView).filterIsInstance<TextView>().firstOrNull { it.id == R.id.contentText }?.text?.toString() ?: ""; total.isNotEmpty() }
        // Two adult seats (2 x 1450) and their two booking fees (2 x 150), no food so no tax.
        assertEquals("$32.00", total)
        // The lines, the saved card, the gift card and voucher rows and the pay button show, each
        // with a size, inside the content that the checkout shows and hides.
        val content = screen.findViewById<View>(R.id.content_scroll)
        for (words in listOf("Adult", "Total", "****1111 • EXP 12/29", "Add a gift card", "Use a voucher", "Pay now"))
            assertTrue(words, sized(content, words).isNotEmpty())
        // The voucher row opens the voucher screen, which lists the order's voucher ticket type.
        shown(content).first { it.id == R.id.extras_layout }.performClick()
        awaitMain { false }
        val voucher = Robolectric.buildActivity(VoucherActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        assertTrue(sized(voucher.window.decorView, "Voucher").isNotEmpty())
    }

    /** Tomorrow at Riverside Downtown, where the film's page would open the seat screen of [film]. */
    private fun openTomorrowDowntown(film: String): SeatSelectionFragment {
        runBlocking { openSeats().marketScheduleRepository.refreshMarketSchedule() }
        return openSeats(film, LocalDate.now(ZoneId.of("America/Chicago")).plusDays(1).toString(), "Riverside Downtown")
    }

    private fun started(seats: SeatSelectionFragment) = shadowOf(seats.requireActivity()).nextStartedActivity?.component?.className

    @Test
    fun aDinnerAndMovieShowtimeShowsItsNoticeFirst() {
        // The Night Orchard's dinner-and-movie showtime there.
        val seats = openTomorrowDowntown("the-night-orchard")
        pickTwoSeats(seats)
        assertEquals(DinnerAndMovieNavigationController::class.java.name, started(seats))
    }

    @Test
    fun aKidFriendlyShowtimeAsksHowManySeatsAreForChildren() {
        val seats = openTomorrowDowntown("little-comet")
        pickTwoSeats(seats)
        assertEquals(AddChildTicketsNavController::class.java.name, started(seats))
    }
}
