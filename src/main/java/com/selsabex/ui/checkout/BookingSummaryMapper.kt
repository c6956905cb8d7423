/*
 * Wraps the booking summary of an order-complete state, unchanged, in an Optional.
 */
package com.selsabex.ui.checkout

import com.selsabex.utils.binding.type.Optional
import com.selsabex.data.model.OrderCompleteState
import io.reactivex.rxjava3.functions.Function

object BookingSummaryMapper : Function<OrderCompleteState, Optional<*>> {

    override fun apply(it: OrderCompleteState): Optional<*> {
        return Optional(it.bookingSummary)
    }

}
