/*
 * Gson request body carrying a gratuity for a user session, either as a percentage or as an
 * amount.
 */
package com.selsabex.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * Both gratuity values are nullable, so Gson's default settings leave out whichever is null.
 */
data class GratuityPayload(
    @SerializedName("userSessionId")
    val userSessionId: String,
    @SerializedName("gratuityPercentInHundredths")
    val gratuityPercentInHundredths: Int?,
    @SerializedName("gratuityAmountInCents")
    val gratuityAmountInCents: Int?
)
