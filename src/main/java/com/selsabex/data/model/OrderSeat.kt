/*
 * Holds one ordered seat as read from JSON by Gson, and converts it into an OrderSeatEntity linked
 * to a booking through the booking id passed in.
 */
package com.selsabex.data.model

import com.selsabex.data.model.persistance.entities.OrderSeatEntity
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OrderSeat(
    @SerializedName("rowId")
    val rowId: String?,
    @SerializedName("rowNumber")
    val rowNumber: String?,
    @SerializedName("seatNumber")
    val seatNumber: String?
): Serializable {

    fun toOrderSeatEntity(
        bookingEntityId: String
    ): OrderSeatEntity{
        // Null row and seat numbers are stored as empty strings, while a null rowId passes through
        // unchanged.
        return OrderSeatEntity(
            rowId = rowId,
            rowNumber = rowNumber ?: "",
            seatNumber = seatNumber ?: "",
            booking = bookingEntityId
        )
    }
}
