/*
 * Groups the film, market location, loyalty member, order, sessions and optional queue that come
 * back together. Gson maps the JSON key market onto location.
 */
package com.selsabex.data.model

import com.selsabex.data.model.response.LoyaltyMember
import com.google.gson.annotations.SerializedName

data class ShowtimeRenderingResult(
    @SerializedName("film") val film: Film,
    @SerializedName("market") val location: Location,
    @SerializedName("loyaltyMember") val loyaltyMember: LoyaltyMember,
    @SerializedName("order") val order: Order,
    @SerializedName("sessions") val sessions: List<Session>,
    @SerializedName("queue") val queue: QueueInfo?
)
