/*
 * Holds the location list, which Gson maps from the JSON key "markets" rather than "locations".
 */
package com.selsabex.data.model

import com.google.gson.annotations.SerializedName

data class AllLocation(
    @SerializedName("markets")
    val locations: List<Location>
)
