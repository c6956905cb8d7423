/*
 * Refund request for one booking at one cinema; refundBookingFee stays false unless set.
 */
package com.selsabex.data.model.body

data class RefundPayload(
    val cinemaId: String,
    val bookingId: String,
    val userSessionId: String,
    val refundBookingFee: Boolean = false
)
