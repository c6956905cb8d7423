/*
 * Holds a saved payment card and derives display, identity and accessibility strings from
 * cardExpiry, which is read from its end as two-digit year, month and day, with any earlier
 * characters taken as the full year.
 */
package com.selsabex.data.model

import app.ui.extensions.stripFirstFourChars
import app.ui.extensions.toMonthYearText
import java.io.Serializable

/**
 * A domain representation of a card.
 */
data class Card(
    val accessToken: String,
    val cardExpiry: String,
    val maskedCardNumber: String
) : Serializable {

    /**
     * For cardExpiry "20251231" the helpers yield full year 2025, month 12, day 31 and short year
     * 25, giving "EXP 12/25"; fewer than six characters or non-digits make them throw.
     */
    private fun getExpireDate(): String {
        return "EXP " + "%02d".format(getExpiringMonth().toInt()) + "/" + "%02d".format(getExpiringYear().toInt())
    }

    private fun getAccessibilityYear(): String {
        return cardExpiry.substring(0, cardExpiry.length - 4)
    }

    private fun getExpiringMonth(): String {
        return cardExpiry.substring(cardExpiry.length - 4, cardExpiry.length - 2)
    }

    private fun getExpiringDay(): String {
        return cardExpiry.substring(cardExpiry.length - 2, cardExpiry.length)
    }

    private fun getExpiringYear(): String {
        return cardExpiry.substring(cardExpiry.length - 6, cardExpiry.length - 4)
    }

    val uniqueId: String
        get() = maskedCardNumber.stripFirstFourChars() + "%02d".format(getExpiringMonth().toInt()) + "%02d".format(getExpiringYear().toInt())

    val displayName: String
        get() {
            // Replaces everything up to and including the first '.' with ****; with no '.',
            // indexOf returns -1, so **** is simply prepended.
            val partialDisplay = maskedCardNumber
                .replaceRange(
                    startIndex = 0,
                    endIndex = maskedCardNumber.indexOf('.')+1,
                    replacement = "****"
                )
            return "$partialDisplay • ${getExpireDate()}"
        }

    val accessibilityDateString: String
        get() {
            return "${getAccessibilityYear()}-${getExpiringMonth()}-${getExpiringDay()}".toMonthYearText("yyyy-MM-dd") ?: ""
        }
}
