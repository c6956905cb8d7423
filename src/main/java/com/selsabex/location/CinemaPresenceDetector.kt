package com.selsabex.location

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import app.ble.BleScanner
import com.selsabex.ble.BleScanFilter
import com.selsabex.data.model.BookingSummary
import com.selsabex.data.repository.Repository

/**
 * Tells whether the user is at the booking's cinema: a beacon of the cinema seen by BleScanner, or
 * a location fix within the remote-config distance of the cinema, means AT_THEATER; a fix farther
 * away means NOT_AT_THEATER (location is skipped when only beacons count); nothing within
 * TIMEOUT_MS means TIMEOUT. The listener hears one state per startDetection, on the main thread,
 * and the repository logs it.
 */
class CinemaPresenceDetector(
    private val context: Context,
    private val bookingSummary: BookingSummary,
    private val repository: Repository,
    private val listener: PresenceDetectionListener
) : LocationDetector.DistanceListener, BleScanFilter.FilterListener {

    enum class PresenceState { AT_THEATER, NOT_AT_THEATER, TIMEOUT }

    interface PresenceDetectionListener {
        fun onPresenceDetected(state: PresenceState)
    }

    private val handler = Handler(Looper.getMainLooper())
    private var locationDetector: LocationDetector? = null
    private var bleScanner: BleScanner? = null
    private var startedAt = 0L
    private var detecting = false
    private val timeout = Runnable { report(PresenceState.TIMEOUT, "timeout", null) }

    fun start() = startDetection()

    fun startDetection() {
        stopDetection()
        detecting = true
        startedAt = SystemClock.elapsedRealtime()
        handler.postDelayed(timeout, TIMEOUT_MS)
        repository.startBluetoothScanning()
        bleScanner = BleScanner(context, this).also { it.startScan2() }
        if (!repository.onlyDetectBeacons()) {
            repository.startLocationDetection()
            locationDetector = LocationDetector(context, bookingSummary, this).also { it.start() }
        }
    }

    fun stopDetection() {
        detecting = false
        handler.removeCallbacks(timeout)
        bleScanner?.stopScan2()
        bleScanner = null
        locationDetector?.stopLocationUpdates()
        locationDetector = null
    }

    override fun onUuidMatched() {
        handler.post { report(PresenceState.AT_THEATER, "ble", null) }
    }

    override fun onDistanceChanged(distanceFromCinemaInMeters: Float) {
        val limit = repository.getAtCinemaDistance(null, bookingSummary.cinemaId)
        val state = if (distanceFromCinemaInMeters <= limit) PresenceState.AT_THEATER else PresenceState.NOT_AT_THEATER
        handler.post { report(state, "location", distanceFromCinemaInMeters) }
    }

    private fun report(state: PresenceState, type: String, distance: Float?) {
        if (!detecting) return
        val seconds = (SystemClock.elapsedRealtime() - startedAt) / 1000
        stopDetection()
        repository.presenceUpdate(state.name.lowercase(), type, bookingSummary.theater.orEmpty(), seconds, distance?.toString())
        listener.onPresenceDetected(state)
    }

    companion object {
        const val TIMEOUT_MS = 30_000L
    }
}
