/*
 * Turns a Throwable into an Optional error value through the view model's mapError, with
 * SOMETHING_WENT_WRONG as the error kind.
 */
package com.selsabex.ui.checkout

import com.selsabex.data.model.enums.MotherError
import com.selsabex.utils.binding.type.Optional
import io.reactivex.rxjava3.functions.Function

internal class DefaultErrorMapper(private val viewModel: CheckoutViewModel) : Function<Throwable, Optional<*>> {
    override fun apply(it: Throwable): Optional<*> =
        viewModel.mapError(it, MotherError.SOMETHING_WENT_WRONG)
}
