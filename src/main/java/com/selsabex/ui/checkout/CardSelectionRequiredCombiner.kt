/*
 * Turns three combined values, in order a voucher flag, a checkout response and a zero-total flag,
 * into one Boolean.
 */
package com.selsabex.ui.checkout

import com.selsabex.data.model.CheckoutResponse
import io.reactivex.rxjava3.functions.Function

internal class CardSelectionRequiredCombiner(private val viewModel: CheckoutViewModel) : Function<Array<Any?>, Boolean> {
  override fun apply(it: Array<Any?>): Boolean {
    val hasVouchers = it[0] as Boolean
    val checkoutResponse = it[1] as CheckoutResponse
    val isTotalZero = it[2] as Boolean

    // Vouchers or a zero total settle the answer as false before any card is checked.
    if (hasVouchers || isTotalZero) return false

    // True if the wallet holds at least one card or the view model's relay holds a selected card.
    val hasSavedCardsOrNewlyAddedCard = (checkoutResponse.data.cardWallet?.cards?.isNotEmpty() == true) || viewModel.selectedCreditCardRelay.value?.value != null

    return hasSavedCardsOrNewlyAddedCard
  }
}
