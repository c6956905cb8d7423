/*
 * Pulls the card list out of a checkout response, yielding an empty list when the wallet or its
 * cards are null.
 */
package com.selsabex.ui.checkout

import com.selsabex.data.model.Card
import com.selsabex.data.model.CheckoutResponse
import io.reactivex.rxjava3.functions.Function

internal object CardsListExtractor : Function<CheckoutResponse, List<Card>> {
  override fun apply(it: CheckoutResponse): List<Card> = it.data.cardWallet?.cards ?: emptyList()
}
