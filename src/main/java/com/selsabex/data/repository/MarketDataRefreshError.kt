/*
 * Wraps a market-data refresh failure in an Optional of Throwable, which turns the error into a
 * regular emitted value.
 */
package com.selsabex.data.repository

import com.selsabex.data.model.Location
import io.reactivex.rxjava3.functions.Function
import com.selsabex.utils.binding.type.Optional

internal object MarketDataRefreshError : Function<Throwable, Optional<Throwable?>> {
  override fun apply(t: Throwable): Optional<Throwable?> {
    return Optional<Throwable?>(t)
  }
}
