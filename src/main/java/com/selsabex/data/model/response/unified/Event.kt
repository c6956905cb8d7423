/*
 * Event is a Gson-mapped response model for one event, and it converts itself into an EventEntity
 * for local storage. toEventEntity copies the scalar fields across and converts each nested image
 * and the trailer through that object's own entity method. It stores the brand priority as its
 * enum ordinal and links the entity to a presentation through the id passed in.
 */
package com.selsabex.data.model.response.unified

import com.selsabex.data.model.persistance.entities.EventEntity
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.UUID

/**
 * Gson fills these fields by reflection from the SerializedName keys, which can differ from the
 * property name: eventTypeOverride is read from "eventTypeTitleOverride".
 */
data class Event(
    @field:SerializedName("slug") val slug: String,
    @field:SerializedName("title") val title: String,
    @field:SerializedName("eventTypeSlug") val eventTypeSlug: String,
    @field:SerializedName("eventTypeTitleOverride") val eventTypeOverride: String?,
    @field:SerializedName("headline") val headline: String?,
    @field:SerializedName("description") val description: String?,
    @field:SerializedName("vistaHoCodes") val vistaHoCodes: List<String>,
    @field:SerializedName("cinemaSessionIds") val cinemaSessionIds: List<String>,
    @field:SerializedName("landscapeHeroImage") val landscapeHeroImage: AccessibleCloudinaryImage?,
    @field:SerializedName("portraitHeroImage") val portraitHeroImage: AccessibleCloudinaryImage?,
    @field:SerializedName("trailer") val trailer: Trailer?,
    @field:SerializedName("posterImage") val posterImage: AccessibleCloudinaryImage?,
    @field:SerializedName("additionalStillImages") val additionalStillImages: List<AccessibleCloudinaryImage>?,
    @field:SerializedName("showSlug") val showSlug: String?,
    @field:SerializedName("brandPriority") val brandPriority: BrandPriority,
    @field:SerializedName("certification") val certification: String?,
    @field:SerializedName("runtimeMinutes") val runtimeMinutes: Int?,
    @field:SerializedName("includeShowDescription") val includeShowDescription: Boolean,
) : Serializable {
    /**
     * toEventEntity persists these constants by ordinal, so their order is stored data. GOOD is 0
     * and UNKNOWN is 5, and reordering or inserting constants changes what saved values mean.
     */
    enum class BrandPriority {
        @SerializedName("GOOD")
        GOOD,

        @SerializedName("BETTER")
        BETTER,

        @SerializedName("BEST")
        BEST,

        @SerializedName("ANNIHILATE")
        ANNIHILATE,

        @SerializedName("NONE")
        NONE,

        /**
         * UNKNOWN is last, with ordinal 5, so adding new constants after it leaves the existing
         * stored numbers unchanged.
         */
        @SerializedName("UNKNOWN")
        UNKNOWN
    }

    /**
     * Each call makes a new id, so converting the same Event twice gives two entities with
     * different ids. The hero, poster and trailer conversions take no id, while each still image
     * gets this entity's id.
     */
    fun toEventEntity(presentationEntityId: String): EventEntity {
        // A fresh id is generated for each entity; still images are linked to it
        val eventId = UUID.randomUUID().toString()
        // Null images, trailer or still list stay null, and an empty still list maps to an empty
        // list. For example, brandPriority BEST is stored as 2.
        return EventEntity(
            eventEntityId = eventId,
            slug = slug,
            title = title,
            eventTypeSlug = eventTypeSlug,
            eventTypeOverride = eventTypeOverride,
            headline = headline,
            description = description,
            vistaHoCodes = vistaHoCodes,
            cinemaSessionIds = cinemaSessionIds,
            landscapeHeroImage = landscapeHeroImage?.toGeneralAccessibleCloudinaryImageEntity(),
            portraitHeroImage = portraitHeroImage?.toGeneralAccessibleCloudinaryImageEntity(),
            trailer = trailer?.toTrailerEntity(),
            posterImage = posterImage?.toGeneralAccessibleCloudinaryImageEntity(),
            additionalStillImages = additionalStillImages?.map { image ->
                image.toEventAccessibleCloudinaryImageEntity(eventId)
            },
            showSlug = showSlug,
            brandPriority = brandPriority.ordinal,
            certification = certification,
            runtimeMinutes = runtimeMinutes,
            includeShowDescription = includeShowDescription,
            presentation = presentationEntityId
        )
    }
}
