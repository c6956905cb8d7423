/*
 * Unwraps the data envelope of a rewards response and returns only its list of reward tickets.
 */
package com.selsabex.data.repository

import com.selsabex.data.model.DataObject
import com.selsabex.data.model.RewardTicket
import com.selsabex.data.model.response.RewardsResponse
import io.reactivex.rxjava3.functions.Function

internal object FetchAndCacheRewards : Function<DataObject<RewardsResponse>, List<RewardTicket>> {
  override fun apply(t: DataObject<RewardsResponse>) = t.data.rewards
}
