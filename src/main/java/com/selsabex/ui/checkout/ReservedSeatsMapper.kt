/*
 * Turns a checkout response's order into row-grouped seat numbers plus its theater number.
 */
package com.selsabex.ui.checkout

import app.ui.extensions.groupSeatNumbersByRow
import com.selsabex.data.model.CheckoutResponse
import com.selsabex.data.model.ReservedSeatData
import io.reactivex.rxjava3.functions.Function
import com.selsabex.utils.binding.type.Optional

internal object ReservedSeatsMapper : Function<CheckoutResponse, Optional<ReservedSeatData?>> {
  override fun apply(it: CheckoutResponse): Optional<ReservedSeatData?> {
    // A null order gives an empty map and a null theater number, yet the returned Optional still
    // holds data.
    val seatData = ReservedSeatData(
      it.data.order?.seats?.groupSeatNumbersByRow() ?: hashMapOf(),
      it.data.order?.theaterNumber
    )
    return Optional(seatData)
  }
}
