/*
 * Wraps a server-info failure in an Optional, so the Throwable is emitted as a value.
 */
package com.selsabex.data.repository

import io.reactivex.rxjava3.functions.Function
import com.selsabex.utils.binding.type.Optional

internal object ServerInfoError : Function<Throwable, Optional<Throwable?>> {
  override fun apply(throwable: Throwable): Optional<Throwable?> {
    return Optional(throwable)
  }
}
