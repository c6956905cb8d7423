package com.selsabex.data.model.persistance.entities

import androidx.room.Embedded
import com.selsabex.data.model.response.unified.Trailer

/**
 * Image columns are flattened into the containing row without a prefix, so their names must not
 * clash with source or videoUri.
 */
data class TrailerEntity(
    @Embedded
    val image: AccessibleCloudinaryImageEntity,
    val source : String,
    val videoUri: String
) {
    fun toTrailer(): Trailer {
        return Trailer(image.toAccessibleCloudinaryImage(), source, videoUri)
    }
}
