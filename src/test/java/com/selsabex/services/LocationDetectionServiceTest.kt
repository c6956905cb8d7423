package com.selsabex.services

import android.os.Looper
import com.google.firebase.analytics.FirebaseAnalytics
import com.selsabex.location.CinemaPresenceDetector
import com.selsabex.testing.StubsServer
import com.selsabex.testing.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * LocationDetectionService, which nothing in the app starts (README), started as Android starts a
 * service: with a booking coming up it looks for the member at that cinema and reports what it found.
 */
@RunWith(RobolectricTestRunner::class)
class LocationDetectionServiceTest {
    @get:Rule val stubs = StubsServer()

    @Test
    fun withABookingComingUpItReportsWhetherTheMemberIsAtTheCinemaAndStops() {
        val repository = stubs.signedInMember()
        repository.backgroundFetchUpcomingTickets()
        awaitMain { repository.getImminentBooking() != null }

        val service = Robolectric.buildService(LocationDetectionService::class.java).create().startCommand(0, 1).get()
        // No beacon is seen and no location fix comes on this device, so the detector's time runs out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(CinemaPresenceDetector.TIMEOUT_MS))

        val report = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).events.last()
        assertEquals("timeout" to "Riverside Downtown", report.name to report.params.getString("cinema"))
        assertTrue(shadowOf(service).isStoppedBySelf)
    }
}
