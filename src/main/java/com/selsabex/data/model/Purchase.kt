/*
 * Holds one purchase record that Gson maps from JSON by the field names given in the annotations.
 * It covers the session, cinema, refund and film details plus the purchase's line items.
 * getDateTimeTheaterTicketInfo builds a one-line summary from the local session time, the cinema
 * name and the ticket count.
 */
package com.selsabex.data.model

import app.util.ShowtimeFormatter
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every ReceiptLineItem in lineItems must also be Serializable for this object to serialize.
 */
data class Purchase(
        @SerializedName("vistaTransactionId")
        val vistaTransactionId: Int,
        @SerializedName("loyaltyTransactionId")
        val loyaltyTransactionId: Int,
        @SerializedName("transactionDateTimeUtc")
        val transactionDateTimeUtc: String,
        @SerializedName("refundDateTimeUtc")
        val refundDateTimeUtc: String,
        @SerializedName("sessionDateTimeUtc")
        val sessionDateTimeUtc: String,
        @SerializedName("sessionDateTimeClt")
        val sessionDateTimeClt: String,
        @SerializedName("marketName")
        val marketName: String,
        @SerializedName("cinemaId")
        val cinemaId: String,
        @SerializedName("cinemaName")
        val cinemaName: String,
        @SerializedName("cinemaTimeZone")
        val cinemaTimeZone: String,
        @SerializedName("bookingId")
        val bookingId: String?,
        @SerializedName("isRefunded")
        val isRefunded: Boolean,
        @SerializedName("filmName")
        val filmName: String,
        @SerializedName("filmHoCode")
        val filmHoCode: String,
        @SerializedName("lineItems")
        val lineItems: List<ReceiptLineItem>
) : Serializable {


    /**
     * Takes a ShowtimeFormatter only to render sessionDateTimeClt; every other part comes from
     * this object's own fields.
     */
    fun getDateTimeTheaterTicketInfo(stringUtils: ShowtimeFormatter): String {
        val sessionDateTime = stringUtils.formatShowtimeLine(sessionDateTimeClt)

        // Only ticket line items are counted, each by its quantity.
        val tickets = lineItems.filter { it.isTicket() }.sumOf { it.quantity }

        // Uses the plural only above one: a count of 3 gives "3 Tickets" and a count of 1 gives "1
        // Ticket".
        val ticketsText = String.format("%d %s", tickets, if (tickets > 1) "Tickets" else "Ticket")

        // Joins the parts with bullet separators, for example "<showtime text> • <cinema name> • 2
        // Tickets".
        return "$sessionDateTime • $cinemaName • $ticketsText"
    }
}
