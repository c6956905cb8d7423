/*
 * Checks a booking list and fails when it is empty: an empty list becomes a Single that errors
 * with the Throwable given at construction. A non-empty list is re-emitted unchanged, so [] fails
 * and [a, b] emits [a, b].
 */
package com.selsabex.data.repository

import com.selsabex.data.model.UpcomingBooking
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

internal class EmptyTicketsOrError(
  private val error: Throwable
) : Function<List<UpcomingBooking>, SingleSource<out List<UpcomingBooking>>> {

  override fun apply(tickets: List<UpcomingBooking>): SingleSource<out List<UpcomingBooking>> =
    when (tickets.isEmpty()) {
      true -> Single.error(error)
      false -> Single.just(tickets)
    }
}
