/*
 * Pins the texts the screens show: PriceFormatter turns cent amounts into dollar strings and cent
 * digits, DateFormatter renders offset-free API times, and parseDateTimeLenient reads times with
 * or without a UTC offset.
 */
package app.util

import app.ui.extensions.PriceFormatter
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Price and date texts as the screens show them. */
class FormattingTest {

    @Test
    fun pricesInCentsBecomeDollarTexts() {
        assertEquals("$12.05", PriceFormatter.formatPrice(1205))
        assertEquals("$12.50", PriceFormatter.formatPrice(1250))
        assertEquals("$0.99", PriceFormatter.formatPrice(99))
        assertEquals("50", PriceFormatter.lastTwoDigits(1250))
        // For 7, an amount below 10, lastTwoDigits gives null, while 1250 gives its cents, "50".
        assertNull(PriceFormatter.lastTwoDigits(7))
    }

    @Test
    fun apiTimesFormatAsShowtimeParts() {
        val time = "2024-03-05T19:05:00"
        assertEquals("3/5", DateFormatter.INSTANCE.formatShortDate(time))
        assertEquals("Mar 05", DateFormatter.INSTANCE.formatMonthDay(time))
        assertEquals("Tue", DateFormatter.INSTANCE.formatWeekdayAbbrev(time))
        assertEquals("7:05PM", DateFormatter.INSTANCE.formatTime(time))
        assertEquals("", DateFormatter.INSTANCE.formatShortDate(null))
    }

    @Test
    fun lenientParsingTakesTimesWithOrWithoutAnOffset() {
        val plain = DateTimeParsersKt.parseDateTimeLenient("2024-03-05T19:05:00")
        // A time with no offset is read as UTC, so hour 19 stays 19.
        assertEquals(19, plain.withZone(DateTimeZone.UTC).hourOfDay)
        val offset = DateTimeParsersKt.parseDateTimeLenient("2024-03-05T19:05:00-0500")
        assertEquals(6, offset.withZone(DateTimeZone.UTC).dayOfMonth)
        // With -0500, 19:05 local is 00:05 UTC on the next day, the 6th.
        assertEquals(0, offset.withZone(DateTimeZone.UTC).hourOfDay)
    }
}
