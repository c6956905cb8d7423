/*
 * Wraps the location that a response body carries under its "market" key.
 */
package com.selsabex.data.model

import com.google.gson.annotations.SerializedName

data class LocationResponse(
    @SerializedName("market")
    val location: Location,
)
