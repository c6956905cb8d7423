/*
 * Treats an order as free when its total value in cents is exactly zero.
 */
package com.selsabex.ui.checkout

import com.selsabex.data.model.Order
import io.reactivex.rxjava3.functions.Function

object FreeOrderPredicate : Function<Order, Boolean> {
    override fun apply(it: Order) = it.totalValueCents == 0
}
