/*
 * Combines a three-element array into an OrderCompleteState, with the completed order wrapped in a
 * BookingSummary.
 */
package com.selsabex.ui.checkout

import com.selsabex.data.model.BookingSummary
import com.selsabex.data.model.CompleteOrder
import com.selsabex.data.model.OrderCompleteState
import io.reactivex.rxjava3.functions.Function

internal object OrderCompleteStateCombiner : Function<Array<Any>, OrderCompleteState> {
    override fun apply(it: Array<Any>): OrderCompleteState {
        // Index 0 must be the CompleteOrder, 1 the showChoreoPop flag and 2 the isNonChoreo flag.
        // Any other order fails these casts.
        val order = it[0] as CompleteOrder
        val showChoreoPop = it[1] as Boolean
        val isNonChoreo = it[2] as Boolean
        val bookingSummary = BookingSummary(order)
        return OrderCompleteState(bookingSummary, showChoreoPop, isNonChoreo)
    }
}
