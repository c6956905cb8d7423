/*
 * Holds one movie record read from JSON: four required strings, plus series name and opening date,
 * which default to null when absent.
 */
package com.selsabex.data.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * The Gson keys equal the property names, so Gson and kotlinx serialization map the same JSON
 * fields.
 */
@Serializable
data class Movie (
    @SerializedName("marketId")
    var marketId: String,
    @SerializedName("marketSlug")
    var marketSlug: String,
    @SerializedName("slug")
    var slug: String,
    @SerializedName("title")
    var title: String,
    @SerializedName("seriesName")
    var seriesName: String? = null,
    @SerializedName("openingDateClt")
    var openingDateClt: String? = null
)
