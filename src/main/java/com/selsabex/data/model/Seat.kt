package com.selsabex.data.model

/**
 * One cell of a row. A null id is a gap (aisle or no seat). Status, style and table style are the
 * API's names, parsed by SeatView; price is in cents.
 */
data class Seat(
    val id: String?,
    val seatNumber: String?,
    val areaIndex: Int,
    val rowIndex: Int,
    val columnIndex: Int,
    val price: Int,
    val priority: Int,
    val seatsInGroup: Int,
    val groupIndex: Int,
    val tableIndex: Int,
    val tableSeatCount: Int,
    val seatStatus: String,
    val seatDescription: String?,
    val seatStyle: String,
    val tableStyle: String,
    val warnings: List<String>
)
