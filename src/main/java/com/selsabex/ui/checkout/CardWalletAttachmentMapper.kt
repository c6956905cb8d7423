/*
 * Merges a card-wallet result into the checkout details the view model already caches. It reads
 * the current value of getCheckoutDetailsInteraction, overwrites that response's data.cardWallet
 * and wraps the response in a new Optional.
 */
package com.selsabex.ui.checkout

import com.selsabex.data.model.CardWalletResponse
import com.selsabex.data.model.CheckoutResponse
import io.reactivex.rxjava3.functions.Function

internal class CardWalletAttachmentMapper(private val viewModel: CheckoutViewModel) :
    Function<com.selsabex.utils.binding.type.Optional<*>, com.selsabex.utils.binding.type.Optional<*>> {
    override fun apply(it: com.selsabex.utils.binding.type.Optional<*>): com.selsabex.utils.binding.type.Optional<*> {
        val checkoutResponse =
            (viewModel.getCheckoutDetailsInteraction.value as com.selsabex.utils.binding.type.Optional<*>?)?.getValue() as CheckoutResponse?
        checkoutResponse?.data?.cardWallet = (it.getValue() as CardWalletResponse?)?.cardWallet
        return com.selsabex.utils.binding.type.Optional(checkoutResponse)
    }
}
