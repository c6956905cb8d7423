/*
 * Wraps a seat-selection result under one top-level data field of a reply.
 */
package com.selsabex.data.model

/**
 * With no SerializedName, Gson reads the JSON key "data".
 */
data class SeatLayoutResponse(
    var data: SelectSeatResult
)
