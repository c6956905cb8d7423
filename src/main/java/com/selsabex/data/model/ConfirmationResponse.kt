/*
 * Wraps an UpcomingBooking as the data field of a response.
 */
package com.selsabex.data.model

data class ConfirmationResponse(
    val data: UpcomingBooking
)
