/*
 * Rx combiner that ORs the first two values, which must be Booleans; any further values are
 * ignored.
 */
package com.selsabex.ui.search

import io.reactivex.rxjava3.functions.Function

object BooleanOrCombiner : Function<Array<Any?>, Boolean> {

    fun combine(booleans: Array<Any?>): Boolean {
        val a = booleans[0] as Boolean
        val b = booleans[1] as Boolean
        return a || b
    }

    override fun apply(booleans: Array<Any?>): Boolean = combine(booleans)
}
