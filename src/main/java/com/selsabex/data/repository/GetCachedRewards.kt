/*
 * Strips the data envelope from a rewards response and yields only the reward tickets inside it.
 */
package com.selsabex.data.repository

import com.selsabex.data.model.DataObject
import com.selsabex.data.model.RewardTicket
import com.selsabex.data.model.response.RewardsResponse
import io.reactivex.rxjava3.functions.Function

internal object GetCachedRewards : Function<DataObject<RewardsResponse>, List<RewardTicket>> {
  override fun apply(response: DataObject<RewardsResponse>) = response.data.rewards
}
