/*
 * Absorbs any error and returns an empty reward list in its place, so nothing downstream sees the
 * failure.
 */
package com.selsabex.data.repository

import com.selsabex.data.model.RewardTicket
import io.reactivex.rxjava3.functions.Function

internal object ErrorRewards : Function<Throwable, List<RewardTicket>> {
  override fun apply(t: Throwable) = emptyList<RewardTicket>()
}
