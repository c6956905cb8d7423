/*
 * Stores one payment as a Room table row that can be turned back into the Payments model.
 */
package com.selsabex.data.model.persistance.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.selsabex.data.model.Payments

@Entity
data class PaymentEntity(
    val bankReference: String,
    val billingValueCents: Int,
    val cardExpiry: String,
    val cardName: String,
    val cardType: String,
    val maskedCardNumber: String,
    val orderPaymentAmount: Int,
    val tenderCategory: String,
    val isRefundable: Boolean,
    val booking: String
) {
    /**
     * Stays null until insert, when Room assigns the generated key.
     */
    @PrimaryKey(autoGenerate = true)
    var paymentEntityId: Int? = null

    /**
     * Passes eight fields by position; isRefundable, booking and the id are not carried over.
     */
    fun toPayments() = Payments(
        this.bankReference,
        this.billingValueCents,
        this.cardExpiry,
        this.cardName,
        this.cardType,
        this.maskedCardNumber,
        this.orderPaymentAmount,
        this.tenderCategory
    )
}
