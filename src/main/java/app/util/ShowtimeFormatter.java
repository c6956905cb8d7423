/*
 * Turns a date-time string into showtime display text: weekday, short and full dates, 12-hour
 * time, plus a word capitalizer. Each date method parses through
 * DateFormatter2.INSTANCE.parseDateTime and returns "" for null or empty input or when parsing
 * yields null. formatShowtimeLine joins three of them into one line. The class keeps no state
 * between calls.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

import kotlin.text.StringsKt;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public final class ShowtimeFormatter {
    @Inject
    public ShowtimeFormatter() {
    }

    public final String formatShowtimeLine(String dateTimeString) {
        // Checked here so the three helpers are not called with empty input.
        if (dateTimeString == null || dateTimeString.length() == 0) {
            return "";
        }
        try {
            String dayOfWeek = formatDayOfWeek(dateTimeString);
            String time = formatTime(dateTimeString);
            String shortDate = formatShortDate(dateTimeString);
            // Output order is weekday, short date, time, though time is computed before the date;
            // with "M/d" and "h:mm" this reads like "Fri 3/14 • 7:05PM".
            String format = String.format("%s %s \u2022 %s", Arrays.copyOf(new Object[]{dayOfWeek, shortDate, time}, 3));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            return format;
        } catch (Exception e) {
            // Any exception from the helpers yields "" without logging, unlike formatTime.
            return "";
        }
    }

    public final String formatFullDate(String dateTimeString) {
        if (dateTimeString == null || dateTimeString.length() == 0) {
            return "";
        }
        DateFormatter2 dateFormatter = DateFormatter2.INSTANCE;
        Date date = dateFormatter.parseDateTime(dateTimeString);
        // Month and day are not zero-padded, so the fourth day of the third month gives "3/4/"
        // then the year.
        return date != null ? dateFormatter.formatDate(date, "M/d/yyyy") : "";
    }

    public final String formatDayOfWeek(String dateTimeString) {
        if (dateTimeString == null || dateTimeString.length() == 0) {
            return "";
        }
        DateFormatter2 dateFormatter = DateFormatter2.INSTANCE;
        Date date = dateFormatter.parseDateTime(dateTimeString);
        return date != null ? dateFormatter.formatDate(date, "E") : "";
    }

    public final String formatShortDate(String dateTimeString) {
        if (dateTimeString == null || dateTimeString.length() == 0) {
            return "";
        }
        DateFormatter2 dateFormatter = DateFormatter2.INSTANCE;
        Date date = dateFormatter.parseDateTime(dateTimeString);
        return date != null ? dateFormatter.formatDate(date, "M/d") : "";
    }

    /**
     * Builds a 12-hour time with the AM/PM suffix and no space: 19:05 gives "7:05PM". Failures are
     * passed to Timber.Forest.e and return "".
     */
    public final String formatTime(String dateTimeString) {
        String formatDate;
        if (dateTimeString == null || dateTimeString.length() == 0) {
            return "";
        }
        try {
            DateFormatter2 dateFormatter = DateFormatter2.INSTANCE;
            Date date = dateFormatter.parseDateTime(dateTimeString);
            // Uses the default time zone to read the hour, which decides the AM/PM suffix below.
            Calendar calendar = Calendar.getInstance();
            if (date == null) {
                return "";
            }
            calendar.setTime(date);
            // HOUR_OF_DAY runs 0–23, so 12 and later is PM.
            boolean isPm = calendar.get(Calendar.HOUR_OF_DAY) >= 12;
            StringBuilder sb = new StringBuilder();
            // "h" is the 1–12 hour, so 00:30 gives "12:30" and the suffix says AM.
            formatDate = dateFormatter.formatDate(date, "h:mm");
            sb.append(formatDate);
            sb.append(isPm ? "PM" : "AM");
            return sb.toString();
        } catch (Exception e) {
            Timber.Forest.e(e);
            return "";
        }
    }

    public final String capitalizeWords(String str) {
        Intrinsics.checkNotNullParameter(str, "str");
        // Blank input comes back unchanged rather than emptied.
        if (StringsKt.isBlank(str)) {
            return str;
        }
        // Splits on single spaces only, so two spaces in a row produce an empty word.
        List<String> words = StringsKt.split(str, new String[]{" "}, false, 0);
        StringBuilder sb = new StringBuilder();
        for (String word : words) {
            // Words of zero or one character are dropped, and every kept word gets a trailing
            // space: "a big show" gives "Big Show ".
            if (word.length() > 1) {
                char c = Character.toUpperCase(word.charAt(0));
                String rest = word.substring(1, word.length());
                Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
                sb.append(c);
                sb.append(rest);
                sb.append(" ");
            }
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        return sb2;
    }
}
