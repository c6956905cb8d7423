/*
 * Wraps a thrown error in an Optional, so the failure moves on as an ordinary value.
 */
package com.selsabex.data.repository

import com.selsabex.data.model.UpcomingBooking
import io.reactivex.rxjava3.functions.Function
import com.selsabex.utils.binding.type.Optional

internal object FreshTicketsError : Function<Throwable, Optional<Throwable?>> {
  override fun apply(t: Throwable) = Optional<Throwable?>(t)
}
