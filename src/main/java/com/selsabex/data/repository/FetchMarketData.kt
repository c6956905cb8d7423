/*
 * Ignores the incoming Boolean and emits Unit, leaving only a completion signal.
 */
package com.selsabex.data.repository

import io.reactivex.rxjava3.functions.Function

internal object FetchMarketData : Function<Boolean, Unit> {
  override fun apply(it: Boolean) = Unit
}
