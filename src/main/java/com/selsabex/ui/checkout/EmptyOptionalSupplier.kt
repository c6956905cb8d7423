package com.selsabex.ui.checkout

import io.reactivex.rxjava3.functions.Function
import binding.Optional

internal object EmptyOptionalSupplier : Function<Unit, Optional<*>> {
  /**
   * Same as EmptyOptionalMapper: each Unit becomes a fresh, empty Optional.
   */
  override fun apply(it: Unit) = Optional<Any>()
}
