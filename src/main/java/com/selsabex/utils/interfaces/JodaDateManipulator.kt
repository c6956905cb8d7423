/*
 * Formats API timestamp strings through DateFormatter: short date, weekday, month-day, 12- and
 * 24-hour times, and bullet-joined labels with an optional theater name. Some getJoda wrappers
 * call this interface's own methods, so overriding formatTimeAmPmSpaced or formatDateAndTheater
 * also changes getJodaTimeMidday and getJodaDayDateTimeTheater.
 */
package com.selsabex.utils.interfaces

import app.util.DateFormatter

interface JodaDateManipulator {

    fun getJodaDate(dateStr: String?): String = DateFormatter.INSTANCE.formatShortDate(dateStr)

    fun getJodaDay(dateStr: String?): String = DateFormatter.INSTANCE.formatWeekdayAbbrev(dateStr)

    fun getJodaTime(dateStr: String?): String = DateFormatter.INSTANCE.formatTime(dateStr)

    fun getJodaTimeMidday(dateStr: String?): String = formatTimeAmPmSpaced(dateStr)

    fun getJodaDayDateTime(dateStr: String?): String = DateFormatter.INSTANCE.formatShowtimeSummary(dateStr)

    fun getJodaDayDateTimeTheater(date: String, theaterName: String): String = formatDateAndTheater(date, theaterName)

    fun formatDate(timestamp: String?): String {
        return DateFormatter.INSTANCE.formatShortDate(timestamp)
    }

    /**
     * Returns DateFormatter's month-day format rather than a weekday; getJodaDay gives the
     * weekday.
     */
    fun formatDay(timestamp: String?): String {
        return DateFormatter.INSTANCE.formatMonthDay(timestamp)
    }

    fun formatTime(timestamp: String?): String {
        return DateFormatter.INSTANCE.formatTime(timestamp)
    }

    /**
     * Joins weekday, short date and time with a bullet; any exception in those calls yields an
     * empty string.
     */
    fun formatDayTimeLabel(timestamp: String?): String {
        if (timestamp.isNullOrEmpty()) return ""
        return try {
            "${getJodaDay(timestamp)} ${getJodaDate(timestamp)} • ${getJodaTime(timestamp)}"
        } catch (e: Exception) {
            ""
        }
    }

    fun formatDateAndTheater(date: String, theaterName: String): String =
        "${getJodaDayDateTime(date)} • $theaterName"

    /**
     * Null or empty input returns before parseApiDateTime is reached; all other input goes
     * straight to parsing with no catch.
     */
    fun formatTime24(timestamp: String?): String {
        if (timestamp.isNullOrEmpty()) return ""
        return DateFormatter.INSTANCE.formatDateTime(DateFormatter.INSTANCE.parseApiDateTime(timestamp), "HH:mm")
    }

    fun formatTimeAmPm(timestamp: String?): String {
        if (timestamp.isNullOrEmpty()) return ""
        // Pattern h:mma gives output such as "7:05PM", while formatTimeAmPmSpaced's h:mm a gives
        // "7:05 PM".
        return DateFormatter.INSTANCE.formatDateTime(DateFormatter.INSTANCE.parseApiDateTime(timestamp), "h:mma")
    }

    fun formatTimeAmPmSpaced(timestamp: String?): String {
        if (timestamp.isNullOrEmpty()) return ""
        return DateFormatter.INSTANCE.formatDateTime(DateFormatter.INSTANCE.parseApiDateTime(timestamp), "h:mm a")
    }
}
