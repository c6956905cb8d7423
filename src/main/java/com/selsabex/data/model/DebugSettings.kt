/*
 * Stores on/off developer flags as booleans in a private shared-preferences file. Callers write
 * any flag through saveSetting with one of the companion keys. Each query method reads its own key
 * back through getSetting, so a flag stays off until it has been saved as true.
 */
package com.selsabex.data.model

import android.content.Context
import android.content.SharedPreferences

class DebugSettings(context: Context) {
    /**
     * MODE_PRIVATE keeps the file readable only by this app, and every DebugSettings instance
     * built from the same app context shares it.
     */
    private val prefs: SharedPreferences = context.getSharedPreferences("DebugSettings", Context.MODE_PRIVATE)

    companion object {
        @JvmField val KEY_ALL_TICKETS_SEASON_PASS: String = "allTicketsBeldaVex"
        @JvmField val KEY_NO_LOCATION_REQUIRED: String = "noLocationRequired"
        @JvmField val KEY_SIMULATE_COUNTDOWN: String = "simulateCountdown"
        @JvmField val KEY_SIMULATE_PICKUP: String = "simulatePickup"
        @JvmField val KEY_ONLY_DETECT_BEACONS: String = "onlyDetectBeacons"
        @JvmField val KEY_ENABLE_ALL_DEVICES: String = "enableAllDevices"
        @JvmField val KEY_TURN_OFF_HOME_LOYALTY: String = "turnOffHomeLoyalty"
        @JvmField val KEY_TURN_OFF_HOME_TICKETS: String = "turnOffHomeTickets"
        @JvmField val KEY_TURN_OFF_SEAT_REWARDS: String = "turnOffSeatRewards"
        @JvmField val KEY_TURN_OFF_MOTHER_DATE_OFFSET: String = "turnOffMotherDateOffset"
        @JvmField val KEY_TURN_OFF_SESSION_DEBUG_TIMER: String = "turnOffSessionDebugTimer"
    }

    /**
     * apply updates the in-memory values at once and writes them to disk in the background, so
     * later reads see the new value straight away.
     */
    fun saveSetting(key: String, enabled: Boolean) =
        prefs.edit().putBoolean(key, enabled).apply()

    /**
     * A key that was never saved reads as false.
     */
    private fun getSetting(key: String): Boolean =
        prefs.getBoolean(key, false)

    fun allTicketsLaunchBeldaVex(): Boolean =
        getSetting(KEY_ALL_TICKETS_SEASON_PASS)

    fun noLocationRequired(): Boolean =
        getSetting(KEY_NO_LOCATION_REQUIRED)

    fun simulateCountdown(): Boolean =
        getSetting(KEY_SIMULATE_COUNTDOWN)

    fun simulatePickup(): Boolean =
        getSetting(KEY_SIMULATE_PICKUP)

    fun onlyDetectBeacons(): Boolean =
        getSetting(KEY_ONLY_DETECT_BEACONS)

    fun allDevicesLaunchBeldaVex(): Boolean =
        getSetting(KEY_ENABLE_ALL_DEVICES)

    fun turnOffHomeLoyalty(): Boolean =
        getSetting(KEY_TURN_OFF_HOME_LOYALTY)

    fun turnOffHomeTickets(): Boolean =
        getSetting(KEY_TURN_OFF_HOME_TICKETS)

    fun turnOffSeatRewards(): Boolean =
        getSetting(KEY_TURN_OFF_SEAT_REWARDS)

    fun turnOffMotherDateOffset(): Boolean =
        getSetting(KEY_TURN_OFF_MOTHER_DATE_OFFSET)

    fun turnOffSessionDebugTimer(): Boolean =
        getSetting(KEY_TURN_OFF_SESSION_DEBUG_TIMER)
}
