/*
 * A serializable booking summary grouping session times, theater number, seats and merchandise,
 * with every field non-null.
 */
package com.selsabex.data.model

import java.io.Serializable

data class RootBookingSummary(
        val cinemaId: String,
        val bookingId: String,
        val bookingDateTimeUtc: String,
        val filmName: String,
        val sessionDateTimeUtc: String,
        val sessionDateTimeClt: String,
        val theaterNumber: String,
        val seats: List<OrderSeat>,
        val merchandise: List<OrderMerchandise>
): Serializable
