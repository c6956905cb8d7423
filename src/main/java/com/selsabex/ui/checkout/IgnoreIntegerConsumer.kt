/*
 * Maps any Int to Unit, keeping only the fact of an emission.
 */
package com.selsabex.ui.checkout

import io.reactivex.rxjava3.functions.Function

internal object IgnoreIntegerConsumer : Function<Int, Unit> {
  override fun apply(it: Int) {
  }
}
