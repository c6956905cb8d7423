/*
 * Wraps the list of purchases read from the JSON "purchases" field.
 */
package com.selsabex.data.model

import com.google.gson.annotations.SerializedName

data class PurchaseHistory(
        @SerializedName("purchases")
        val purchases: List<Purchase>
)
