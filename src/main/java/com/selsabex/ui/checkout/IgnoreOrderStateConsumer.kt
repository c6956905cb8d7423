/*
 * Maps any order-complete state to Unit, so subscribers see only that an emission occurred.
 */
package com.selsabex.ui.checkout

import com.selsabex.data.model.OrderCompleteState
import io.reactivex.rxjava3.functions.Function

internal object IgnoreOrderStateConsumer : Function<OrderCompleteState, Unit> {
  override fun apply(it: OrderCompleteState) {}
}
