/*
 * Holds one event type read by Gson from the unified response and turns it into an EventTypeEntity
 * tagged with a caller-supplied presentation entity id.
 */
package com.selsabex.data.model.response.unified

import com.selsabex.data.model.persistance.entities.EventTypeEntity
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EventType(
    @SerializedName("id") val id: String,
    @SerializedName("slug") val slug: String,
    @SerializedName("title") val title: String,
    @SerializedName("headline") val headline: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("titleTreatmentImage") val titleTreatmentImage: AccessibleCloudinaryImage?,
    @SerializedName("heroImage") val heroImage: AccessibleCloudinaryImage?,
    @SerializedName("titleCardImage") val titleCardImage: AccessibleCloudinaryImage?,
    @SerializedName("collectionSlug") val collectionSlug: String?,
) : Serializable {
    fun isSpecialEvent(): Boolean {
        // Exact, case-sensitive match, so any other slug, including a differently cased one, gives
        // false.
        return slug == "special-event"
    }

    fun toEventTypeEntity(presentationEntityId: String): EventTypeEntity {
        // Arguments follow EventTypeEntity's positional order, so reordering either side would
        // silently swap same-typed strings; each null image stays null rather than being
        // converted.
        return EventTypeEntity(
            id,
            slug,
            title,
            headline,
            description,
            titleTreatmentImage?.toGeneralAccessibleCloudinaryImageEntity(),
            heroImage?.toGeneralAccessibleCloudinaryImageEntity(),
            titleCardImage?.toGeneralAccessibleCloudinaryImageEntity(),
            collectionSlug,
            presentationEntityId
        )
    }
}
