package com.selsabex.data.repository

import io.reactivex.rxjava3.functions.Function
import optional.Optional

internal object IsMaxSafetyOperationDriver : Function<Optional<Boolean>, Boolean> {
  /**
   * A missing or null value is treated as false rather than failing.
   */
  override fun apply(t: Optional<Boolean>) = t.value ?: false
}
