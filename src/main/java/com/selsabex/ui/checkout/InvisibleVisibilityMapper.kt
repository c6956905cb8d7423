/*
 * Maps each Unit emission to Visibility.INVISIBLE, regardless of anything else.
 */
package com.selsabex.ui.checkout

import com.selsabex.utils.binding.type.Visibility
import io.reactivex.rxjava3.functions.Function

internal object InvisibleVisibilityMapper : Function<Unit, Visibility> {
  override fun apply(it: Unit): Visibility = Visibility.INVISIBLE
}
