/*
 * Holds one error code that Gson reads from the JSON "error" key.
 */
package com.selsabex.data.model

import com.google.gson.annotations.SerializedName

data class TicketTypeError(
    @SerializedName("error")
    var error: ErrorCode
)
