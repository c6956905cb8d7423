/*
 * Holds one session attribute read by Gson from matching JSON keys and copies it into a
 * persistence entity tied to an optional location and showtime.
 */
package com.selsabex.data.model.response.unified

import com.selsabex.data.model.persistance.entities.SessionAttributeEntity
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SessionAttribute(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("isUserVisible") val isUserVisible: Boolean,
    @SerializedName("isUserFilterable") val isUserFilterable: Boolean
) : Serializable {
    /**
     * A missing id or name becomes an empty string, while description and both link ids may stay
     * null.
     */
    fun toSessionAttributeEntity(locationEntityId: String?, showtimeId: String?):
            SessionAttributeEntity =
        SessionAttributeEntity(
            id ?: "",
            name ?: "",
            description,
            isUserVisible,
            isUserFilterable,
            locationEntityId,
            showtimeId
        )
}
