/*
 * Maps each Unit emission to a new Optional built with no value.
 */
package com.selsabex.ui.checkout

import io.reactivex.rxjava3.functions.Function
import com.selsabex.utils.binding.type.Optional

internal object EmptyOptionalMapper : Function<Unit, Optional<*>> {
  override fun apply(it: Unit) = Optional<Any>()
}
