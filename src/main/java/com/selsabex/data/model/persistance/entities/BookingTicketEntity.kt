/*
 * Stores one booking ticket as a Room row and maps it back to the BookingTicket model.
 */
package com.selsabex.data.model.persistance.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.selsabex.data.model.BookingTicket
import com.selsabex.data.model.TicketClassInfo

@Entity
data class BookingTicketEntity(
    val description: String,
    val priceInCents: Int,
    val rowNumber: String,
    val seatNumber: String,
    val ticketTypeCode: String,
    val ticketClass: String,
    val booking: String
) {
    /**
     * An empty ticketClass maps to DEFAULT; any other text must match a TicketClass constant name
     * exactly, or valueOf throws IllegalArgumentException.
     */
    fun toBookingTicket(): BookingTicket {
        return BookingTicket(
            description,
            priceInCents,
            rowNumber,
            seatNumber,
            ticketTypeCode,
            if (ticketClass.isEmpty()) TicketClassInfo.TicketClass.DEFAULT else TicketClassInfo.TicketClass.valueOf(ticketClass)
        )
    }

    /**
     * Left null so Room generates the id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var bookingTicketEntityId:Int?=null
}
