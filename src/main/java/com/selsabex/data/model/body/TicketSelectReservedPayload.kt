/*
 * Session id plus reserved ticket selections; Java Serializable too, which also needs serializable
 * list elements.
 */
package com.selsabex.data.model.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TicketSelectReservedPayload(
    @SerializedName("userSessionId") var userSessionId: String,
    @SerializedName("ticketSelections") var ticketSelections: List<TicketSelectionReserved>
) : Serializable
