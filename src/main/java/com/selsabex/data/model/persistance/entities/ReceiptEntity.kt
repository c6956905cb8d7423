/*
 * Room table storing one receipt per string key, with its refundability and booking value.
 */
package com.selsabex.data.model.persistance.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ReceiptEntity (
    @PrimaryKey
    val receiptEntityId: String,
    val isRefundable: Boolean,
    val booking: String
)
