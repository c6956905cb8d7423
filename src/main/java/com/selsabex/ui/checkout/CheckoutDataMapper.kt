/*
 * Unwraps a checkout response to its Checkout data payload, returning it unchanged.
 */
package com.selsabex.ui.checkout

import com.selsabex.data.model.Checkout
import com.selsabex.data.model.CheckoutResponse
import io.reactivex.rxjava3.functions.Function

object CheckoutDataMapper : Function<CheckoutResponse, Checkout> {
    override fun apply(it: CheckoutResponse) = it.data
}
