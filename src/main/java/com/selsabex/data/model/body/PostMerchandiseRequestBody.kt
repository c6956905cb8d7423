/*
 * Request body posting merchandise lines for a session; the merchandise list defaults to empty and
 * rootBookingId may be null.
 */
package com.selsabex.data.model.body

import com.google.gson.annotations.SerializedName

data class PostMerchandiseRequestBody(
    @SerializedName("userSessionId") val userSessionId: String,
    @SerializedName("merchandise") val merchandise: List<SelectMerchandiseRequestPayload> = mutableListOf(),
    @SerializedName("rootBookingId") val rootBookingId: String?
)
