/*
 * Passes only checkout responses whose data holds a non-null order.
 */
package com.selsabex.ui.checkout

import com.selsabex.data.model.CheckoutResponse
import io.reactivex.rxjava3.functions.Predicate

internal object HasOrderPredicate : Predicate<CheckoutResponse> {
    override fun test(it: CheckoutResponse): Boolean = it.data.order != null
}
