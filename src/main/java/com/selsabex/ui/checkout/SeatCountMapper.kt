/*
 * Packs the order's ticket count and theater number into general seat data wrapped in an Optional.
 */
package com.selsabex.ui.checkout

import com.selsabex.utils.binding.type.Optional
import com.selsabex.data.model.CheckoutResponse
import com.selsabex.data.model.GeneralSeatData
import io.reactivex.rxjava3.functions.Function

object SeatCountMapper : Function<CheckoutResponse, Optional<*>> {
    override fun apply(it: CheckoutResponse): Optional<*> {
        // A null order or ticket list gives null fields rather than a zero count.
        return Optional(
            GeneralSeatData(
                it.data.order?.tickets?.size,
                it.data.order?.theaterNumber
            )
        )
    }
}
