/*
 * Bundles a booking with its film, market and cinema, and turns them into a one-line summary or a
 * receipt model. Both methods rely on formatting helpers passed in by the caller.
 */
package com.selsabex.data.model

import app.checkout.CheckoutMapper
import app.util.SeatsByRow
import app.util.ShowtimeFormatter

import com.google.gson.annotations.SerializedName

data class TicketInformation(
    val film: Film?,
    @SerializedName("market")
    val location: Location,
    @SerializedName("cinema")
    val theater: Theater,
    val booking: Booking
) {
    /**
     * Yields e.g. "<showtime> • <cinema name> • 2 Tickets". The plural is used only for more than
     * one ticket, so both one and zero tickets use "Ticket".
     */
    fun getDateTimeTheaterTicketInfo(stringUtils: ShowtimeFormatter): String {
        val date = stringUtils.formatShowtimeLine(booking.sessionDateTimeClt)
        val ticketCount = booking.tickets.size
        val ticketText = if (booking.tickets.size > 1) "Tickets" else "Ticket"
        val numTicketsText = String.format(
            "%d %s",
            ticketCount,
            ticketText
        )

        return String.format(
            "%s • %s • %s", date,
            theater.name,
            numTicketsText
        )
    }

    /**
     * Delegates to CheckoutMapper.buildReceiptModel, passing the two helpers in the reverse of
     * this method's parameter order. The result may be null.
     */
    fun getReceiptData(
        stringUtils: ShowtimeFormatter, ticketStubUtils: SeatsByRow
    ): ReceiptModel? {
        return CheckoutMapper.buildReceiptModel(
            booking, theater, ticketStubUtils, stringUtils
        )
    }
}
