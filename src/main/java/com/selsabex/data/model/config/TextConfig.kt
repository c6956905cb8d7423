/*
 * Holds a title and a description, each read by Gson from its same-named JSON key.
 */
package com.selsabex.data.model.config

import com.google.gson.annotations.SerializedName

data class TextConfig(
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String
)
