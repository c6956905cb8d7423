/*
 * Yields true only when both combined Booleans, at index 0 and 1, are false.
 */
package com.selsabex.ui.checkout

import io.reactivex.rxjava3.functions.Function

internal object NeitherFlagCombiner : Function<Array<Any?>, Boolean> {
  override fun apply(it: Array<Any?>): Boolean {
    val first = it[0] as Boolean
    return !(it[1] as Boolean) && !first
  }
}
