package com.selsabex.utils.interfaces

import app.ui.extensions.SeatsKt
import com.selsabex.data.model.OrderSeat

interface SeatFormatter {
    /** Each row's seat numbers in ascending order, joined with ", ". */
    fun formatSeatsInSequentialOrder(seats: List<OrderSeat>?): HashMap<String, String> =
        SeatsKt.groupSeatNumbersByRow(seats.orEmpty())

    /**
     * A method to group seats by row and then separate the row name with the comma separated list of seats in row
     */
    fun getSeatsGroupedByRowDisplay(seats: List<OrderSeat>?): HashMap<String?, String> {
        val seatsGroupedByRow = HashMap<String?, ArrayList<Int>>()
        // Seats with a null seatNumber are skipped; a null or empty list yields an empty map.
        for (item in seats ?: emptyList()) {
            val seatNumber = item.seatNumber
            if (seatNumber != null) {
                val seat = seatNumber.toInt()

                if (!seatsGroupedByRow.containsKey(item.rowNumber)) {
                    seatsGroupedByRow[item.rowNumber] = ArrayList()
                }
                seatsGroupedByRow[item.rowNumber]?.add(seat)
            }
        }

        val seatsGroupedWithComma = HashMap<String?, String>(seatsGroupedByRow.size)
        for ((key, value) in seatsGroupedByRow) {
            // Seats sort as Int, so row seats 10, 3, 1 become "1, 3, 10"; a text sort would put 10
            // first.
            value.sort()
            val sb = java.lang.StringBuilder()
            for (seat in value) {
                sb.append(seat).append(", ")
            }
            seatsGroupedWithComma[key] = sb.removeSuffix(", ").toString()
        }

        return seatsGroupedWithComma
    }
}
