/*
 * Binds the refund layout on a themed activity, using a booking fetched from a stub server. For an
 * ordinary booking, the title and the button use the ticket refund strings, and a click reaches
 * the listener with the button as its view. The same booking is then marked a subscription
 * purchase and bound again. The title switches to the season-pass string, and the button to the
 * plural string chosen by that booking's ticket count.
 */
package app.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.selsabex.R
import com.selsabex.data.model.BookingSummary
import com.selsabex.testing.StubApi
import com.selsabex.ui.refundActivity.listeners.RefundActivityListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The refund screen's binding: its title and button tell a season-pass refund from a ticket refund. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RefundBindingTest {
    private val stub = StubApi("refund-binding-test")

    @After
    fun tearDown() = stub.stop()

    @Test
    fun aSeasonPassBookingIsRefundedByItsTicketsAndTheButtonCallsTheScreen() {
        stub.sessions.loginWithEmail("member@example.com", "popcorn").blockingGet()
        // The signed-in member's first upcoming ticket supplies a real booking for the summary.
        val upcoming = stub.api.getUserUpcomingTickets(stub.sessions.readUserSessionId()).blockingGet().data.tickets.first()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val binding = DataBindingUtil.inflate<RefundActivityBinding>(LayoutInflater.from(activity), R.layout.activity_refund_new, FrameLayout(activity), true)
        val clicks = mutableListOf<View>()
        binding.setListener(object : RefundActivityListener {
            override fun onRefundClick(view: View) { clicks += view }
        })

        binding.setSummary(BookingSummary(upcoming))
        // executePendingBindings applies the new summary now rather than on a later frame, so the
        // texts can be read right after.
        binding.executePendingBindings()
        assertEquals(activity.getString(R.string.refundTitle), binding.changeSeatsText.text.toString())
        assertEquals(activity.getString(R.string.refundButtonText), binding.button.text.toString())
        binding.button.performClick()
        assertEquals(listOf<View>(binding.button), clicks)

        // The booking is replaced by a copy with the flag set, and a new summary is built from it
        // before rebinding.
        upcoming.booking = upcoming.booking.copy(isSubscriptionPurchase = true)
        val seasonPass = BookingSummary(upcoming)
        binding.setSummary(seasonPass)
        binding.executePendingBindings()
        assertEquals(activity.getString(R.string.subscriptionRefundTitle), binding.changeSeatsText.text.toString())
        assertEquals(activity.resources.getQuantityString(R.plurals.refundTickets, seasonPass.tickets.size), binding.button.text.toString())
    }
}
