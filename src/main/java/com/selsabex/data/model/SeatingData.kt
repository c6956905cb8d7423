/*
 * Holds the seating layout of one session on one screen at a cinema.
 */
package com.selsabex.data.model

import com.google.gson.annotations.SerializedName

/**
 * All properties are read-only and typed non-null; a layout is split into a list of areas and
 * comes with its screen images.
 */
data class SeatingData(
    @SerializedName("cinemaId")
    val cinemaId: String,
    @SerializedName("sessionId")
    val sessionId: String,
    @SerializedName("screenNumber")
    val screenNumber: String,
    @SerializedName("areas")
    val areas: List<Area>,
    @SerializedName("screenImages")
    val screenImages: ScreenImages
)
