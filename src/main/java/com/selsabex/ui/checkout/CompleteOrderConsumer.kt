/*
 * Maps a completed order to Unit, discarding its content while keeping the emission.
 */
package com.selsabex.ui.checkout

import com.selsabex.data.model.CompleteOrder
import io.reactivex.rxjava3.functions.Function

internal object CompleteOrderConsumer : Function<CompleteOrder, Unit> {
  override fun apply(it: CompleteOrder) {}
}
