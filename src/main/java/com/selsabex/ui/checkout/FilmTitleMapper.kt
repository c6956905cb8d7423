/*
 * Reads the film title from a checkout response and gives an empty string when the film or its
 * title is null.
 */
package com.selsabex.ui.checkout

import com.selsabex.data.model.CheckoutResponse
import io.reactivex.rxjava3.functions.Function

internal object FilmTitleMapper : Function<CheckoutResponse, String> {
    override fun apply(it: CheckoutResponse): String = it.data.film?.title ?: ""
}
