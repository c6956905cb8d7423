package com.selsabex

import com.selsabex.receivers.TimeChangeBroadcastReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.TimeUnit

/**
 * The application as Android starts it (the manifest names AlamoApplication), with its
 * hand-written component.
 */
@RunWith(RobolectricTestRunner::class)
class AlamoApplicationTest {
    private val app get() = RuntimeEnvironment.getApplication() as AlamoApplication

    /** onCreate ran on injected fields; the component hands the same singletons to every class. */
    @Test
    fun startsWithItsComponentAndSharesSingletons() {
        val receiver = TimeChangeBroadcastReceiver()
        receiver.injectIfNecessary(app)
        assertSame(app.repository, receiver.repository)
        assertNotNull(app.analyticsUtil)
        assertNotNull(app.queueRepository)
        assertNotNull(app.applicationStatusManager)
    }

    /** The session id is renewed when the app starts 60 minutes or more after its last switch. */
    @Test
    fun sessionIdIsRegeneratedAfterAnHour() {
        val repository = app.repository
        val now = System.currentTimeMillis()
        repository.persistLong(now - TimeUnit.MINUTES.toMillis(59), "regenerate_session_id")
        val kept = repository.getUserSessionId()
        app.onCreate()
        assertEquals(kept, repository.getUserSessionId())

        repository.persistLong(now - TimeUnit.MINUTES.toMillis(60), "regenerate_session_id")
        app.onCreate()
        assertNotEquals(kept, repository.getUserSessionId())
    }
}
