/*
 * Holds one ticket of a booking with every field optional, and turns it into a storable
 * BookingTicketEntity.
 */
package com.selsabex.data.model

import com.selsabex.data.model.persistance.entities.BookingTicketEntity
import java.io.Serializable

/**
 * A domain representation of a booking ticket.
 */
data class BookingTicket(
    val description: String?,
    val priceInCents: Int?,
    val rowNumber: String?,
    val seatNumber: String?,
    val ticketTypeCode: String?,
    val ticketClass: TicketClassInfo.TicketClass?
) : Serializable {

    /**
     * Each null becomes an empty string and a missing price becomes -1, and the entity is linked
     * to the given booking id.
     */
    fun toBookingTicketEntity(bookingEntityId: String): BookingTicketEntity =
        BookingTicketEntity(
            description = description ?: "",
            priceInCents = priceInCents ?: -1,
            rowNumber = rowNumber ?: "",
            seatNumber = seatNumber ?: "",
            ticketTypeCode = ticketTypeCode ?: "",
            ticketClass = ticketClass?.value ?: "",
            booking = bookingEntityId
        )
}
