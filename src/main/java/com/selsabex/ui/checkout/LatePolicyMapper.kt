/*
 * Yields the location's late policy text, or an empty string when the location is null.
 */
package com.selsabex.ui.checkout

import com.selsabex.data.model.CheckoutResponse
import io.reactivex.rxjava3.functions.Function

object LatePolicyMapper : Function<CheckoutResponse, String> {
    override fun apply(it: CheckoutResponse) = it.data.location?.getLatePolicy() ?: ""
}
