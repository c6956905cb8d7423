/*
 * Carries an age policy's slug, name and description, each nullable, from JSON and turns it into a
 * persistence entity linked to a market schedule.
 */
package com.selsabex.data.model.response.unified

import com.selsabex.data.model.persistance.entities.AgePolicyEntity
import com.google.gson.annotations.SerializedName

data class AgePolicy (
    @SerializedName("slug") val slug : String?,
    @SerializedName("name") val name : String?,
    @SerializedName("description") val description : String?
) {
    /**
     * The schedule id is required, so every entity made here points at one schedule.
     */
    fun toAgePolicyEntity(marketScheduleEntityId: String): AgePolicyEntity {
        return AgePolicyEntity(
            slug = slug,
            name = name,
            description = description,
            marketSchedule = marketScheduleEntityId,
        )
    }
}
