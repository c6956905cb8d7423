/*
 * Maps any Throwable, whatever its type or message, to Visibility.VISIBLE.
 */
package com.selsabex.ui.checkout

import com.selsabex.utils.binding.type.Visibility
import io.reactivex.rxjava3.functions.Function

internal object ErrorVisibilityMapper : Function<Throwable, Visibility> {
  override fun apply(it: Throwable): Visibility = Visibility.VISIBLE
}
