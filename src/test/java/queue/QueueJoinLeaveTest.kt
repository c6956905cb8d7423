package queue

import com.selsabex.AlamoApplication
import com.selsabex.data.interactions.GetMemberStatusWithinQueueInteraction
import com.selsabex.data.interactions.GetQueueDataInteraction
import com.selsabex.data.interactions.GetTokenForMemberInteraction
import com.selsabex.data.interactions.QueueRegisterUserAndGetStatusInteraction
import com.selsabex.start.StartDriver
import com.selsabex.testing.awaitMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.ApiServer

/** Issue 14: joining and leaving the Starfall virtual queue through QueueViewModel, as AlamoQueueView drives it, against the stubs server. */
@RunWith(RobolectricTestRunner::class)
class QueueJoinLeaveTest {
    private var port = 0

    @Before
    fun setUp() {
        port = ApiServer.start(0)
        StartDriver.pointAt(port)
    }

    @After
    fun tearDown() = ApiServer.stop(port)

    @Test
    fun aMemberJoinsTheQueueWithAPositionAndLeavesItUnregistered() {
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

        // Leave: the view's leave button, the unregister call, then the view's member status request.
        vm.leaveRequests.value = Unit
        var unregistered: Any? = null
        queues.unregisterUserFromQueue(joined.queueMemberId).subscribe({ unregistered = it }, { unregistered = it })
        awaitMain { unregistered != null }
        vm.memberStatusWithinQueueInteraction.input(joined.queueMemberId).start()
        awaitMain { vm.memberTokenSubject.value?.value?.queueMemberStatus != "REGISTERED" }
        assertEquals("UNREGISTERED", vm.memberTokenSubject.value?.value?.queueMemberStatus)
    }
}
