/*
 * Turns a Throwable into the view model's Optional error value, tagged as REMOVE_GIFT_CARD.
 */
package com.selsabex.ui.checkout

import com.selsabex.data.model.enums.MotherError
import com.selsabex.utils.binding.type.Optional
import io.reactivex.rxjava3.functions.Function

internal class RemoveGiftCardErrorMapper(private val viewModel: CheckoutViewModel) :
    Function<Throwable, Optional<*>> {
    override fun apply(it: Throwable): Optional<*> =
        viewModel.mapError(it, MotherError.REMOVE_GIFT_CARD)
}
