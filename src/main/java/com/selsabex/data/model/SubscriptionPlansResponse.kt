/*
 * Gson-mapped list of market plan options with a price lookup by slug.
 */
package com.selsabex.data.model

import com.google.gson.annotations.SerializedName

data class SubscriptionPlansResponse(
    @SerializedName("marketPlanOptions")
    val marketPlanOptions: List<MarketPlanOption>?,
) {

    /**
     * Returns the first option whose marketSlug matches; empty string if the list is null or
     * nothing matches.
     */
    fun getMarketPriceString(marketSlug: String):String {
        return marketPlanOptions?.find { marketPlanOption -> marketPlanOption.marketSlug == marketSlug }?.priceString ?: ""
    }

}
