/*
 * Parses date-time strings into Joda DateTime values in UTC, with a fallback pattern for strings
 * that carry an offset.
 */
package app.util;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import java.util.Objects;

public final class DateTimeParsersKt {
    // Tries the pattern without a zone first, then the one with an offset.
    public static final DateTime parseDateTimeLenient(String str) {
        DateTime dateTime;
        try {
            dateTime = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss").withZoneUTC().parseDateTime(str);
            Objects.requireNonNull(dateTime);
        } catch (Throwable th) {
            // If this pattern also fails, its IllegalArgumentException reaches the caller; a
            // parsed offset is converted into UTC.
            dateTime = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ").withZoneUTC().parseDateTime(str);
            Objects.requireNonNull(dateTime);
        }
        return dateTime;
    }

    public static final DateTime parseDateTimeMillis(String str) {
        // Only this single pattern is tried, so a string without the milliseconds part throws.
        return DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSS").withZoneUTC().parseDateTime(str);
    }
}
