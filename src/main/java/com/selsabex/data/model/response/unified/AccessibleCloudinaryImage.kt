package com.selsabex.data.model.response.unified

import com.selsabex.data.model.persistance.entities.AccessibleCloudinaryImageEntity
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Represents an accessible Cloudinary image with a URI and optional alt text.
 * This class is used to encapsulate the details of an image that can be accessed via a URI.
 *
 * @property uri The URI of the image, typically a link to the image resource.
 * @property altText The alternative text for the image, used for accessibility purposes.
 */
data class AccessibleCloudinaryImage(
    @SerializedName("uri") val uri: String,
    @SerializedName("altText") val altText: String?
): Serializable {
    /**
     * Links the image to an event only. showEntityId is always null, and isPoster is left to the
     * entity's default.
     */
    fun toEventAccessibleCloudinaryImageEntity(eventEntityId: String?): AccessibleCloudinaryImageEntity {
        return AccessibleCloudinaryImageEntity(
            uri = uri,
            altText = altText,
            event = eventEntityId,
            show = null
        )
    }
    /**
     * Links the image to a show only. eventEntityId is always null, so this path never attaches
     * one row to both.
     */
    fun toShowAccessibleCloudinaryImageEntity(
        showEntityId: String?,
        isPoster: Boolean
    ): AccessibleCloudinaryImageEntity {
        return AccessibleCloudinaryImageEntity(
            uri = uri,
            altText = altText,
            event = null,
            show = showEntityId,
            isPoster = isPoster
        )
    }

    /**
     * Belongs to neither an event nor a show, and is never marked as a poster.
     */
    fun toGeneralAccessibleCloudinaryImageEntity(
    ): AccessibleCloudinaryImageEntity {
        return AccessibleCloudinaryImageEntity(
            uri = uri,
            altText = altText,
            event = null,
            show = null,
            isPoster = false
        )
    }
}
