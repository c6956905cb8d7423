/*
 * Combines an array of the checkout state, the selected-card-error flag and the remove-card flag,
 * in that order, into one boolean.
 */
package com.selsabex.ui.checkout

import com.selsabex.data.model.CheckoutState
import io.reactivex.rxjava3.functions.Function

object CardSelectionCombiner : Function<Array<Any>, Boolean> {
    override fun apply(t: Array<Any>): Boolean {
        // The casts throw if the array's order or types differ.
        val state = t[0] as CheckoutState
        val isSelectedCardError = t[1] as Boolean
        val isRemoveCardState = t[2] as Boolean

        // True only with no card error and no new card, when remove is off or the wallet is null;
        // remove on with a wallet present gives false.
        return (!isSelectedCardError && state.checkoutResponse.data.cardWallet == null && state.newCard == null && isRemoveCardState) ||
                (!isRemoveCardState && !isSelectedCardError && state.newCard == null)
    }
}
