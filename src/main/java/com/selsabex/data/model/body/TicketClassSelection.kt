/*
 * Requests seatQuantity seats of one ticket class, identified by its string name.
 */
package com.selsabex.data.model.body

import com.google.gson.annotations.SerializedName

data class TicketClassSelection(
    @SerializedName("ticketClass") val ticketClass: String,
    @SerializedName("seatQuantity") val seatQuantity: Int
)
