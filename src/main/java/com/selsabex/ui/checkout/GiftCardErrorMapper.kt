/*
 * Turns a throwable into an Optional through the view model's error mapping, tagged with the
 * add-gift-card error category.
 */
package com.selsabex.ui.checkout

import com.selsabex.utils.binding.type.Optional
import com.selsabex.data.model.enums.MotherError
import io.reactivex.rxjava3.functions.Function

class GiftCardErrorMapper(private val checkoutViewModel: CheckoutViewModel) :
    Function<Throwable, Optional<*>> {
    override fun apply(it: Throwable): Optional<*> {
        return checkoutViewModel.mapError(it, motherError = MotherError.ADD_GIFT_CARD)
    }
}
