/*
 * Adds a gift card to an order by sending every current payment plus the new card as one full list
 * of payment updates. The order returned by the repository is emitted.
 */
package com.selsabex.data.interactions

import com.selsabex.data.interactions.requestmodels.GiftCardRequest
import com.selsabex.data.model.DataObject
import com.selsabex.data.model.OrderResponse
import com.selsabex.data.model.request.UpdatePaymentsRequest
import com.selsabex.data.repository.Repository
import com.selsabex.data.Interaction
import javax.inject.Inject

class AddGiftCardInteraction @Inject constructor(private val repository: Repository) :
    Interaction<GiftCardRequest, DataObject<OrderResponse>>({ addGiftCardRequest ->
        val newGiftCard = addGiftCardRequest.giftCard
        val existingPayments = addGiftCardRequest.currentOrderPayments

        /**
         * Existing payments keep their order and the gift card goes last; with no current
         * payments, the request holds only the new card.
         */
        val existingAsUpdates = existingPayments.map { it.toPaymentUpdate() }.let {
            it.toMutableList().apply {
                add(newGiftCard.toPaymentUpdate())
            }
        }

        repository.updatePayments(
            UpdatePaymentsRequest(
                paymentUpdates = existingAsUpdates
            )
        ).toObservable()
    })
