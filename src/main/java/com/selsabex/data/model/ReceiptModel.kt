/*
 * Holds one booking's receipt details as a Serializable value and derives payment subsets and a
 * seating flag from its fields.
 */
package com.selsabex.data.model

import java.io.Serializable

data class ReceiptModel(
        val theaterName: String,
        val movieName: String,
        val dayDateTime: String,
        val seats: HashMap<String, String>,
        val theaterNumber: String?,
        val bookingId: String,
        var bookingFee: Int,
        val total: Int,
        val tickets: List<BookingTicket>,
        val merchandise: List<Merchandise>,
        val creditCardHolderName: String,
        val cardDetails: String,
        var payments: List<Payments> = listOf(),
        val cinemaId : String = "",
        var refunded : Boolean = false
) : Serializable {

    /**
     * Copies into a new ArrayList only the payments whose isValid is true.
     */
    fun ccPayments() : List<Payments> {
        return payments.filterTo(ArrayList()) { it.isValid}
    }

    /**
     * Keeps payments whose cardType equals "SVS" exactly, case-sensitively.
     */
    fun giftCardPayments() : List<Payments> {
        return payments.filterTo(ArrayList()) { it.cardType == "SVS"}
    }

    /**
     * True when the seats map has any entry; an empty map gives false.
     */
    val isReservedSeating
        get() = seats.size > 0

}
