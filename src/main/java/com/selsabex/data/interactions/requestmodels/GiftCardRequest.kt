/*
 * Bundles a gift card with the order payments already applied to the current order, so both travel
 * together as one request.
 */
package com.selsabex.data.interactions.requestmodels

import com.selsabex.data.model.GiftCard
import com.selsabex.data.model.response.OrderPayment

data class GiftCardRequest(
    val giftCard: GiftCard,
    val currentOrderPayments: List<OrderPayment>
)
