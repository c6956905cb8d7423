/*
 * Converts a Throwable into the Optional error value produced by the view model's mapError, using
 * the SOMETHING_WENT_WRONG error kind.
 */
package com.selsabex.ui.checkout

import com.selsabex.data.model.enums.MotherError
import com.selsabex.utils.binding.type.Optional
import io.reactivex.rxjava3.functions.Function

internal class FallbackErrorMapper(private val viewModel: CheckoutViewModel) : Function<Throwable, Optional<*>> {
    override fun apply(it: Throwable): Optional<*> =
        viewModel.mapError(it, MotherError.SOMETHING_WENT_WRONG)
}
