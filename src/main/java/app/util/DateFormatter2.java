/*
 * Parses and formats the app's date strings with java.text and Joda-Time. Date-only strings use
 * dateFormat and date-time strings use dateTimeFormat, both in the device's default time zone,
 * while minutesUntil and isInFuture go through DateTimeParsersKt.parseDateTimeLenient, which reads
 * strings as UTC. The display methods create a new SimpleDateFormat on each call and so take no
 * lock.
 */
package app.util;

import org.joda.time.DateTime;

import android.text.format.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateFormatter2 {
    public static final DateFormatter2 INSTANCE = new DateFormatter2();
    /**
     * SimpleDateFormat is not thread-safe, so the methods that use these shared instances are
     * synchronized: schedule fetches parse dates on several IO threads at once.
     */
    public static final SimpleDateFormat dateFormat;
    public static final SimpleDateFormat dateTimeFormat;

    static {
        Locale locale = Locale.US;
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", locale);
        dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale);
    }

    private DateFormatter2() {
    }

    public final String formatDayAndDate(String string_date) {
        Date date = parseDate(string_date);
        if (date != null) {
            // E gives the short weekday, and M/d gives the month and day without leading zeros.
            return new SimpleDateFormat("E M/d", Locale.US).format(date);
        }
        return "";
    }

    public final String formatDate(Date date, String format) {
        return new SimpleDateFormat(format, Locale.US).format(date);
    }

    public final String formatTime(String string_date) {
        Date date = parseDateTimeOrNull(string_date);
        if (date != null) {
            // Uses a 12-hour clock with an AM/PM marker.
            return new SimpleDateFormat("h:mm a", Locale.US).format(date);
        }
        return "";
    }

    public final long minutesUntil(String dateStr) {
        // Integer division truncates toward zero: 90 seconds ahead gives 1, and 90 seconds past
        // gives -1.
        return (DateTimeParsersKt.parseDateTimeLenient(dateStr).getMillis() - Calendar.getInstance().getTimeInMillis()) / 60000;
    }

    public final synchronized Date parseDate(String string_date) {
        try {
            // DateFormat.parse reads only as much as the pattern needs, so a full date-time string
            // yields that date at midnight; text that does not start with a date gives null.
            return dateFormat.parse(string_date);
        } catch (ParseException e) {
            return null;
        }
    }

    public final synchronized Date parseDateTime(String string_date) {
        try {
            return dateTimeFormat.parse(string_date);
        } catch (ParseException e) {
            return null;
        }
    }

    public final synchronized Date parseDateTimeOrNull(String string_date) {
        try {
            return dateTimeFormat.parse(string_date);
        } catch (ParseException e) {
            return null;
        }
    }

    public final synchronized String todayString() {
        return dateFormat.format(DateTime.now().toDate());
    }

    public final synchronized String tomorrowString() {
        return dateFormat.format(tomorrow());
    }

    public final Date tomorrow() {
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.setTime(new Date());
        // Adding rolls over into the next month or year.
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);
        return tomorrow.getTime();
    }

    public final boolean isInFuture(String showTimeUtc) {
        // A show time equal to the current millisecond counts as in the future.
        return DateTimeParsersKt.parseDateTimeLenient(showTimeUtc).getMillis() >= DateTime.now().getMillis();
    }

    public final boolean isToday(String string_date) {
        Date date = parseDate(string_date);
        if (date != null) {
            // Compared against the current day in the device's time zone.
            return DateUtils.isToday(date.getTime());
        }
        return false;
    }

    /**
     * Holding this lock while calling the synchronized parseDate works because Java monitors are
     * re-entrant.
     */
    public final synchronized boolean isTomorrow(String string_date) {
        Date date = parseDate(string_date);
        if (date == null) {
            return false;
        }
        SimpleDateFormat simpleDateFormat = dateFormat;
        // Comparing formatted day strings ignores the time of day, so any time on tomorrow's date
        // matches.
        return simpleDateFormat.format(date).equals(simpleDateFormat.format(tomorrow()));
    }
}
