/*
 * Passes a completed order only when its booking and its film are both present.
 */
package com.selsabex.ui.checkout

import com.selsabex.data.model.CompleteOrder
import io.reactivex.rxjava3.functions.Predicate

object BookingAndFilmPredicate : Predicate<CompleteOrder> {
    override fun test(it: CompleteOrder) = it.booking != null && it.film != null
}
