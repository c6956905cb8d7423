/*
 * Gson maps the JSON keys "caption" and "uri" onto these fields; @field puts the annotation on the
 * backing field.
 */
package com.selsabex.data.model

import com.google.gson.annotations.SerializedName

data class Image(

    @field:SerializedName("caption")
    val caption: String,

    @field:SerializedName("uri")
    val uri: String,
)
