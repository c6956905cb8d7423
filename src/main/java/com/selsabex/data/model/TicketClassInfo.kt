/*
 * Models a ticket class entry read by Gson, pairing the class enum with its display and pricing
 * data.
 */
package com.selsabex.data.model

import com.google.gson.annotations.SerializedName

class TicketClassInfo(
    @SerializedName("ticketClass")
    val ticketClass: TicketClassInfo.TicketClass?,
    @SerializedName("displayName")
    val displayName: String?,
    @SerializedName("defaultPriceInCents")
    val defaultPriceInCents: Int,
    @SerializedName("displayPrice")
    val displayPrice: Boolean,
    @SerializedName("numberOfSeatsOnOrder")
    val numberOfSeatsOnOrder: Int
) {
    /**
     * Each constant's SerializedName and value carry the same text, so UNKNOWN is picked only when
     * the JSON literally says "UNKNOWN".
     */
    enum class TicketClass(val value: String) {
        @SerializedName("DEFAULT")
        DEFAULT("DEFAULT"),
        @SerializedName("CHILD")
        CHILD("CHILD"),
        @SerializedName("UNKNOWN")
        UNKNOWN("UNKNOWN")
    }
}
