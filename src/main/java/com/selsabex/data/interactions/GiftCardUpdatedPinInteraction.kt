/*
 * Rebuilds an order's payment list around an updated gift card and sends the whole list to the
 * repository as one update request, typed to return a DataObject holding the OrderResponse.
 */
package com.selsabex.data.interactions

import com.selsabex.data.Interaction
import com.selsabex.data.interactions.requestmodels.GiftCardRequest
import com.selsabex.data.model.request.UpdatePaymentsRequest
import com.selsabex.data.repository.Repository
import io.reactivex.rxjava3.core.Observable
import com.selsabex.data.model.DataObject
import com.selsabex.data.model.OrderResponse
import javax.inject.Inject

class GiftCardUpdatedPinInteraction @Inject constructor(private val repository: Repository) :
    Interaction<GiftCardRequest, DataObject<OrderResponse>>({
        val paymentId = it.giftCard.paymentId
        // Replace the gift card's existing payment with its updated one; without a payment id nothing is sent
        val updatedPayments = if (paymentId != null) {
            // Example: with payments A, B and C, where the gift card's paymentId equals B's id,
            // the request carries updates for A and C, then the gift card's update last.
            it.currentOrderPayments
                .filter { orderPayment ->
                    orderPayment.id != paymentId
                }
                .map { orderPayment ->
                    orderPayment.toPaymentUpdate()
                }
                .toMutableList()
                .apply {
                    add(it.giftCard.toPaymentUpdate())
                }
        } else {
            emptyList()
        }

        if (paymentId != null) {
            repository.updatePayments(UpdatePaymentsRequest(updatedPayments)).toObservable()
        } else {
            // An empty Observable completes without emitting, so subscribers receive no order and
            // no request is sent when paymentId is null.
            Observable.empty<DataObject<OrderResponse>>()
        }
    })
