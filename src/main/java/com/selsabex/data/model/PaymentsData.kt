/*
 * Holds one payment's amounts, card details, token, wallet and status or error fields in a single
 * value that Java serialization can write and read back.
 */
package com.selsabex.data.model

import java.io.Serializable

/**
 * Every field must be passed to the constructor because none has a default, money values are whole
 * cents held as Int, and cardIssueNumber is the only property that can be reassigned.
 */
data class PaymentsData(
    val bankReference: String,
    val bankTransactionNumber: String,
    val billFullOutstandingAmount: Boolean,

    val billingValueCents: Int,
    val cardBalance: Int,
    val cardCVC: String,
    val cardExpiryMonth: String,
    val cardExpiryYear: String,
    val cardHash: String,
    var cardIssueNumber: String,
    val cardNumber: String,
    val cardType: String,

    val cardValidFromMonth: String,
    val cardValidFromYear: String,
    val customerTaxName: String,

    val customerTaxNumber: String,
    val memberId: String,
    val paymentErrorCode: String,
    val paymentErrorDescription: String,
    val paymentStatus: String,
    val paymentSystemId: String,
    val paymentTenderCategory: String,
    val paymentToken: String,
    val paymentTokenType: String,
    val paymentValueCents: Int,
    val saveCardToWallet: Boolean,
    val useAsBookingRef: Boolean,
    val walletAccessToken: String,
) : Serializable {

}
