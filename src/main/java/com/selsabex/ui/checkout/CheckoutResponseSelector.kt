/*
 * Extracts the checkout response held by a checkout state, so that mappers taking a response can
 * follow.
 */
package com.selsabex.ui.checkout

import com.selsabex.data.model.CheckoutResponse
import com.selsabex.data.model.CheckoutState
import io.reactivex.rxjava3.functions.Function

object CheckoutResponseSelector : Function<CheckoutState, CheckoutResponse> {
    override fun apply(state: CheckoutState) = state.checkoutResponse
}
