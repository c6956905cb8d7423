/*
 * Extracts an order's payments list, typed as a list of unknown elements.
 */
package com.selsabex.ui.checkout

import com.selsabex.data.model.Order
import io.reactivex.rxjava3.functions.Function

internal object OrderPaymentsExtractor : Function<Order, List<*>> {
  override fun apply(it: Order): List<*> = it.payments
}
