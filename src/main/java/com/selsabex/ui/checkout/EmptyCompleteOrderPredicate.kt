/*
 * Matches a completed order that has neither a booking nor a film.
 */
package com.selsabex.ui.checkout

import com.selsabex.data.model.CompleteOrder
import io.reactivex.rxjava3.functions.Predicate

object EmptyCompleteOrderPredicate : Predicate<CompleteOrder> {
    override fun test(it: CompleteOrder) = it.booking == null && it.film == null
}
