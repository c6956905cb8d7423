/*
 * Returns the response's order with !!, so it throws NullPointerException unless the order is
 * non-null.
 */
package com.selsabex.ui.checkout

import com.selsabex.data.model.CheckoutResponse
import com.selsabex.data.model.Order
import io.reactivex.rxjava3.functions.Function

internal object OrderExtractor : Function<CheckoutResponse, Order> {
    override fun apply(it: CheckoutResponse): Order = it.data.order!!
}
