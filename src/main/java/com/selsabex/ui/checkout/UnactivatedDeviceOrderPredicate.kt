/*
 * Passes only order-complete states whose isUnactivatedDeviceOrder flag is true, filtering out all
 * others.
 */
package com.selsabex.ui.checkout

import com.selsabex.data.model.OrderCompleteState
import io.reactivex.rxjava3.functions.Predicate

internal object UnactivatedDeviceOrderPredicate : Predicate<OrderCompleteState> {
  override fun test(it: OrderCompleteState): Boolean = it.isUnactivatedDeviceOrder
}
