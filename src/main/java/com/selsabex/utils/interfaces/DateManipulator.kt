/*
 * Formats timestamp strings for display through DateFormatter2: a short M/d date, a weekday, a
 * 12-hour time, and combined labels joined by bullets. The get-prefixed wrappers delegate to the
 * longer-named methods, and null or empty input gives an empty string everywhere.
 */
package com.selsabex.utils.interfaces

import app.util.DateFormatter2
import app.logging.AppLogger.Logger
import java.util.Calendar

interface DateManipulator {

    fun getDate(dateStr: String?): String = getShortDate(dateStr)

    fun getDay(dateStr: String?): String = getDayOfWeek(dateStr)

    fun getTime(dateStr: String?): String = getTimeOfDay(dateStr)

    fun getDayDateTime(dateStr: String?): String = getDayDateTimeLabel(dateStr)

    fun getShortDate(timestamp: String?): String {
        if (timestamp.isNullOrEmpty()) return ""
        val date = DateFormatter2.INSTANCE.parseDateTime(timestamp) ?: return ""
        return DateFormatter2.INSTANCE.formatDate(date, "M/d")
    }

    fun getDayOfWeek(timestamp: String?): String {
        if (timestamp.isNullOrEmpty()) return ""
        val date = DateFormatter2.INSTANCE.parseDateTime(timestamp) ?: return ""
        return DateFormatter2.INSTANCE.formatDate(date, "E")
    }

    fun getDayDateTimeLabel(timestamp: String?): String {
        if (timestamp.isNullOrEmpty()) return ""
        // A part whose parse returns null comes back empty without throwing, so the label can keep
        // its spaces and bullet around a blank part.
        return try {
            "${getDay(timestamp)} ${getDate(timestamp)} • ${getTime(timestamp)}"
        } catch (e: Exception) {
            ""
        }
    }

    fun getDateAndTheater(date: String, theaterName: String): String =
        "${getDayDateTime(date)} • $theaterName"

    fun getTimeOfDay(timestamp: String?): String {
        if (timestamp.isNullOrEmpty()) return ""
        return try {
            val date = DateFormatter2.INSTANCE.parseDateTime(timestamp) ?: return ""
            val calendar = Calendar.getInstance().apply { time = date }
            // HOUR_OF_DAY values 12 through 23 count as PM, so 12:30 gives "12:30PM", with no
            // space before the suffix.
            val isPM = calendar.get(Calendar.HOUR_OF_DAY) >= 12
            "${DateFormatter2.INSTANCE.formatDate(date, "h:mm")}${if (isPM) "PM" else "AM"}"
        }catch (e: Exception){
            // Logs the exception before returning an empty string, whereas getDayDateTimeLabel
            // drops it silently.
            Logger.logException(e)
            ""
        }

    }
}
