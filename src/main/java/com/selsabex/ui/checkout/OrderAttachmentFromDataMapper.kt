/*
 * Writes the order from a finished request into the checkout details cached in the view model's
 * getCheckoutDetailsInteraction. It then re-emits those same details wrapped in a new Optional.
 */
package com.selsabex.ui.checkout

import com.selsabex.data.model.CheckoutResponse
import com.selsabex.data.model.DataObject
import com.selsabex.data.model.OrderResponse
import io.reactivex.rxjava3.functions.Function

internal class OrderAttachmentFromDataMapper(private val viewModel: CheckoutViewModel) :
    Function<com.selsabex.utils.binding.type.Optional<*>, com.selsabex.utils.binding.type.Optional<*>> {
    override fun apply(it: com.selsabex.utils.binding.type.Optional<*>): com.selsabex.utils.binding.type.Optional<*> {
        val checkoutData =
            (viewModel.getCheckoutDetailsInteraction.value as com.selsabex.utils.binding.type.Optional<*>?)?.getValue() as CheckoutResponse?
        checkoutData?.data?.order = ((it.getValue() as DataObject<*>?)?.data as OrderResponse?)?.order
        return com.selsabex.utils.binding.type.Optional(checkoutData)
    }
}
