/*
 * Background service that, at most once an hour, looks up an imminent booking and runs a
 * CinemaPresenceDetector for it, stopping itself once presence is reported. The hourly throttle is
 * a timestamp kept in the private locationServices shared preferences. When the check is skipped,
 * or no booking is found, the service stops right after creation.
 */
package com.selsabex.services

import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.selsabex.data.model.BookingSummary
import com.selsabex.data.repository.Repository
import com.selsabex.location.CinemaPresenceDetector
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject
import app.logging.AppLogger

@AndroidEntryPoint
class LocationDetectionService: Hilt_LocationDetectionService(),
        CinemaPresenceDetector.PresenceDetectionListener {

    // TODO this can't be private, why?
    @Inject
    lateinit var repository: Repository
    private var presenceDetector: CinemaPresenceDetector? = null

    /**
     * Returns false if a recorded check is under an hour old; for example, a last check at 10:00
     * and now at 10:30 gives 30 minutes, which is under 60. A stored 0 means no check has been
     * made yet. Returning true also records now, even if no booking is found afterwards.
     */
    private fun shouldRunCheck(): Boolean {
        val now = Date().time

        val locationServiceSharedPrefs = getSharedPreferences("locationServices", Context.MODE_PRIVATE)
        val lastCheck = locationServiceSharedPrefs.getLong("lastCheck", 0)

        if(lastCheck > 0) {
            if (now - lastCheck < (60 * 60 * 1000)) {
                // hasn't been an hour yet
                return false
            }
        }

        locationServiceSharedPrefs.edit().putLong("lastCheck", now).apply()
        return true
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        AppLogger.i("Location Service onCreate")

        if(shouldRunCheck()) {
            val imminentBooking = repository.getImminentBooking()
            imminentBooking?.let { nonNullImminentBooking ->
                presenceDetector = CinemaPresenceDetector(this,
                        BookingSummary(nonNullImminentBooking),
                        repository,
                        this
                )
                presenceDetector?.start()
            }
            if (imminentBooking == null) {
                // nothing to detect
                stopSelf()
            }
        } else {
            // stop after less than an hour
            stopSelf()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        AppLogger.i("Location Service onDestroy")
    }

    override fun onPresenceDetected(state: CinemaPresenceDetector.PresenceState) {
        // Any presence state ends the service, not just one particular state.
        stopSelf()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // START_STICKY lets the system restart the service after it is killed, which runs onCreate
        // and its hourly check again.
        return START_STICKY
    }

    companion object
}
