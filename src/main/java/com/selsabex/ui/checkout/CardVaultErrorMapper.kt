/*
 * Turns a Throwable into the Optional error value built by the view model's mapError, tagged with
 * the CARD_VAULT error kind.
 */
package com.selsabex.ui.checkout

import com.selsabex.data.model.enums.MotherError
import com.selsabex.utils.binding.type.Optional
import io.reactivex.rxjava3.functions.Function

internal class CardVaultErrorMapper(private val viewModel: CheckoutViewModel) : Function<Throwable, Optional<*>> {
    override fun apply(it: Throwable): Optional<*> =
        viewModel.mapError(it, MotherError.CARD_VAULT)
}
