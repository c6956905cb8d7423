/*
 * Stores one presentation attribute as a Room row, tagged with a market schedule, and maps it back
 * to PresentationAttribute.
 */
package com.selsabex.data.model.persistance.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.selsabex.data.model.response.unified.PresentationAttribute

@Entity
data class PresentationAttributeEntity(
    val slug: String,
    val name: String,
    val description: String?,
    val isUserVisible: Boolean,
    val isUserFilterable: Boolean,
    val marketSchedule: String
) {
    @PrimaryKey(autoGenerate = true)
    var presentationAttributeEntityId: Int? = null

    /**
     * marketSchedule and the generated id stay behind; the other five fields pass by position.
     */
    fun toPresentationAttribute() = PresentationAttribute(
        this.slug,
        this.name,
        this.description,
        this.isUserVisible,
        this.isUserFilterable
    )
}
