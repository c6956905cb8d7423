/*
 * Stores an image URI and alt text as a Room table row, tagged with optional event and show
 * strings and a poster flag.
 */
package com.selsabex.data.model.persistance.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.selsabex.data.model.response.unified.AccessibleCloudinaryImage

@Entity
data class AccessibleCloudinaryImageEntity(
    val uri: String,
    val altText: String?,
    val event: String?,
    val show: String?,
    val isPoster: Boolean = false,
) {
    /**
     * Stays null until Room assigns it on insert; as a body property it is left out of the data
     * class equals, hashCode and copy.
     */
    @PrimaryKey(autoGenerate = true)
    var accessibleCloudinaryImageEntityId: Int? = null

    /**
     * Convert to public api model without the Entity
     */
    fun toAccessibleCloudinaryImage(): AccessibleCloudinaryImage {
        // Drops event, show, isPoster and the id.
        return AccessibleCloudinaryImage(
            uri = uri,
            altText = altText
        )
    }
}
