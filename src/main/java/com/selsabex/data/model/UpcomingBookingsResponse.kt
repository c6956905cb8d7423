/*
 * Wraps the upcoming-booking result under the response's top-level data field.
 */
package com.selsabex.data.model

data class UpcomingBookingsResponse(
    var data: UpcomingBookingResult,
)
