/*
 * Builds the checkout payment list from the repository: each gift card converted by
 * toCheckoutPayment, then one credit-card entry from convertCreditCard.
 */
package com.selsabex.utils.interfaces

import com.selsabex.data.model.body.CheckoutPayment
import com.selsabex.data.repository.Repository

interface CheckoutPaymentModelRetriever: CreditCardPaymentConverter {

    fun retrieveCheckoutPaymentModels(repository: Repository): List<CheckoutPayment?> {
        val updatedModels: MutableList<CheckoutPayment> = mutableListOf()

        updatedModels.addAll(
            repository.getUserGiftCards().map { it.toCheckoutPayment() })

        // The credit-card entry is always appended last, even when getNewCard returns null,
        // because convertCreditCard then falls back to the selected wallet token.
        updatedModels.addAll(
            listOf(
                convertCreditCard(repository.getNewCard(), repository.getSelectedCardAccessToken())
            )
        )

        return updatedModels.toTypedArray().toList()
    }
}
