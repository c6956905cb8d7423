/*
 * Gathers everything a checkout needs in one serializable object: film, location, theater,
 * session, loyalty member, order, merchandise, swappable voucher ticket types and card wallet.
 * Gson reads location from the JSON key "market" and theater from "cinema", and order and
 * cardWallet can be replaced after construction.
 */
package com.selsabex.data.model

import com.selsabex.data.model.response.LoyaltyMember
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Checkout(
        val film: Film?,
        @SerializedName("market")
        val location: Location?,
        @SerializedName("cinema")
        val theater: Theater?,
        val session: Session,
        val loyaltyMember: LoyaltyMember?,
        var order: Order?,
        val merchandise: List<Merchandise>,
        val isMerchandiseAvailable: Boolean,
        var cardWallet: CardWallet?,
        val swappableVoucherTicketTypes: List<TicketType>,
        @SerializedName("isVoucherSwapAvailable")
        val isVoucherSwapAvailable: Boolean
) : Serializable
