/*
 * Describes one market's plan offering as read from JSON by Gson: its plan class, market identity
 * and status, which plan ids it offers or is included in, a recommended plan, and keyed display
 * strings.
 */
package com.selsabex.data.model

import com.selsabex.data.model.response.MarketString
import com.google.gson.annotations.SerializedName

data class MarketPlanOption(
    @SerializedName("planClass")
    val planClass: Class?,

    @SerializedName("marketId")
    val marketId: String?,

    @SerializedName("marketSlug")
    val marketSlug: String?,

    @SerializedName("marketName")
    val marketName: String?,

    @SerializedName("marketStatus")
    val marketStatus: Status?,

    @SerializedName("availablePlanIds")
    val availablePlanIds: List<String>,

    @SerializedName("includedInPlanIds")
    val includedInPlanIds: List<String>,

    @SerializedName("recommendedPlanId")
    val recommendedPlanId: String?,

    @SerializedName("planOptionStrings")
    val planOptionStrings: List<MarketString>
) {
    enum class Class {
        @SerializedName("BETA")
        BETA,

        @SerializedName("GA_TIERED")
        GA_TIERED,

        @SerializedName("UNKNOWN")
        UNKNOWN
    }

    enum class Status {
        @SerializedName("OPEN")
        OPEN,

        @SerializedName("CLOSED")
        CLOSED,

        @SerializedName("PRE_OPEN")
        PRE_OPEN,

        @SerializedName("UNKNOWN")
        UNKNOWN
    }

    /**
     * Picks the first MarketString whose key is MARKET_PRICE; when none matches or its value is
     * null, the result is an empty string, so callers never get null.
     */
    val priceString: String
        get() = planOptionStrings
            .firstOrNull { it.key == "MARKET_PRICE" }
            ?.value.orEmpty()
}
