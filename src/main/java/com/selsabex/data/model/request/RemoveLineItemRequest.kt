/*
 * Gson request body naming a line item and the quantity of it to remove.
 */
package com.selsabex.data.model.request

import com.google.gson.annotations.SerializedName

data class RemoveLineItemRequest(
    @SerializedName("lineItemId") val lineItemId: String,
    @SerializedName("quantity") val quantity: Int
)
