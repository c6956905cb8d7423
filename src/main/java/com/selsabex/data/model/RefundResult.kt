/*
 * Carries one Booking as the sole field of a refund result.
 */
package com.selsabex.data.model

data class RefundResult(
        val booking: Booking
)
