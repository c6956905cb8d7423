package com.selsabex.data.model.persistance.entities

import androidx.room.Embedded
import com.selsabex.data.model.response.unified.Trailer

/**
 * Image columns are flattened into the containing row under the image_ prefix.
 */
data class TrailerEntity(
    @Embedded(prefix = "image_")
    val image: AccessibleCloudinaryImageEntity,
    val source : String,
    val videoUri: String
) {
    fun toTrailer(): Trailer {
        return Trailer(image.toAccessibleCloudinaryImage(), source, videoUri)
    }
}
