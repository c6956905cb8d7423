/*
 * Passes a combined array only when its Boolean at index 2 is false.
 */
package com.selsabex.ui.checkout

import io.reactivex.rxjava3.functions.Predicate

internal object UnpaidFlagFilter : Predicate<Array<Any>> {
    override fun test(it: Array<Any>): Boolean = !(it[2] as Boolean)
}
