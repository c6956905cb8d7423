/*
 * Stores an age policy as a Room table row with a required marketSchedule string, which
 * toAgePolicy leaves out along with the generated id.
 */
package com.selsabex.data.model.persistance.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.selsabex.data.model.response.unified.AgePolicy

@Entity
data class AgePolicyEntity(
    val slug: String?,
    val name: String?,
    val description: String?,
    val marketSchedule: String
) {
    /**
     * Null until Room assigns it on insert, and excluded from data class equality.
     */
    @PrimaryKey(autoGenerate = true)
    var agePolicyEntityId: Int? = null

    /**
     * Convert to public api model without the Entity
     */
    fun toAgePolicy(): AgePolicy {
        return AgePolicy(slug, name, description)
    }
}
