/*
 * Maps an upcoming-bookings response to the ticket list it carries and ignores the other data.
 */
package com.selsabex.data.repository

import com.selsabex.data.model.UpcomingBooking
import com.selsabex.data.model.UpcomingBookingsResponse
import io.reactivex.rxjava3.functions.Function

internal object GetUserUpcomingTickets : Function<UpcomingBookingsResponse, List<UpcomingBooking>> {

  override fun apply(t: UpcomingBookingsResponse) = t.data.tickets
}
