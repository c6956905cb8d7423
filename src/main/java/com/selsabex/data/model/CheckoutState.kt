/*
 * Pairs a checkout response with an optional new CreditCard and a completion flag.
 */
package com.selsabex.data.model

data class CheckoutState(
    val checkoutResponse: CheckoutResponse,
    val newCard: CreditCard?,
    val orderCompleted: Boolean
)
