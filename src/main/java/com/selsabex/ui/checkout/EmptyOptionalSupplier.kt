/*
 * Turns every Unit emission into a fresh Optional constructed without a value.
 */
package com.selsabex.ui.checkout

import io.reactivex.rxjava3.functions.Function
import com.selsabex.utils.binding.type.Optional

internal object EmptyOptionalSupplier : Function<Unit, Optional<*>> {
  override fun apply(it: Unit) = Optional<Any>()
}
