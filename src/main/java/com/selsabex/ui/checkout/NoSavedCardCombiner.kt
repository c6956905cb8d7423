/*
 * True only when index 0 is false, the response at index 1 has no card wallet, and index 2 is
 * true.
 */
package com.selsabex.ui.checkout

import com.selsabex.data.model.CheckoutResponse
import io.reactivex.rxjava3.functions.Function

internal object NoSavedCardCombiner : Function<Array<Any?>, Boolean> {
  override fun apply(it: Array<Any?>): Boolean {
    val hasVouchers = it[0] as Boolean
    // A non-null wallet counts even if its card list is empty.
    val hasSavedCards = (it[1] as CheckoutResponse).data.cardWallet != null
    val l1HasCollab = it[2] as Boolean

    return !hasVouchers && !hasSavedCards && l1HasCollab
  }
}
