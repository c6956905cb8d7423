/*
 * Wraps each error in an Optional so an Rx stream can carry it as an ordinary value.
 */
package com.selsabex.ui.seatselection

import com.selsabex.utils.binding.type.Optional
import io.reactivex.rxjava3.functions.Function

object ErrorToResultMapper : Function<Throwable, Optional<Throwable>> {
    override fun apply(it: Throwable): Optional<Throwable> = Optional(it)
}
