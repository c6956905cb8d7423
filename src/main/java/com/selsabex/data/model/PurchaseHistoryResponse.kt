/*
 * Top-level response that holds the purchase history result in its data property.
 */
package com.selsabex.data.model

data class PurchaseHistoryResponse(
        val data: PurchaseHistoryResult
)
