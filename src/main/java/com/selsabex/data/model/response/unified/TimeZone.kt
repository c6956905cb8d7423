/*
 * Maps a time-zone payload read by Gson into TimeZoneEntity, copying all four fields unchanged,
 * nulls included.
 */
package com.selsabex.data.model.response.unified

import com.selsabex.data.model.persistance.entities.TimeZoneEntity
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * dstSavings is read from the lowercase key "dstsavings". Every field is nullable, so any key
 * missing from the payload stays null.
 */
data class TimeZone(
    @SerializedName("dstsavings")
    val dstSavings: Int?,
    @SerializedName("rawOffset")
    val rawOffset: Int?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("displayName")
    val displayName: String?
): Serializable {
    fun toTimeZoneEntity() : TimeZoneEntity =
        TimeZoneEntity(
            dstSavings = dstSavings,
            rawOffset = rawOffset,
            id = id,
            displayName = displayName)
}
