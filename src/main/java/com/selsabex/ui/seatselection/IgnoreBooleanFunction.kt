/*
 * Discards a Boolean emission and maps every value to Unit.
 */
package com.selsabex.ui.seatselection

import io.reactivex.rxjava3.functions.Function

object IgnoreBooleanFunction : Function<Boolean, Unit> {
    override fun apply(it: Boolean) = Unit
}
