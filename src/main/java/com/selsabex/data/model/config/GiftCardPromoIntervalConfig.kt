/*
 * Holds a start date and an end date as raw strings; nothing here parses or orders them.
 */
package com.selsabex.data.model.config

import com.google.gson.annotations.SerializedName

data class GiftCardPromoIntervalConfig(
    @SerializedName("startDate") val startDate: String,
    @SerializedName("endDate") val endDate: String
)
