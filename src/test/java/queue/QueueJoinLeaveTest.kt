package queue

import android.content.Intent
import android.os.Looper
import android.view.View
import app.databinding.FilterScreenBinding
import com.selsabex.AlamoApplication
import com.selsabex.R
import com.selsabex.testing.StubsServer
import com.selsabex.testing.awaitMain
import com.selsabex.ui.navigationcontrollers.CheckoutNavController
import com.selsabex.ui.seatselection.SeatSelectionFragment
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
import java.time.Duration

/**
 * Getting in the virtual queue from the seat screen of the film sold through it (the member's place,
 * admission, the seats), and the queue view's leave and join arrows, against the stubs server.
 */
@RunWith(RobolectricTestRunner::class)
class QueueJoinLeaveTest {
    @get:Rule val stubs = StubsServer()
    private val app get() = RuntimeEnvironment.getApplication() as AlamoApplication

    @Before
    fun setUp() {
        stubs.riversidePicked(true)
        stubs.signedInMember()
    }

    @Test
    fun aMemberGetsInTheFilmsLineFromItsSeatsSeesTheirPlaceAndIsAdmittedToTheSeats() {
        // The market's schedule names the film's queue, kept for the seat screen's status check.
        awaitMain { app.queueRepository.getStoredQueueInfoUsingSlug("starfall") != null }
        val intent = Intent(app, CheckoutNavController::class.java)
            .putExtra("seat_selection_slug_extra", "starfall")
            .putExtra("seat_selection_selected_date", stubs.repository.getCurrentSelectedDate())
            .putExtra("seat_selection_selected_theater", stubs.repository.getCurrentSelectedCinemaName())
            .putExtra("seat_selection_selected_showtime", "")
        val screen = Robolectric.buildActivity(CheckoutNavController::class.java, intent).setup().get()
        fun seats() = screen.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!.childFragmentManager.fragments.first() as SeatSelectionFragment
        fun binding() = seats().javaClass.getDeclaredField("binding").apply { isAccessible = true }.get(seats()) as FilterScreenBinding
        val queue = binding().queueView.binding
        // The server refuses the order's seats until the member is let in: the screen asks for none before.
        val refused = seats().seatingLayoutInteraction.error.test()
        // The film's line is shown with its label once the view has its queue.
        awaitMain { queue.seatText.text.isNotEmpty() }
        assertEquals(View.VISIBLE, binding().queueRow.visibility)

        // Join: "get in line" registers the member in the film's line, and they are kept as its member.
        assertEquals("Get in line", queue.nameText.text.toString())
        assertTrue(queue.nameText.isShown && queue.nameText.height > 0)
        queue.nameText.performClick()
        fun member() = app.queueRepository.getStoredQueueInfoUsingSlug("starfall")!!.memberId
        // The line's first answer on the member is in; the next waits for the poll interval.
        awaitMain { !member().isNullOrBlank() && seats().memberStatusInteraction.value != null }
        assertTrue(!member().isNullOrBlank())
        assertEquals(View.VISIBLE, queue.deleteButton.visibility)
        assertEquals(View.GONE, queue.editButton.visibility)
        // The member sees their place while their waiting arrows turn: two ahead at the start (data.json), so third.
        assertEquals(app.getString(R.string.queuePositionLabel) + " 3", queue.statusText.text.toString())

        // The view's leave and join requests are its two arrows: leave collapses the line's panel
        // and shows the other arrow, join expands it again.
        fun slideFor(ms: Long) = repeat((ms / 50).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        slideFor(400)
        assertTrue(queue.actionLayout.height > 0)
        queue.deleteButton.performClick()
        awaitMain { queue.editButton.visibility == View.VISIBLE }
        assertEquals(View.GONE, queue.deleteButton.visibility)
        // The panel slides shut and stays so through the member's next poll (5 s, data.json).
        slideFor(4500)
        assertEquals(0, queue.actionLayout.height)
        queue.editButton.performClick()
        awaitMain { queue.deleteButton.visibility == View.VISIBLE }
        assertEquals(View.GONE, queue.editButton.visibility)
        slideFor(400)
        assertTrue(queue.actionLayout.height > 0)

        // Polled at the line's interval (the app's clock moves as the server's time passes), the
        // member is admitted: the line's access token is kept and the seat map is loaded with it.
        awaitMain(20_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); app.queueRepository.getQueueTokenAssociatedWithSlug("starfall").isNotEmpty() }
        val seatView = seats().seatView
        awaitMain { (seatView.javaClass.getDeclaredField("grid").apply { isAccessible = true }.get(seatView) as Array<*>).isNotEmpty() }
        refused.assertNoValues()
    }
}
