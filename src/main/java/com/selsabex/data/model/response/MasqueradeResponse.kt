/*
 * Carries a loyalty member and its auth token, read from JSON by Gson.
 */
package com.selsabex.data.model.response

import com.google.gson.annotations.SerializedName

data class MasqueradeResponse(
    @SerializedName("loyaltyMember") val loyaltyMemberResponse: LoyaltyMember,
    @SerializedName("authToken") val authToken: String
)
