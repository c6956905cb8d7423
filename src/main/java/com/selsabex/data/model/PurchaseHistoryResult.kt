/*
 * Maps the JSON "purchaseHistory" key onto the purchasesHistory property, although the two names
 * differ.
 */
package com.selsabex.data.model

import com.google.gson.annotations.SerializedName

data class PurchaseHistoryResult(
        @SerializedName("purchaseHistory")
        val purchasesHistory: PurchaseHistory
)
