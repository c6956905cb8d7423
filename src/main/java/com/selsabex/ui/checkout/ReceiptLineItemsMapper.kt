/*
 * Extracts the receipt's line items from an order, returning the list the receipt holds.
 */
package com.selsabex.ui.checkout

import com.selsabex.data.model.Order
import com.selsabex.data.model.ReceiptLineItem
import io.reactivex.rxjava3.functions.Function

object ReceiptLineItemsMapper : Function<Order, List<ReceiptLineItem>> {
    override fun apply(order: Order) = order.receipt.lineItems
}
