package app.tickets

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.booking.view.BookingDetailsView2
import androidx.recyclerview.widget.RecyclerView
import com.selsabex.R
import com.selsabex.data.repository.Repository
import com.selsabex.testing.awaitMain
import com.selsabex.ui.refundActivity.NewRefundActivity
import com.selsabex.ui.refundableTickets.RefundableTicketsListActivity
import com.selsabex.testing.StubsServer
import dialog.CustomAlertDialog
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Refunding a ticket through the refund screens, under the app's own Application and component, against the stubs server. */
@RunWith(RobolectricTestRunner::class)
class RefundScreenTest {
    private lateinit var repository: Repository

    @get:Rule val stubs = StubsServer()

    @Before
    fun setUp() {
        repository = stubs.signedInMember()
    }

    @Test
    fun theListedTicketIsRefundedThroughTheRefundScreenAndItsDialog() {
        val list = Robolectric.buildActivity(RefundableTicketsListActivity::class.java).setup().get()
        val tickets = list.findViewById<RecyclerView>(R.id.recyclerView)
        awaitMain { (tickets.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, tickets.adapter!!.itemCount)
        // The booking's row shows its film and is tapped as the list lays it out.
        awaitMain { tickets.childCount > 0 }
        val row = tickets.getChildAt(0).findViewById<View>(R.id.S8)
        assertTrue(row.isShown && row.height > 0)
        assertEquals("The Lighthouse Keeper", ((row as ViewGroup).getChildAt(0) as TextView).text.toString())
        row.performClick()

        val refundIntent = shadowOf(list).nextStartedActivity
        assertEquals(NewRefundActivity::class.java.name, refundIntent.component!!.className)
        val refund = Robolectric.buildActivity(NewRefundActivity::class.java, refundIntent).setup().get()
        refund.binding.button.performClick()
        (ShadowDialog.getLatestDialog() as CustomAlertDialog).getBinding().primaryButton.performClick()
        awaitMain { refund.isFinishing || ShadowDialog.getShownDialogs().size > 1 }
        // The summary shows the date the server refunded it on, and the booking's own date.
        val today = DateTimeFormat.forPattern("MM/dd/yy").print(DateTime.now())
        assertEquals("Refunded on $today", refund.binding.summaryView.binding.detailsView.binding.refundView.text.toString())
        val bookingDate = (refund.binding.summaryView.binding.footerLayout.getChildAt(0) as BookingDetailsView2).binding.footerLabel.text
        assertTrue(bookingDate.toString(), Regex("\\d\\d/\\d\\d/\\d\\d, ").containsMatchIn(bookingDate))
        val left = mutableListOf<List<Any>>()
        repository.getRefundableTickets().subscribe { it -> left += it }
        awaitMain { left.isNotEmpty() }
        assertTrue(left.single().isEmpty())
    }
}
