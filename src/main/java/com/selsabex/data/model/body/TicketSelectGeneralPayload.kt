/*
 * Ticket request pairing a user session id with a list of quantity-only selections.
 */
package com.selsabex.data.model.body

import com.google.gson.annotations.SerializedName

class TicketSelectGeneralPayload(
    @SerializedName("userSessionId") var userSessionId: String,
    @SerializedName("ticketSelections") var ticketSelections: List<TicketSelectionGeneral>
)
