package queue

import com.selsabex.AlamoApplication
import com.selsabex.data.interactions.GetMemberStatusWithinQueueInteraction
import com.selsabex.data.interactions.GetQueueDataInteraction
import com.selsabex.data.interactions.GetTokenForMemberInteraction
import com.selsabex.data.interactions.QueueRegisterUserAndGetStatusInteraction
import com.selsabex.testing.awaitMain
import com.selsabex.utils.binding.type.Visibility
import com.selsabex.testing.StubsServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Issue 14: joining and leaving the Starfall virtual queue through QueueViewModel, as AlamoQueueView drives it, against the stubs server. */
@RunWith(RobolectricTestRunner::class)
class QueueJoinLeaveTest {
    @get:Rule val stubs = StubsServer()

    @Test
    fun aMemberJoinsTheQueueWithAPositionAndTheLeaveButtonHidesItsPanel() {
        val app = RuntimeEnvironment.getApplication() as AlamoApplication
        val queues = app.queueRepository
        // As the app's component builds it (ViewModelC, case queue.QueueViewModel).
        val vm = QueueViewModel(app.repository, GetQueueDataInteraction(queues), GetTokenForMemberInteraction(queues),
            GetMemberStatusWithinQueueInteraction(queues), QueueRegisterUserAndGetStatusInteraction(queues))

        // Join: the view's join button, then its requestQueueById.
        vm.joinRequests.value = Unit
        vm.registerUserAndGetStatusInteraction.input("q-starfall").start()
        awaitMain { vm.memberTokenSubject.value?.value != null }
        val joined = vm.memberTokenSubject.value!!.value!!
        assertEquals("REGISTERED", joined.queueMemberStatus)
        assertTrue(joined.position > 0)

        // Leave: the view's leave button. Leaving is the view's own, as AlamoQueueView's leave event
        // only slides its action panel: the leave button hides and the join button shows again.
        val leaveButton = mutableListOf<Visibility>().also { seen -> vm.messageHiddenVisibility.asObservable().subscribe { seen += it } }
        val joinButton = mutableListOf<Visibility>().also { seen -> vm.messageShownVisibility.asObservable().subscribe { seen += it } }
        assertEquals(Visibility.VISIBLE, leaveButton.last())
        vm.leaveRequests.value = Unit
        assertEquals(Visibility.GONE, leaveButton.last())
        assertEquals(Visibility.VISIBLE, joinButton.last())
    }
}
