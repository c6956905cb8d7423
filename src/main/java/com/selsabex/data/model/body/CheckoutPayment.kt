/*
 * One payment in a checkout request, with a tender category, nullable card fields or a wallet
 * token, and an amount in whole cents. Gson writes cardCvv under the JSON key cardCvc.
 */
package com.selsabex.data.model.body

import com.google.gson.annotations.SerializedName

data class CheckoutPayment(
    var paymentTenderCategory: String?,
    var cardType: String?,
    var cardNumber: String?,
    @SerializedName("cardCvc") var cardCvv: String?,
    var cardExpiryMonth: String?,
    var cardExpiryYear: String?,
    var walletAccessToken: String?,
    var billFullOutstandingAmount: Boolean,
    var paymentValueCents: Int,
    var saveCardToCardWallet: Boolean,
    var useAsBookingRef: Boolean
)
