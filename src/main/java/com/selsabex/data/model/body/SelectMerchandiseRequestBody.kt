/*
 * Same shape as PostMerchandiseRequestBody but without rootBookingId, used to select merchandise
 * lines.
 */
package com.selsabex.data.model.body

import com.google.gson.annotations.SerializedName

data class SelectMerchandiseRequestBody(
    @SerializedName("userSessionId") val userSessionId: String,
    @SerializedName("merchandise") val merchandise: List<SelectMerchandiseRequestPayload>
)
