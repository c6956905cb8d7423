/*
 * Writes an order result into the CheckoutResponse cached in the view model's
 * getCheckoutDetailsInteraction and returns it in a new Optional.
 */
package com.selsabex.ui.checkout

import com.selsabex.data.model.CheckoutResponse
import com.selsabex.data.model.OrderResponse
import io.reactivex.rxjava3.functions.Function

internal class OrderResponseAttachmentMapper(private val viewModel: CheckoutViewModel) :
    Function<com.selsabex.utils.binding.type.Optional<*>, com.selsabex.utils.binding.type.Optional<*>> {
    override fun apply(it: com.selsabex.utils.binding.type.Optional<*>): com.selsabex.utils.binding.type.Optional<*> {
        val checkoutResponse =
            (viewModel.getCheckoutDetailsInteraction.value as com.selsabex.utils.binding.type.Optional<*>?)?.getValue() as CheckoutResponse?
        checkoutResponse?.data?.order = (it.getValue() as OrderResponse?)?.order
        return com.selsabex.utils.binding.type.Optional(checkoutResponse)
    }
}
