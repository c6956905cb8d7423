/*
 * Gson maps the JSON keys description and image, and image defaults to null in Kotlin constructor
 * calls.
 */
package com.selsabex.data.model

import com.google.gson.annotations.SerializedName

data class ConfirmationAd(
    @SerializedName("description") val description: String,
    @SerializedName("image") val image: String? = null
)
