/*
 * Extracts the booking list from an upcoming-bookings response and drops every other field.
 */
package com.selsabex.data.repository

import com.selsabex.data.model.UpcomingBooking
import com.selsabex.data.model.UpcomingBookingsResponse
import io.reactivex.rxjava3.functions.Function

internal object FetchAndCacheTickets : Function<UpcomingBookingsResponse, List<UpcomingBooking>> {

  override fun apply(t: UpcomingBookingsResponse) = t.data.tickets
}
