/*
 * Holds one ticket option parsed by Gson; every field is nullable, so absent JSON keys become
 * null.
 */
package com.selsabex.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Ticket(
    @SerializedName("vistaId")
    val vistaId: TicketVistaId?,
    val description: String?,
    val priceInCents: Int?,
    @SerializedName("ticketClass")
    val ticketClass: TicketClassInfo.TicketClass?
) : Serializable
