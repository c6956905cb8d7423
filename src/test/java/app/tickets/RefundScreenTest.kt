package app.tickets

import app.booking.view.BookingDetailsView2
import com.selsabex.data.repository.Repository
import com.selsabex.start.Device
import com.selsabex.testing.awaitMain
import com.selsabex.ui.refundActivity.NewRefundActivity
import com.selsabex.ui.refundableTickets.RefundableTicketsListActivity
import com.selsabex.testing.StubsServer
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Refunding a ticket through the refund screens that settings opens, from the launcher, against the stubs server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RefundScreenTest {
    private lateinit var repository: Repository
    private val device = Device(null) {}

    @get:Rule val stubs = StubsServer()

    @Before
    fun setUp() {
        stubs.riversidePicked(false)
        stubs.promoSeen()
        repository = stubs.signedInMember()
    }

    @Test
    fun theListedTicketIsRefundedThroughTheRefundScreenAndItsDialog() {
        device.launch()
        device.settle(3000)
        for (step in listOf("tap Settings", "wait 1500", "swipe Request refund", "tap Request refund", "wait 1500",
                "tap See bookings you can refund", "wait 2000", "tap The Lighthouse Keeper", "wait 2000", "tap Refund", "tap Request refund", "wait 2000"))
            device.step(step)
        val refund = device.activity as NewRefundActivity
        // The summary shows the day the server refunded it on and the booking's own date (made three days ago), both on
        // the cinema's clock (Riverside Downtown's, as the JVM's), also in its evening when UTC's day is the next.
        val now = DateTime.now(DateTimeZone.forID("America/Chicago"))
        val day = DateTimeFormat.forPattern("MM/dd/yy")
        assertTrue(device.texts().contains("Your reservation has been refunded"))
        assertEquals("Refunded on ${day.print(now)}", refund.binding.summaryView.binding.detailsView.binding.refundView.text.toString())
        val bookingDate = (refund.binding.summaryView.binding.footerLayout.getChildAt(0) as BookingDetailsView2).binding.footerLabel.text
        assertTrue(bookingDate.toString(), bookingDate.contains("${day.print(now.minusDays(3))}, "))
        val left = mutableListOf<List<Any>>()
        repository.getRefundableTickets().subscribe { it -> left += it }
        awaitMain { left.isNotEmpty() }
        assertTrue(left.single().isEmpty())
    }

    @Test
    fun theListLoadedAgainWhenThePhoneTurnsShowsTheTicketOnce() {
        device.launch()
        device.settle(3000)
        for (step in listOf("tap Settings", "wait 1500", "swipe Request refund", "tap Request refund", "wait 1500",
                "tap See bookings you can refund", "wait 2000"))
            device.step(step)
        // Turning the phone makes the screen anew: its list gets the bookings it kept, then loads them again.
        device.activity!!.recreate()
        device.settle(2000)
        assertTrue(device.activity is RefundableTicketsListActivity)
        assertEquals(listOf("The Lighthouse Keeper"), device.texts().filter { it == "The Lighthouse Keeper" })
    }
}
