/*
 * Maps a rewards response wrapped in a data object to its reward list and drops the rest of the
 * response.
 */
package com.selsabex.data.repository

import com.selsabex.data.model.DataObject
import com.selsabex.data.model.RewardTicket
import com.selsabex.data.model.response.RewardsResponse
import io.reactivex.rxjava3.functions.Function

internal object GetFreshRewards : Function<DataObject<RewardsResponse>, List<RewardTicket>> {
  override fun apply(t: DataObject<RewardsResponse>) = t.data.rewards
}
