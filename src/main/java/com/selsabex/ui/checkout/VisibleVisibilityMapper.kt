/*
 * Maps true to Visibility.VISIBLE and false to Visibility.GONE for whatever flag it is bound to.
 */
package com.selsabex.ui.checkout

import com.selsabex.utils.binding.type.Visibility
import io.reactivex.rxjava3.functions.Function

internal object VisibleVisibilityMapper : Function<Boolean, Visibility> {
  override fun apply(isVisible: Boolean): Visibility = if (isVisible) Visibility.VISIBLE else Visibility.GONE
}
