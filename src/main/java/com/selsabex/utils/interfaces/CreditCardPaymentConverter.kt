/*
 * Turns a new credit card, or else a saved-wallet token, into a CheckoutPayment that bills the
 * full outstanding amount.
 */
package com.selsabex.utils.interfaces

import com.selsabex.data.model.CreditCard
import com.selsabex.data.model.body.CheckoutPayment

interface CreditCardPaymentConverter {
    
    fun convertCreditCard(creditCard: CreditCard?, selectedCardAccessToken: String?): CheckoutPayment {
        // The apply block overwrites the constructor values; the last three assignments hold for
        // both branches.
        return CheckoutPayment(null, null, null, null, null, null, null, true, -1, true, true).apply {
            if (creditCard != null) {
                paymentTenderCategory = "CREDIT"
                cardType = creditCard.cardType
                cardNumber = creditCard.cardNumber
                cardCvv = creditCard.cardCvv
                // Pads the month to two digits, so 3 becomes "03" and 12 stays "12".
                cardExpiryMonth = String.format("%02d", creditCard.cardExpMonth)
                cardExpiryYear = creditCard.cardExpYear.toString()
                saveCardToCardWallet = creditCard.isCardSaved
            } else {
                // With no new card, the payment uses the selected wallet token and never saves a
                // card.
                walletAccessToken = selectedCardAccessToken
                saveCardToCardWallet = false
            }
            billFullOutstandingAmount = true
            paymentValueCents = 0
            useAsBookingRef = true
        }
    }

}
