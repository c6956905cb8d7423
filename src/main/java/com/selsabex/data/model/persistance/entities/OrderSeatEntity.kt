/*
 * Room table row storing one seat of an order, linked to its booking by a string.
 */
package com.selsabex.data.model.persistance.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.selsabex.data.model.OrderSeat

@Entity
data class OrderSeatEntity(val rowId: String?,
                           val rowNumber: String,
                           val seatNumber: String,
                           val booking: String) {
    /**
     * Null until Room assigns it on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var orderSeatEntityId: Int? = null

    /**
     * Omits the row id and booking.
     */
    fun toOrderSeat(): OrderSeat {
        return OrderSeat(rowId, rowNumber, seatNumber)
    }
}
