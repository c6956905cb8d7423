/*
 * Maps the executing flag to Visibility.VISIBLE when true and Visibility.GONE when false.
 */
package com.selsabex.ui.checkout

import com.selsabex.utils.binding.type.Visibility
import io.reactivex.rxjava3.functions.Function

internal object ExecutingVisibilityMapper : Function<Boolean, Visibility> {
  override fun apply(isExecuting: Boolean): Visibility =
    if (isExecuting) Visibility.VISIBLE else Visibility.GONE
}
