/*
 * Joda-Time helpers that print a DateTime as a year-month-day string in its own zone, and move a
 * DateTime into the device's default time zone.
 */
package app.ui.extensions;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.DateTimeZone;
import org.joda.time.DateTime;

import java.util.TimeZone;

public abstract class DateTimeExtensionsKt
{

    public static final String toIsoDateString(DateTime zonedDateValue)
    {
        Intrinsics.checkNotNullParameter(zonedDateValue, "<this>");
        try {
            // The date is printed in the value's own zone, and any formatting exception yields
            // null instead of propagating.
            return DateTimeFormat.forPattern("yyyy-MM-dd").print(zonedDateValue);
        } catch (Exception e) {
            return null;
        }
    }

    public static final DateTime withDeviceTimeZone(DateTime zonedDateValue)
    {
        Intrinsics.checkNotNullParameter(zonedDateValue, "<this>");
        TimeZone timeZone = TimeZone.getDefault();
        // The instant stays the same and only the zone changes, so 12:00 UTC becomes the same
        // moment in local time. DateTimeZone.forID throws for an ID that Joda does not recognise.
        return new DateTime(zonedDateValue, DateTimeZone.forID(timeZone.getID()));
    }
}
