/*
 * Carries optional ticket experience text and a URL, read by Gson from same-named JSON keys.
 */
package com.selsabex.data.model.config

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a missing JSON key leaves it null and readers must handle that.
 */
data class TicketExperienceConfig(
    @SerializedName("url")
    val url: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("question")
    val question: String?,
    @SerializedName("richTextDescription")
    val richTextDescription: String?
)
