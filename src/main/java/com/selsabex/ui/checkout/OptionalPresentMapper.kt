/*
 * Reports whether an Optional holds a value, mapping a null value to false.
 */
package com.selsabex.ui.checkout

import io.reactivex.rxjava3.functions.Function
import com.selsabex.utils.binding.type.Optional

internal object OptionalPresentMapper : Function<Optional<*>, Boolean> {
  override fun apply(it: Optional<*>): Boolean = it.value != null
}
