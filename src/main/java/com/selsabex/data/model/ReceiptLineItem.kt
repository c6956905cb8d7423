/*
 * Describes one receipt line with prices in cents, and maps it to a ReceiptLineItemEntity tagged
 * with its parent receipt id.
 */
package com.selsabex.data.model

import com.selsabex.data.model.persistance.entities.ReceiptLineItemEntity
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ReceiptLineItem(
    @SerializedName("id") val lineItemId: String?,
    val description: String?,
    val isRefunded: Boolean,
    val lineItemSubtype: ReceiptLineItemSubtype?,
    val lineItemType: ReceiptLineItemType?,
    val quantity: Int,
    val totalPriceCents: Int,
    val unitPriceCents: Int,
    val isRemoveable: Boolean?
) : Serializable {
    /**
     * Gives an empty string when the serialized id was absent.
     */
    val id: String
        get() = lineItemId ?: ""

    fun toReceiptLineItemEntity(receiptEntityId: String): ReceiptLineItemEntity {
        // Enums are stored by ordinal, with -1 for null, so reordering either enum changes what
        // stored rows mean; a null description becomes empty and a null removable flag becomes
        // false.
        return ReceiptLineItemEntity(
            lineItemId,
            description ?: "",
            isRefunded,
            lineItemSubtype?.ordinal ?: -1,
            lineItemType?.ordinal ?: -1,
            quantity,
            totalPriceCents,
            unitPriceCents,
            isRemoveable ?: false,
            receiptEntityId
        )
    }

    fun totalInDollars(): String = "${totalPriceCents.toDollarString()}"

    fun isTicket(): Boolean = lineItemSubtype == ReceiptLineItemSubtype.TICKET
}
