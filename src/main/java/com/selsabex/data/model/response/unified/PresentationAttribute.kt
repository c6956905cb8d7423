/*
 * Holds one presentation attribute read by Gson from matching JSON keys and copies it into a
 * persistence entity linked to a market schedule.
 */
package com.selsabex.data.model.response.unified

import com.selsabex.data.model.persistance.entities.PresentationAttributeEntity
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PresentationAttribute(
    @SerializedName("slug") val slug: String,
    @SerializedName("name") val name: String,
    @SerializedName("description") val description: String?,
    @SerializedName("isUserVisible") val isUserVisible: Boolean,
    @SerializedName("isUserFilterable") val isUserFilterable: Boolean
) : Serializable {
    /**
     * The schedule id goes last; other fields pass through unchanged, so a null description stays
     * null.
     */
    fun toPresentationAttributeEntity(
        marketScheduleEntityId: String
    ): PresentationAttributeEntity =
        PresentationAttributeEntity(
            slug,
            name,
            description,
            isUserVisible,
            isUserFilterable,
            marketScheduleEntityId
        )
}
