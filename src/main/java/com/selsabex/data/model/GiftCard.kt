/*
 * Holds a gift card's number and PIN, plus optional payment and line-item ids, and turns them into
 * the two payment shapes the app sends. toCheckoutPayment builds a new SVS payment that bills the
 * full outstanding amount, while toPaymentUpdate uses paymentId to change an existing payment.
 * Both strip dashes from the card number.
 */
package com.selsabex.data.model

import android.os.Parcelable
import com.selsabex.data.model.body.CheckoutPayment
import com.selsabex.data.model.request.PaymentUpdate
import com.selsabex.data.model.response.OrderPayment
import kotlinx.parcelize.Parcelize

@Parcelize
data class GiftCard(
    val cardNumber: String?,
    val cardPin: String?,
    val paymentId: String? = null,
    val lineItemId: String? = null,
    val maskedCardNumber: String? = null,
) : Parcelable {
    fun getStringRepresentation(): String {
        // A null number or PIN is printed as the text "null" by the string template.
        return "$cardNumber • PIN $cardPin"
    }

    fun toCheckoutPayment(): CheckoutPayment {
        return CheckoutPayment(null, null, null, null, null, null, null, false, 0, false, false).apply {
            paymentTenderCategory = "SVS"
            cardType = "SVS"
            // For example, "1234-5678" becomes "12345678"; a null number stays null.
            cardNumber = this@GiftCard.cardNumber?.replace("-", "")
            cardCvv = cardPin
            saveCardToCardWallet = false
            billFullOutstandingAmount = true
            paymentValueCents = 0
            useAsBookingRef = false
        }
    }

    fun toPaymentUpdate(): PaymentUpdate {
        return PaymentUpdate(
            paymentId,
            OrderPayment.TenderCategory.SVS,
            OrderPayment.CardType.SVS,
            cardNumber?.replace("-", ""),
            cardPin
        )
    }
}
