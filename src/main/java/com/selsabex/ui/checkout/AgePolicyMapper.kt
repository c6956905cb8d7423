/*
 * Yields the checkout film's age policy text, or an empty string when no film exists.
 */
package com.selsabex.ui.checkout

import com.selsabex.data.model.CheckoutResponse
import io.reactivex.rxjava3.functions.Function

object AgePolicyMapper : Function<CheckoutResponse, String> {
    override fun apply(it: CheckoutResponse) = it.data.film?.agePolicy ?: ""
}
