/*
 * Wraps the order Gson reads from the JSON "order" key.
 */
package com.selsabex.data.model

import com.google.gson.annotations.SerializedName

data class OrderResponse(
    @SerializedName("order")
    val order: Order
)
