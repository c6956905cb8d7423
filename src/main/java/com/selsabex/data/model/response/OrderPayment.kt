/*
 * Describes one payment on an order as read by Gson, with card type and tender category taken from
 * fixed JSON strings. It can be reduced to a smaller update request.
 */
package com.selsabex.data.model.response

import com.selsabex.data.model.request.PaymentUpdate
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OrderPayment(
    @SerializedName("id") val id: String? = null,
    @SerializedName("lineItemId") val lineItemId: String? = null,
    @SerializedName("paymentTenderCategory") val tenderCategory: TenderCategory? = null,
    @SerializedName("cardType") val cardType: CardType,
    @SerializedName("maskedCardNumber") val maskedCardNumber: String,
    @SerializedName("lastKnownBalanceInCents") val lastKnownBalanceInCents: Double?
) : Serializable {

    /**
     * Only id, tender category and card type go into the update; line item, masked number and
     * balance are dropped.
     */
    fun toPaymentUpdate(): PaymentUpdate {
        return PaymentUpdate(id, tenderCategory, cardType)
    }

    /**
     * Gson maps each JSON string to the constant with the matching serialized name.
     */
    enum class CardType {
        @SerializedName("VISA")
        VISA,

        @SerializedName("MASTERCARD")
        MASTERCARD,

        @SerializedName("DISCOVER")
        DISCOVER,

        @SerializedName("AMEX")
        AMEX,

        @SerializedName("SVS")
        SVS,

        @SerializedName("UNKNOWN")
        UNKNOWN
    }

    /**
     * Uses the same string matching as the card type; SVS appears in both enums.
     */
    enum class TenderCategory {
        @SerializedName("CREDIT")
        CREDIT,

        @SerializedName("SVS")
        SVS,

        @SerializedName("UNKNOWN")
        UNKNOWN
    }
}
