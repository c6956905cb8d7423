/*
 * Wraps the booking summary of an order-complete state in an Optional, giving the same result as
 * BookingSummaryMapper.
 */
package com.selsabex.ui.checkout

import com.selsabex.utils.binding.type.Optional
import com.selsabex.data.model.OrderCompleteState
import io.reactivex.rxjava3.functions.Function

object OrderCompleteSummaryMapper : Function<OrderCompleteState, Optional<*>> {
    override fun apply(it: OrderCompleteState) = Optional(it.bookingSummary)
}
