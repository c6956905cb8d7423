/*
 * Picks from two combined Optionals, index 0 a new CreditCard and index 1 a saved Card, preferring
 * the new one; text comes from repository format strings, and with neither present the result is
 * empty.
 */
package com.selsabex.ui.checkout

import app.res.StringIds
import app.ui.extensions.stripFirstFourChars
import app.ui.extensions.toMonthYearText
import com.selsabex.data.model.Card
import com.selsabex.data.model.CreditCard
import io.reactivex.rxjava3.functions.Function
import com.selsabex.utils.binding.type.Optional

// Describes the newly added card, or else the saved card, as one line of text.
internal class PaymentSummaryFormatter(private val viewModel: CheckoutViewModel) : Function<Array<Any?>, String> {
  override fun apply(it: Array<Any?>): String {
    val newlyAddedCard = (it[0] as Optional<*>)
    val savedCard = (it[1] as Optional<*>)

    // totalCost holds the payment-method label and leads every non-empty result.
    val totalCost = viewModel.repository.getString(StringIds.paymentMethodLabel)
    var payTypeDetails = ""

    if (newlyAddedCard.value != null) {
      val newCard = newlyAddedCard.value as CreditCard
      val total = viewModel.repository.getString(StringIds.newCardLabel)
      // Year and month are joined with a dash, with the month not zero-padded, and passed to
      // toMonthYearText with the yyyy-MM pattern.
      val expiration = String.format(viewModel.repository.getString(StringIds.expirationFormat), (newCard.cardExpYear.toString() + "-" + newCard.cardExpMonth.toString()).toMonthYearText("yyyy-MM"))
      // The last four digits are spaced out, so 1234 becomes "1 2 3 4", and inserted into the
      // card-number format.
      val number = String.format(viewModel.repository.getString(StringIds.cardNumberFormat), newCard.getLastFour().toList().joinToString(" "))
      payTypeDetails = "$totalCost $number $expiration $total"
    } else if (savedCard.value != null) {
      val card = savedCard.value as Card
      val title = viewModel.repository.getString(StringIds.cardNumberFormat)
      val number = String.format(title, card.maskedCardNumber.stripFirstFourChars()?.toList()?.joinToString(" "))
      val expiration = String.format(viewModel.repository.getString(StringIds.expirationFormat), card.accessibilityDateString)
      payTypeDetails = "$totalCost $number $expiration"
    }

    return payTypeDetails
  }
}
