/*
 * Gson request body for adding or changing an order payment, reusing the tender category and card
 * type enums from OrderPayment.
 */
package com.selsabex.data.model.request

import com.selsabex.data.model.response.OrderPayment
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so callers set only what applies, and Gson's default settings drop
 * null fields from the JSON; tenderCategory is sent as paymentTenderCategory.
 */
data class PaymentUpdate(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("paymentTenderCategory")
    val tenderCategory: OrderPayment.TenderCategory? = null,
    @SerializedName("cardType")
    val cardType: OrderPayment.CardType? = null,
    @SerializedName("cardNumber")
    val cardNumber: String? = null,
    @SerializedName("cardPin")
    val cardPin: String? = null,
    @SerializedName("cardCvc")
    val cardCvc: String? = null,
    @SerializedName("cardExpiryMonth")
    val cardExpiryMonth: String? = null,
    @SerializedName("cardExpiryYear")
    val cardExpiryYear: String? = null
)
