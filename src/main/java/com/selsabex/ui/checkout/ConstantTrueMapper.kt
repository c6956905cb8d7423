/*
 * Maps every Unit event to true, which turns a signal stream into a Boolean flag.
 */
package com.selsabex.ui.checkout

import io.reactivex.rxjava3.functions.Function

internal object ConstantTrueMapper : Function<Unit, Boolean> {
    override fun apply(it: Unit): Boolean = true
}
