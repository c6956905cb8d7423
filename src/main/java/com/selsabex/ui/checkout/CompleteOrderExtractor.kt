/*
 * Unwraps the data field of a complete-order response, so downstream steps receive the
 * CompleteOrder itself.
 */
package com.selsabex.ui.checkout

import com.selsabex.data.model.CompleteOrder
import com.selsabex.data.model.CompleteOrderResponse
import io.reactivex.rxjava3.functions.Function

internal object CompleteOrderExtractor : Function<CompleteOrderResponse, CompleteOrder> {
  override fun apply(it: CompleteOrderResponse): CompleteOrder = it.data
}
