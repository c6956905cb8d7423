/*
 * Kinds of receipt line item; stored by ordinal, so entry order matters.
 */
package com.selsabex.data.model

enum class ReceiptLineItemSubtype {
    TICKET,
    MERCHANDISE,
    MISC,
    BOOKING_FEE,
    GIFT_CARD,
    NONE,
    UNKNOWN
}
