/*
 * Yields the checkout film's age policy label, or an empty string when the film is null.
 */
package com.selsabex.ui.checkout

import com.selsabex.data.model.CheckoutResponse
import io.reactivex.rxjava3.functions.Function

object AgePolicyLabelMapper : Function<CheckoutResponse, String> {
    override fun apply(it: CheckoutResponse) = it.data.film?.agePolicyLabel ?: ""
}
