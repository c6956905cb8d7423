/*
 * Holds a payment card as a parcelable value and builds display and identity strings from its
 * number and expiry fields.
 */
package com.selsabex.data.model

import android.os.Parcelable
import app.ui.extensions.lastTwoDigits
import app.ui.extensions.stripFirstFourChars
import kotlinx.parcelize.Parcelize
import java.util.Locale

@Parcelize
data class CreditCard(
    val cardType: String,
    val cardNumber: String,
    val cardHolder: String,
    val cardCvv: String,
    val cardExpMonth: Int,
    val cardExpYear: Int,
    val zipCode: String,
    val isCardSaved: Boolean
) : Parcelable {
    /**
     * Zero-pads the month to two digits and appends the year's lastTwoDigits, so month 3 with "27"
     * gives "0327"; a null year part gives an empty string.
     */
    private fun getExpiryDateId(): String =
        cardExpYear.lastTwoDigits()?.let { cardExpYearDisplay ->
            "%02d%s".format(cardExpMonth, cardExpYearDisplay)
        }.orEmpty()

    /**
     * Needs a cardNumber of at least four characters; a number ending 1234, with month 3 and year
     * part "27", gives "****1234 • EXP 03/27", and a null year part gives an empty string.
     */
    fun getDisplayName(): String =
        cardNumber.subSequence(cardNumber.length - 4, cardNumber.length).let { last4Digits ->
            cardExpYear.lastTwoDigits()?.let { cardExpYearDisplay ->
                "****%s \u2022 EXP %02d/%s".format(
                    Locale.getDefault(),
                    last4Digits,
                    cardExpMonth,
                    cardExpYearDisplay
                )
            }
        }.orEmpty()

    fun getLastFour(): String =
        cardNumber.subSequence(cardNumber.length - 4, cardNumber.length).toString()

    /**
     * Joins the stripped card number with the expiry id, so a null strip result leaves only the
     * expiry part.
     */
    fun getUniqueId(): String =
        cardNumber.stripFirstFourChars()
            .orEmpty() + getExpiryDateId()
}
