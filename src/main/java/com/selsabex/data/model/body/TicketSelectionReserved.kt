/*
 * Holds one reserved ticket type and its count, which Gson serializes under the keys ticketType
 * and quantity.
 */
package com.selsabex.data.model.body

import com.selsabex.data.model.TicketVistaId
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TicketSelectionReserved(
    @SerializedName("ticketType")
    var ticketType: TicketVistaId,
    @SerializedName("quantity")
    var quantity: Int
) : Serializable
