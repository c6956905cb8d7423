/*
 * Wraps a seat-selection result returned after seats are chosen.
 */
package com.selsabex.data.model

import com.google.gson.annotations.SerializedName

/**
 * Same shape as SeatLayoutResponse, but data is read-only.
 */
data class SelectSeatResponse(
    @SerializedName("data")
    val data: SelectSeatResult
)
