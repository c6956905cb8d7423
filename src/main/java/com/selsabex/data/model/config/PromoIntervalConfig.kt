/*
 * Holds the same start and end string pair as the gift-card interval, unparsed here.
 */
package com.selsabex.data.model.config

import com.google.gson.annotations.SerializedName

data class PromoIntervalConfig(
    @SerializedName("startDate") val startDate: String,
    @SerializedName("endDate") val endDate: String
)
