/*
 * Wraps exactly one non-null Booking as the response's only property.
 */
package com.selsabex.data.model

data class PickupBookingResponse(
    val data: Booking
)
