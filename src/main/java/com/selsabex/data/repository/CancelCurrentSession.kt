/*
 * Discards a session-clear response and maps it to Unit, so downstream sees only that the call
 * finished.
 */
package com.selsabex.data.repository

import com.selsabex.data.model.SessionClearResponse
import io.reactivex.rxjava3.functions.Function

internal object CancelCurrentSession : Function<SessionClearResponse, Unit> {
  override fun apply(it: SessionClearResponse) = Unit
}
