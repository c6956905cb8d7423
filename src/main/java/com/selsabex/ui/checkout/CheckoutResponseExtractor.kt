/*
 * Narrows a CheckoutState back to the CheckoutResponse it carries.
 */
package com.selsabex.ui.checkout

import com.selsabex.data.model.CheckoutResponse
import com.selsabex.data.model.CheckoutState
import io.reactivex.rxjava3.functions.Function

internal object CheckoutResponseExtractor : Function<CheckoutState, CheckoutResponse> {
    override fun apply(it: CheckoutState): CheckoutResponse = it.checkoutResponse
}
