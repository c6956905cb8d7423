package app.fraud

import org.joda.time.DateTime

/**
 * The clock that time-locked features (season-pass activation, receipt visibility) trust: the
 * device clock corrected by the offset to the server's ("mother's") clock, so that moving the
 * device clock does not move these times. The offset is 0 until a server time is reported.
 */
object FraudPrevention {

    @Volatile
    private var offsetMillis = 0L

    /** Records the server's current time, from which the offset to the device clock follows. */
    @JvmStatic
    fun setMotherTime(serverTime: DateTime) {
        offsetMillis = serverTime.millis - System.currentTimeMillis()
    }

    /** How far the server's clock is ahead of the device's, in milliseconds. */
    @JvmStatic
    fun motherOffset(): Long = offsetMillis

    /** The current time by the server's clock. */
    @JvmStatic
    fun now(): DateTime = DateTime(System.currentTimeMillis() + offsetMillis)

    /** The device-clock time at which the server's clock shows [serverTime]. */
    @JvmStatic
    fun toLocalTime(serverTime: DateTime): DateTime = serverTime.minus(offsetMillis)

    @JvmStatic
    fun timeSource(): TimeSource = TimeSource

    /** The server clock, for countdowns. */
    object TimeSource {
        fun now(): DateTime = FraudPrevention.now()

        /** Whether [activation] has come by the server's clock. */
        fun isActivated(activation: DateTime): Boolean = !now().isBefore(activation)
    }
}
