/*
 * Passes a checkout response only while the view model reports the session as not reserved; the
 * response itself is not read.
 */
package com.selsabex.ui.checkout

import com.selsabex.data.model.CheckoutResponse
import io.reactivex.rxjava3.functions.Predicate

class NotBlockedPredicate(private val checkoutViewModel: CheckoutViewModel) :
    Predicate<CheckoutResponse> {
    override fun test(it: CheckoutResponse): Boolean {
        return !checkoutViewModel.isSessionReserved()
    }
}
