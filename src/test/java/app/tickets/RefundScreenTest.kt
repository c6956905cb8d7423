package app.tickets

import app.booking.view.BookingDetailsView2
import com.selsabex.data.repository.Repository
import com.selsabex.start.Device
import com.selsabex.testing.awaitMain
import com.selsabex.ui.refundActivity.NewRefundActivity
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
        // The summary shows the date the server refunded it on (the day of its UTC time, as sent), and the booking's own date.
        val today = DateTimeFormat.forPattern("MM/dd/yy").print(DateTime.now(DateTimeZone.UTC))
        assertTrue(device.texts().contains("Your reservation has been refunded"))
        assertEquals("Refunded on $today", refund.binding.summaryView.binding.detailsView.binding.refundView.text.toString())
        val bookingDate = (refund.binding.summaryView.binding.footerLayout.getChildAt(0) as BookingDetailsView2).binding.footerLabel.text
        assertTrue(bookingDate.toString(), Regex("\\d\\d/\\d\\d/\\d\\d, ").containsMatchIn(bookingDate))
        val left = mutableListOf<List<Any>>()
        repository.getRefundableTickets().subscribe { it -> left += it }
        awaitMain { left.isNotEmpty() }
        assertTrue(left.single().isEmpty())
    }
}
