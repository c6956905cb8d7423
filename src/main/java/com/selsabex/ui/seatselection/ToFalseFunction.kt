/*
 * Maps every Unit signal to false, turning it into a Boolean emission.
 */
package com.selsabex.ui.seatselection

import io.reactivex.rxjava3.functions.Function

object ToFalseFunction : Function<Unit, Boolean> {
    override fun apply(it: Unit): Boolean = false
}
