/*
 * Holds the two optional Cloudinary address strings for storage and copies them unchanged into a
 * CloudinaryUri.
 */
package com.selsabex.data.model.persistance.entities

import com.selsabex.data.model.response.unified.CloudinaryUri

data class CloudinaryUriEntity(
    val schemelessUri: String?,
    val uri: String?
) {
    fun toCloudinaryUri(): CloudinaryUri = CloudinaryUri(
        schemelessUri = schemelessUri,
        uri = uri
    )
}
