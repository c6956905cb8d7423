/*
 * One seat chosen by area, row and column index; the transient ticket class list stays out of Gson
 * output.
 */
package com.selsabex.data.model.body

import com.selsabex.data.model.TicketClassInfo
import com.google.gson.annotations.SerializedName

class SeatSelection(
    @SerializedName("areaIndex") val areaIndex: Int,
    @SerializedName("rowIndex") val rowIndex: Int,
    @SerializedName("columnIndex") val columnIndex: Int,
    @Transient val ticketClassInformation: List<TicketClassInfo>)
