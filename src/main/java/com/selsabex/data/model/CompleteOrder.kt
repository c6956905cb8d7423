/*
 * Collects a completed order's details, where only film, cardWallet and booking may be null. Java
 * serialization needs every field's runtime value to be serializable too.
 */
package com.selsabex.data.model

import com.selsabex.data.model.response.LoyaltyMember
import java.io.Serializable

data class CompleteOrder(
    val film: Film?,
    val market: Location,
    val cinema: Theater,
    val session: Session,
    val loyaltyMember: LoyaltyMember,
    val order: Order,
    val paymentResult: PaymentResult,
    val merchandise: List<Merchandise>,
    val isMerchandiseAvailable: Boolean,
    val cardWallet: CardWallet?,
    val booking: Booking?
) : Serializable
