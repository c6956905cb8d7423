package app.util

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The show-time rules the session checks rest on: minutes left before a show (0 or less means it
 * started, 5 or less that it is starting) and whether a show is still ahead.
 */
class SessionTimeTest {

    private fun utc(minutesFromNow: Double): String =
        DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss").withZoneUTC()
            .print(DateTime.now(DateTimeZone.UTC).plusSeconds((minutesFromNow * 60).toInt()))

    @Test
    fun minutesUntilTheShowAreWholeMinutesLeft() {
        assertEquals(90, DateFormatter2.INSTANCE.minutesUntil(utc(90.5)))
        assertEquals(4, DateFormatter2.INSTANCE.minutesUntil(utc(4.5)))
        assertTrue(DateFormatter2.INSTANCE.minutesUntil(utc(-3.0)) <= -2)
    }

    @Test
    fun onlyShowsStillAheadAreInTheFuture() {
        assertTrue(DateFormatter2.INSTANCE.isInFuture(utc(10.0)))
        assertFalse(DateFormatter2.INSTANCE.isInFuture(utc(-10.0)))
    }
}
