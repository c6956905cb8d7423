/*
 * Gson maps the JSON key ticketInformation onto a list of UpcomingBooking.
 */
package com.selsabex.data.model

import com.google.gson.annotations.SerializedName

data class RefundableTicketResult(
        @SerializedName("ticketInformation")
        val ticketInformation : List<UpcomingBooking>
)
