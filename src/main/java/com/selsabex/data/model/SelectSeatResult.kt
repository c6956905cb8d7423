/*
 * Holds one seat-selection payload that Gson maps from JSON. It gathers the film, market, cinema,
 * session, session attributes, loyalty member, order, two availability flags and seating data into
 * one immutable value.
 */
package com.selsabex.data.model

import com.selsabex.data.model.response.LoyaltyMember
import com.selsabex.data.model.response.unified.SessionAttribute
import com.google.gson.annotations.SerializedName

data class SelectSeatResult(
    @SerializedName("film") val film: Film,
    @SerializedName("market") val market: Location,
    @SerializedName("cinema") val cinema: Theater,
    @SerializedName("session") val session: Session,
    @SerializedName("sessionAttributes") val sessionAttributes: List<SessionAttribute>,
    @SerializedName("loyaltyMember") val loyaltyMember: LoyaltyMember,
    @SerializedName("order") val order: Order,
    @SerializedName("isMerchandiseAvailable") val isMerchandiseAvailable: Boolean,
    @SerializedName("areSpecialOffersAvailable") val areSpecialOffersAvailable: Boolean,
    @SerializedName("seatingData") val seatingData: SeatingData,
)
