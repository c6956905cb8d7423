/*
 * Room row for an event type: three optional images are stored as embedded column groups with
 * distinct prefixes, and toEventType rebuilds the response model from the stored fields.
 */
package com.selsabex.data.model.persistance.entities

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.selsabex.data.model.response.unified.EventType

@Entity
data class EventTypeEntity(
    val id: String,
    val slug: String,
    val title: String,
    val headline: String?,
    val description: String?,
    @Embedded(prefix = "titletreatmentimage_")
    val titleTreatmentImage: AccessibleCloudinaryImageEntity?,
    @Embedded(prefix = "heroimage_")
    val heroImage: AccessibleCloudinaryImageEntity?,
    @Embedded(prefix = "titlecardimage_")
    val titleCardImage: AccessibleCloudinaryImageEntity?,
    val collectionSlug: String?,
    val presentation: String
) {
    /**
     * Stays null until insert so Room assigns the key; id has no unique constraint here, so the
     * same event type can be stored more than once.
     */
    @PrimaryKey(autoGenerate = true)
    var eventTypeEntityId: Int? = null

    /**
     * presentation and eventTypeEntityId are not passed on, and each image stays null when its
     * embedded columns held none.
     */
    fun toEventType() = EventType(
        id,
        slug,
        title,
        headline,
        description,
        titleTreatmentImage?.toAccessibleCloudinaryImage(),
        heroImage?.toAccessibleCloudinaryImage(),
        titleCardImage?.toAccessibleCloudinaryImage(),
        collectionSlug
    )
}
