/*
 * Returns 0.6 while executing and 1 otherwise, as a Float.
 */
package com.selsabex.ui.checkout

import io.reactivex.rxjava3.functions.Function

internal object ExecutingAlphaMapper : Function<Boolean, Float> {
  override fun apply(isExecuting: Boolean): Float = if (isExecuting) .6f else 1f
}
