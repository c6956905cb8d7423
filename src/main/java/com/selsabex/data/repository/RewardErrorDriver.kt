/*
 * Converts a reward-loading error into an Optional that holds it, so it can flow on as data.
 */
package com.selsabex.data.repository

import com.selsabex.data.model.RewardTicket
import io.reactivex.rxjava3.functions.Function
import com.selsabex.utils.binding.type.Optional

internal object RewardErrorDriver : Function<Throwable, Optional<Throwable?>> {
  override fun apply(t: Throwable) = Optional<Throwable?>(t)
}
