/*
 * Turns API timestamp strings into display text. Each single-field method returns "" for null or
 * empty input. Otherwise it parses with parseApiDateTime and prints with formatDateTime using its
 * own pattern. The two showtime methods build their text from those results. Parsing and printing
 * both use UTC, so the printed fields match the clock values in the string with no zone shift.
 */
package app.util;

import org.joda.time.DateTime;

import org.joda.time.format.DateTimeFormat;

public final class DateFormatter {
    public static final DateFormatter INSTANCE = new DateFormatter();

    private DateFormatter() {}

    public final String formatShortDate(String dateStr) {
        if (dateStr == null || dateStr.length() == 0) {
            return "";
        }
        DateTime dateTime = parseApiDateTime(dateStr);
        // "M/d" does not zero-pad, so month 3, day 5 prints as "3/5". formatMonthDay's "dd" would
        // print the day as "05".
        return formatDateTime(dateTime, "M/d");
    }

    public final String formatMonthDay(String dateStr) {
        if (dateStr == null || dateStr.length() == 0) {
            return "";
        }
        DateTime dateTime = parseApiDateTime(dateStr);
        return formatDateTime(dateTime, "MMM dd");
    }

    public final String formatWeekdayAbbrev(String dateStr) {
        if (dateStr == null || dateStr.length() == 0) {
            return "";
        }
        DateTime dateTime = parseApiDateTime(dateStr);
        return formatDateTime(dateTime, "E");
    }

    public final String formatTime(String dateStr) {
        if (dateStr == null || dateStr.length() == 0) {
            return "";
        }
        DateTime dateTime = parseApiDateTime(dateStr);
        return formatDateTime(dateTime, "h:mma");
    }

    public final String formatFullWeekday(String dateStr) {
        if (dateStr == null || dateStr.length() == 0) {
            return "";
        }
        DateTime dateTime = parseApiDateTime(dateStr);
        return formatDateTime(dateTime, "EEEE");
    }

    /**
     * Parse failures from any of the three calls become "" here. The single-field methods instead
     * let Joda's IllegalArgumentException reach the caller.
     */
    public final String formatShowtimeSummary(String dateStr) {
        if (dateStr == null || dateStr.length() == 0) {
            return "";
        }
        try {
            String weekday = formatWeekdayAbbrev(dateStr);
            String time = formatTime(dateStr);
            String shortDate = formatShortDate(dateStr);
            return weekday + " " + shortDate + " \u2022 " + time;
        } catch (Exception ignored) {
            return "";
        }
    }

    /**
     * An empty or unparseable date still gives the separator followed by the theater name. A null
     * theaterName is appended as the text "null".
     */
    public final String formatShowtimeWithTheater(String date, String theaterName) {
        String baseShowtime = formatShowtimeSummary(date);
        return baseShowtime + " \u2022 " + theaterName;
    }

    public final String formatDateTime(DateTime dateTime, String format) {
        return DateTimeFormat.forPattern(format).withZoneUTC().print(dateTime);
    }

    /**
     * The whole string must match seconds-precision local time. A trailing zone or fraction makes
     * parsing fail.
     */
    public final DateTime parseApiDateTime(String stringDate) {
        return DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss").withZoneUTC().parseDateTime(stringDate);
    }
}
