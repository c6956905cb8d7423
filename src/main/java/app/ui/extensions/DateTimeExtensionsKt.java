package app.ui.extensions;

import kotlin.jvm.internal.Intrinsics;

import dateformat.DateFormats;
import datetime.ZoneValue;
import datetime.ZonedDateValue;

import java.util.TimeZone;

public abstract class DateTimeExtensionsKt
{

    public static final String toIsoDateString(ZonedDateValue zonedDateValue)
    {
        Intrinsics.checkNotNullParameter(zonedDateValue, "<this>");
        try {
            return DateFormats.forPattern("yyyy-MM-dd").format(zonedDateValue);
        } catch (Exception e) {
            return null;
        }
    }

    public static final ZonedDateValue withDeviceTimeZone(ZonedDateValue zonedDateValue)
    {
        Intrinsics.checkNotNullParameter(zonedDateValue, "<this>");
        // The default zone is read on each call, so a device zone change applies to the next
        // conversion.
        TimeZone timeZone = TimeZone.getDefault();
        return new ZonedDateValue(zonedDateValue, ZoneValue.of(timeZone.getID()));
    }
}
