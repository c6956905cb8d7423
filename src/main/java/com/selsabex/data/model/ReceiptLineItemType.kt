/*
 * Roles of a receipt line, stored by ordinal.
 */
package com.selsabex.data.model

enum class ReceiptLineItemType {
    PURCHASE,
    SUBTOTAL,
    TAX,
    FEE,
    SHIPPING,
    TOTAL,
    PAYMENT,
    UNKNOWN;

    /**
     * PURCHASE, TOTAL and UNKNOWN give false.
     */
    fun isDefault(): Boolean {
        return when (this) {
            SUBTOTAL, TAX, FEE, SHIPPING, PAYMENT -> true
            else -> false
        }
    }
}
