package com.selsabex.ui.seatselection

import com.selsabex.data.repository.Repository
import com.selsabex.start.Device
import com.selsabex.testing.awaitMain
import com.selsabex.ui.navigationcontrollers.AddChildTicketsNavController
import com.selsabex.ui.navigationcontrollers.DinnerAndMovieNavigationController
import com.selsabex.ui.navigationcontrollers.EditOrderNavController
import com.selsabex.ui.navigationcontrollers.HomePageNavController
import com.selsabex.ui.voucher.VoucherActivity
import com.selsabex.testing.StubsServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Picking seats on the seat map that a film's showtime opens, from the launcher, and checking out, against the stubs server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SeatScreenTest {
    private lateinit var repository: Repository
    private val device = Device(null) {}

    @get:Rule val stubs = StubsServer()

    @Before
    fun setUp() {
        stubs.riversidePicked(false)
        repository = stubs.signedInMember()
        device.launch()
        device.settle(3000)
    }

    private fun play(vararg steps: String) = steps.forEach { device.step(it) }

    /** Home's showtime [time] tomorrow at Riverside Downtown (of one film there) opens its seat map; two seats are picked there and the order goes on. */
    private fun pickTwoSeats(time: String = "6:45 PM") {
        play("tap Riverside Downtown", "tap Tomorrow", "swipe $time", "tap $time", "wait 2000", "seat C4", "seat C5")
        // The count and the continue button show below the map.
        assertTrue(device.texts().containsAll(listOf("Seats selected: 2", "Continue")))
        play("tap Continue", "wait 2000")
    }

    @Test
    fun onlyThePickedShowtimeIsReadAsSelected() {
        play("tap Riverside Downtown", "tap Tomorrow", "swipe 6:45 PM", "tap 6:45 PM", "wait 2000")
        assertEquals("6:45 PM Selected", device.find("6:45 PM").contentDescription)
        assertEquals("2:15 PM", device.find("2:15 PM").contentDescription)
    }

    @Test
    fun theSeatsTappedOnTheMapAreHeld() {
        pickTwoSeats()
        var held = emptyList<String>()
        awaitMain {
            held = repository.getSeatingLayout().blockingGet().data.seatingData.areas.flatMap { a -> a.rows.flatMap { r ->
                r.seats.filter { it.seatStatus == "CHOSEN" }.map { r.rowNumber + it.seatNumber } } }
            held.isNotEmpty()
        }
        assertEquals(listOf("C4", "C5"), held)
    }

    @Test
    fun checkoutOffersTheRewardAndTotalsTheHeldSeatsWithTheirFees() {
        pickTwoSeats()
        // The member's reward is offered; the order goes on with the tickets as they are and skips food and merchandise.
        assertTrue(device.texts().contains("Free Movie Ticket"))
        play("tap Continue", "wait 2000", "tap Continue without food", "wait 1500", "tap Continue without food", "wait 2000")
        // Two adult seats (2 x 1450) and their two booking fees (2 x 150), no food so no tax; the saved card,
        // the gift card and voucher rows and the pay button show.
        assertTrue(device.texts().containsAll(listOf("Adult", "Total", "$32.00")))
        for (words in listOf("****1111 • EXP 12/29", "Add a gift card", "Pay now")) play("swipe $words")
        // The voucher row opens the voucher screen, which lists the order's voucher ticket type.
        play("swipe Use a voucher", "tap Use a voucher", "wait 1000")
        assertTrue(device.activity is VoucherActivity && device.texts().contains("Voucher"))
    }

    @Test
    fun aRefusedEditOrdersOkLeavesTheEditOpen() {
        pickTwoSeats()
        // A third Adult for two seats: the server refuses the edit, and its OK closes the notice only.
        play("tap Continue", "wait 2000", "tap Continue without food", "wait 1500", "tap Continue without food", "wait 2000",
            "swipe Edit order", "tap Edit order", "wait 2000", "tap Add one Adult", "tap Confirm", "wait 2000", "tap OK", "wait 1000")
        assertTrue(device.activity is EditOrderNavController && device.texts().contains("Confirm"))
    }

    @Test
    fun anExpiredOrdersNoticeLeadsHomeOnce() {
        pickTwoSeats()
        // 13 idle minutes bring "Need more time?"; the hold's last two pass without keeping the seats.
        play("clock 780000", "wait 1500", "clock 180000", "wait 1500")
        assertTrue(device.texts().contains("Your order has expired and its seats were released."))
        play("tap Back to home", "wait 2000")
        assertTrue(device.activity is HomePageNavController)
        assertFalse(device.texts().contains("Back to home"))
    }

    @Test
    fun aDinnerAndMovieShowtimeShowsItsNoticeFirst() {
        pickTwoSeats("9:15 PM") // The Night Orchard Harvest Feast
        assertTrue(device.activity is DinnerAndMovieNavigationController)
    }

    @Test
    fun aKidFriendlyShowtimeAsksHowManySeatsAreForChildren() {
        pickTwoSeats("11:00 AM") // Little Comet
        assertTrue(device.activity is AddChildTicketsNavController)
    }

    @Test
    fun anOrderRecreatedOnTheFoodScreenGoesOnToCheckout() {
        pickTwoSeats()
        play("tap Continue", "wait 2000")
        // The phone turned on the food screen: the activity is recreated from its saved state.
        device.activity!!.recreate()
        device.settle(2000)
        play("tap Continue without food", "wait 1500", "tap Continue without food", "wait 2000")
        assertTrue(device.fragments().contains("CheckoutFragment"))
    }

    @Test
    fun theSelectedSeatRemovalOptionIsTheOneShownFull() {
        play("tap Riverside Downtown", "tap Tomorrow", "swipe 6:45 PM", "tap 6:45 PM", "wait 2000", "seat A1", "tap Continue", "wait 2000")
        fun alphas() = listOf("Keep my seat", "Remove my seat").map { device.find(it).alpha }
        // An option's label selects it, and tapped again selects the other one.
        play("tap Keep my seat", "tap Keep my seat")
        assertEquals(listOf(0.7f, 1.0f), alphas())
        play("tap Remove my seat")
        assertEquals(listOf(1.0f, 0.7f), alphas())
    }
}
