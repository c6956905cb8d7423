/*
 * Gson-mapped bundle pairing merchandise items, groups and an ad with a gratuity-selection flag
 * and the film, market, cinema, session and order context.
 */
package com.selsabex.data.model

import com.google.gson.annotations.SerializedName

/**
 * JSON key "market" maps to Location and "cinema" to Theater, so keys and types differ.
 */
data class MerchandiseInfo(
    @field:SerializedName("merchandise") val merchandise: List<Merchandise>,
    @field:SerializedName("merchandiseAd") val merchandiseAd: MerchandiseAd,
    @field:SerializedName("merchandiseGroups") val merchandiseGroups: List<MerchandiseGroup>,
    @field:SerializedName("isGratuitySelectionRequired") val isGratuitySelectionRequired: Boolean,
    @field:SerializedName("film") val film: Film,
    @field:SerializedName("market") val market: Location,
    @field:SerializedName("cinema") val cinema: Theater,
    @field:SerializedName("session") val session: Session,
    @field:SerializedName("order") val order: Order
)
