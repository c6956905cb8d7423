/*
 * Models the error body of a seat-selection reply.
 */
package com.selsabex.data.model

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the JSON key "error" to Error; plain class, so no copy or equals.
 */
class SeatSelectionErrorBody(
    @SerializedName("error")
    var error: Error
)
