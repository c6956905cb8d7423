/*
 * Gson model of display content: title and description, separate desktop and mobile accent image
 * URIs, a list of image URIs, and gratuity title and description texts. Every field is nullable,
 * so consumers must handle absent values.
 */
package com.selsabex.data.model.response

import com.google.gson.annotations.SerializedName

data class GratuityContent(
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("accentDesktopImageUri") val accentDesktopImageUri: String?,
    @SerializedName("accentMobileImageUri") val accentMobileImageUri: String?,
    @SerializedName("imageUris") val imageUris: List<String>?,
    @SerializedName("gratuityTitle") val gratuityTitle: String?,
    @SerializedName("gratuityDescription") val gratuityDescription: String?
)
