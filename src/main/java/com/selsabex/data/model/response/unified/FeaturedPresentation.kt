/*
 * Describes one featured presentation, with SerializedName keys for Gson and the Serializable
 * annotation for kotlinx.serialization.
 */
package com.selsabex.data.model.response.unified

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

/**
 * For kotlinx decoding, only fields with defaults may be absent; a missing slug, showSlug, title
 * or isEvent fails.
 */
@Serializable
data class FeaturedPresentation(
        @SerializedName("slug") val slug: String,
        @SerializedName("showSlug") val showSlug: String?,
        @SerializedName("marketId") val marketId: String? = null,
        @SerializedName("marketSlug") val marketSlug: String? = null,
        @SerializedName("title") val title: String?,
        @SerializedName("openingDateClt") val openingDateClt: String? = null,
        @SerializedName("isEvent") val isEvent: Boolean,
        @SerializedName("comingSoon") val comingSoon: Boolean = false,
) : java.io.Serializable
