/*
 * Wraps a ticket-refresh error in an Optional, so the Throwable passes on as an ordinary value.
 */
package com.selsabex.data.repository

import com.selsabex.data.model.UpcomingBooking
import io.reactivex.rxjava3.functions.Function
import com.selsabex.utils.binding.type.Optional

internal object RefreshTicketsError : Function<Throwable, Optional<Throwable?>> {
  override fun apply(t: Throwable) = Optional<Throwable?>(t)
}
