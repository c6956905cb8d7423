/*
 * Holds a Cloudinary image address parsed by Gson, with and without its scheme, and copies both
 * nullable values unchanged into a CloudinaryUriEntity for storage.
 */
package com.selsabex.data.model.response.unified

import com.selsabex.data.model.persistance.entities.CloudinaryUriEntity
import com.google.gson.annotations.SerializedName

data class CloudinaryUri(
    @SerializedName("schemelessUri")
    val schemelessUri: String?,
    @SerializedName("uri")
    val uri: String?
) {

    fun toCloudinaryUriEntity(): CloudinaryUriEntity {
        return CloudinaryUriEntity(
            schemelessUri,
            uri
        )
    }
}
