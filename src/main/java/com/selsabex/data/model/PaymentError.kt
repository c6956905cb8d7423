/*
 * Describes a payment error read by Gson, where the JSON key paymentTenderCategory fills
 * tenderCategory. Only errorCode is declared non-nullable.
 */
package com.selsabex.data.model

import com.selsabex.data.model.response.OrderPayment
import com.google.gson.annotations.SerializedName

data class PaymentError(
    @SerializedName("maskedCardNumber")
    val maskedCardNumber: String?,
    @SerializedName("cardType")
    val cardType: OrderPayment.CardType?,
    @SerializedName("errorCode")
    val errorCode: ErrorCode,
    @SerializedName("paymentId")
    val paymentId: String?,
    @SerializedName("paymentTenderCategory")
    val tenderCategory: OrderPayment.TenderCategory?
)
