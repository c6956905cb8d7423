/*
 * Converts an optional flag to a plain Boolean and uses false when no value is present.
 */
package com.selsabex.data.repository

import io.reactivex.rxjava3.functions.Function
import com.selsabex.utils.binding.type.Optional

internal object IsMaxSafetyOperationDriver : Function<Optional<Boolean>, Boolean> {
  override fun apply(t: Optional<Boolean>) = t.value ?: false
}
