/*
 * Request body sending chosen seats together with per-class seat counts under one user session id.
 */
package com.selsabex.data.model.body

import com.google.gson.annotations.SerializedName

class SeatSelectionPayload(
    @SerializedName("userSessionId") val userSessionId: String,
    @SerializedName("seatSelections") val seatSelections: List<SeatSelection>,
    @SerializedName("ticketClassSelections") val ticketClassSelections: List<TicketClassSelection>
)
