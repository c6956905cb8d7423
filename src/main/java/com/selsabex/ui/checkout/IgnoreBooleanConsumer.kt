/*
 * Maps any Boolean to Unit, discarding the value but keeping the emission.
 */
package com.selsabex.ui.checkout

import io.reactivex.rxjava3.functions.Function

internal object IgnoreBooleanConsumer : Function<Boolean, Unit> {
  override fun apply(it: Boolean) {}
}
