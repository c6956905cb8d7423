/*
 * Discards each emitted list, so only the fact that it was emitted remains.
 */
package com.selsabex.ui.seatselection

import io.reactivex.rxjava3.functions.Function

object IgnoreListFunction : Function<List<Any>, Unit> {
    override fun apply(it: List<Any>) = Unit
}
