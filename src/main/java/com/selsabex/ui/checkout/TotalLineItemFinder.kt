/*
 * Finds the order's receipt line item whose type is TOTAL and wraps it in an Optional.
 */
package com.selsabex.ui.checkout

import com.selsabex.utils.binding.type.Optional
import com.selsabex.data.model.Order
import com.selsabex.data.model.ReceiptLineItemType
import io.reactivex.rxjava3.functions.Function

object TotalLineItemFinder : Function<Order, Optional<*>> {
    /**
     * find returns only the first match, and it returns null when no TOTAL item exists, which
     * leaves the Optional holding null.
     */
    override fun apply(it: Order) =
        Optional(
            it.receipt.lineItems.find { receiptLineItem ->
                receiptLineItem.lineItemType == ReceiptLineItemType.TOTAL
            }
        )
}
