/*
 * Holds the market slug given at construction. For each subscription-plans response, it asks the
 * plans data for that market's price string and returns it.
 */
package com.selsabex.data.repository

import com.selsabex.data.model.DataObject
import com.selsabex.data.model.SubscriptionPlansResponse
import io.reactivex.rxjava3.functions.Function

internal class GetMarketSubscriptionPlanPriceString(private val marketSlug: String)
  : Function<DataObject<SubscriptionPlansResponse>, String> {
  override fun apply(it: DataObject<SubscriptionPlansResponse>): String {
    return it.data.getMarketPriceString(marketSlug)
  }
}
