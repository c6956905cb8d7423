/*
 * Holds one session attribute as Gson reads it from JSON, with each SerializedName key matching
 * its property name, and turns it into a database entity; Serializable lets it travel through Java
 * serialization.
 */
package com.selsabex.data.model.response.unified

import com.selsabex.data.model.persistance.entities.UnifiedSessionAttributeEntity
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UnifiedSessionAttribute(
    @SerializedName("id")
    val id : String?,

    @SerializedName("name")
    val name : String?,

    @SerializedName("slug")
    val slug : String?,

    @SerializedName("description")
    val description : String?,

    @SerializedName("isUserVisible")
    val isUserVisible : Boolean,

    @SerializedName("isUserFilterable")
    val isUserFilterable : Boolean
) : Serializable {
    /**
     * Copies all six fields unchanged and ties the entity to its parent schedule by storing the
     * given id in marketSchedule.
     */
    fun toUnifiedSessionAttributeEntity(marketScheduleEntityId : String) = UnifiedSessionAttributeEntity(
        id = id,
        name = name,
        slug = slug,
        description = description,
        isUserFilterable = isUserFilterable,
        isUserVisible = isUserVisible,
        marketSchedule = marketScheduleEntityId
    )
}
