/*
 * Unwraps an optional flag and falls back to false when it is absent.
 */
package com.selsabex.data.repository

import io.reactivex.rxjava3.functions.Function
import com.selsabex.utils.binding.type.Optional

internal object OpenMarketDriver : Function<Optional<Boolean>, Boolean> {
  override fun apply(t: Optional<Boolean>) = t.value ?: false
}
