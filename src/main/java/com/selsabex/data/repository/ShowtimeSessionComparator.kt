/*
 * Parses each session's showTimeClt with a fixed pattern and compares the resulting DateTimes;
 * each element must be a UnifiedSession or the cast throws.
 */
package com.selsabex.data.repository

import com.selsabex.data.model.response.unified.UnifiedSession
import org.joda.time.format.DateTimeFormat

// Orders sessions by their parsed show time.
class ShowtimeSessionComparator<T> : Comparator<T> {

    override fun compare(left: T, right: T): Int {
        val t1 = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss").parseDateTime((left as UnifiedSession).showTimeClt)
        val t2 = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss").parseDateTime((right as UnifiedSession).showTimeClt)
        return compareValues(t1, t2)
    }
}
