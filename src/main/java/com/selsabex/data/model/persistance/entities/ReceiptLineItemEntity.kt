/*
 * Room table of receipt line items, each linked to a receipt by its string value. Subtype and type
 * are stored as integers, and toReceiptLineItem turns a row back into a ReceiptLineItem model.
 */
package com.selsabex.data.model.persistance.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.selsabex.data.model.ReceiptLineItem
import com.selsabex.data.model.ReceiptLineItemSubtype
import com.selsabex.data.model.ReceiptLineItemType

@Entity
data class ReceiptLineItemEntity (
    val id: String?,
    val description: String,
    val isRefunded: Boolean,
    val lineItemSubtype: Int,
    val lineItemType: Int,
    val quantity: Int,
    val totalPriceCents: Int,
    val unitPriceCents: Int,
    val isRemovable: Boolean,
    val receipt: String
) {
    /**
     * Room assigns this key on insert, so it is null until then. Because it is declared in the
     * body, equals, hashCode and copy ignore it.
     */
    @PrimaryKey(autoGenerate = true) var receiptLineItemEntityId: Int? = null

    fun toReceiptLineItem(): ReceiptLineItem {
        // A stored -1 becomes null. Any other value is used as an enum ordinal, so 1 gives the
        // second constant and an out-of-range value throws.
        return ReceiptLineItem(
            lineItemId = this.id,
            description = this.description,
            isRefunded = this.isRefunded,
            lineItemSubtype = if (this.lineItemSubtype == -1) null else ReceiptLineItemSubtype.values()[this.lineItemSubtype],
            lineItemType = if (this.lineItemType == -1) null else ReceiptLineItemType.values()[this.lineItemType],
            quantity = this.quantity,
            totalPriceCents = this.totalPriceCents,
            unitPriceCents = this.unitPriceCents,
            isRemoveable = this.isRemovable,
        )
    }
}
