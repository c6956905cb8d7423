/*
 * Persists a session attribute as a Room row tagged with marketSchedule, and
 * toUnifiedSessionAttribute maps it back, leaving out that tag and the row id.
 */
package com.selsabex.data.model.persistance.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.selsabex.data.model.response.unified.UnifiedSessionAttribute

@Entity
data class UnifiedSessionAttributeEntity(
        val id: String?,
        val name: String?,
        val slug: String?,
        val description: String?,
        val isUserVisible: Boolean,
        val isUserFilterable: Boolean,
        val marketSchedule: String
) {
        /**
         * Stays null until Room inserts the row and assigns a generated id.
         */
        @PrimaryKey(autoGenerate = true)
        var unifiedSessionAttributeEntityId: Int? = null

        fun toUnifiedSessionAttribute() = UnifiedSessionAttribute(
                id, name, slug, description, isUserVisible, isUserFilterable
        )
}
