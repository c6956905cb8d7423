/*
 * Gathers the order data for checkout: the loyalty member, checkout response, new card and guest
 * notes may each be null, while the payments list is the only field that must be given.
 */
package com.selsabex.data.model.checkoutinfo

import com.selsabex.data.model.CheckoutResponse
import com.selsabex.data.model.CreditCard
import com.selsabex.data.model.body.CheckoutPayment
import com.selsabex.data.model.response.LoyaltyMember

data class OrderInfo(
    val loyaltyMember: LoyaltyMember?,
    val checkoutResponse: CheckoutResponse?,
    val newCard: CreditCard?,
    val payments: List<CheckoutPayment>,
    val guestNotes: String?
)
