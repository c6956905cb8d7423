/*
 * Holds nullable time zone fields and copies them, in the same order, into the unified-response
 * TimeZone.
 */
package com.selsabex.data.model.persistance.entities

import com.selsabex.data.model.response.unified.TimeZone

data class TimeZoneEntity(
    val dstSavings: Int?,
    val rawOffset: Int?,
    val id: String?,
    val displayName: String?,
) {
    fun toTimeZone(): TimeZone {
       return TimeZone(dstSavings, rawOffset, id, displayName)
    }
}
