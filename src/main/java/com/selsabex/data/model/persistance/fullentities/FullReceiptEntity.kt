/*
 * Pairs a receipt row with its line item rows through Room, matching each line's ReceiptId to the
 * receipt's Id, and converts only the line items into ReceiptItems.
 */
package com.selsabex.data.model.persistance.fullentities

import androidx.room.Embedded
import androidx.room.Relation

import com.selsabex.data.model.ReceiptItems
import com.selsabex.data.model.persistance.entities.ReceiptEntity
import com.selsabex.data.model.persistance.entities.ReceiptLineItemEntity

class FullReceiptEntity() {
    @Embedded
    var receiptEntity: ReceiptEntity? = null

    @Relation(
        parentColumn = "Id",
        entityColumn = "ReceiptId"
    )
    var receiptLineItems: List<ReceiptLineItemEntity> = emptyList()

    /**
     * A receipt with no line items gives empty lineItems.
     */
    fun toReceiptItems(): ReceiptItems {
        return ReceiptItems(
            lineItems = receiptLineItems.map { it.toReceiptLineItem() }
        )
    }
}
