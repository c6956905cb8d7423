/*
 * Wraps a receipt's line items, filters them by type, and converts them into a receipt entity plus
 * line item entities joined by one generated receipt id.
 */
package com.selsabex.data.model

import com.selsabex.data.model.persistance.entities.ReceiptEntity
import com.selsabex.data.model.persistance.fullentities.FullReceiptEntity
import java.io.Serializable
import java.util.UUID

data class ReceiptItems(var lineItems: List<ReceiptLineItem>) : Serializable {
    val feeLineItems: List<ReceiptLineItem>
        get() = lineItems.filter { it.lineItemType == ReceiptLineItemType.FEE }

    val purchaseLineItems: List<ReceiptLineItem>
        get() = lineItems.filter { it.lineItemType == ReceiptLineItemType.PURCHASE }

    /**
     * Throws NoSuchElementException when no item has type TOTAL; items with a null type never
     * match.
     */
    val totalLineItem: ReceiptLineItem
        get() = lineItems.first { it.lineItemType == ReceiptLineItemType.TOTAL }

    fun toFullReceiptEntity(bookingEntityId: String, isRefundable: Boolean): FullReceiptEntity {
        // Each call makes a new random id, so converting twice yields two unrelated receipts.
        val receiptId = UUID.randomUUID().toString()
        val receiptLineItemEntities = lineItems.map { it.toReceiptLineItemEntity(receiptId) }

        val receiptEntity = ReceiptEntity(receiptId, isRefundable, bookingEntityId)
        return FullReceiptEntity().apply {
            this.receiptEntity = receiptEntity
            this.receiptLineItems = receiptLineItemEntities
        }
    }
}
