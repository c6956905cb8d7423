package com.selsabex.data.model

import com.selsabex.data.model.response.OrderPayment
import java.io.Serializable

/**
 * Java serialization needs every property type, including the nested lists and receipt, to be
 * Serializable too, or writing an Order fails at runtime.
 */
data class Order(
    val userSessionId: String?,
    val lastUpdatedUtc: String?,
    val cinemaId: String?,
    val sessionId: Int?,
    val screenNumber: String?,
    val theaterNumber: String?,
    val totalValueCents: Int,
    val bookingFeeValueCents: Int?,
    val totalFoodAndBeverageNetPriceInCents: Int?,
    val seats: List<OrderSeat>,
    val tickets: List<Ticket>,
    val merchandise: List<Merchandise>,
    val receipt: ReceiptItems,
    val payments: List<OrderPayment>,
    val rootBookingSummary: RootBookingSummary?,
    val guestNotes: String?
) : Serializable {

    /**
     * An order counts as paid when the receipt's TOTAL line item is zero. If there is no
     * TOTAL line item or it has no price, the order's total value is checked instead.
     */
    fun isPaid(): Boolean = receipt.lineItems.find {
        // Only the first TOTAL line item is checked; any later TOTAL items are ignored.
        it.lineItemType == ReceiptLineItemType.TOTAL
    }?.totalPriceCents?.let { it == 0 } ?: (totalValueCents == 0)
}
