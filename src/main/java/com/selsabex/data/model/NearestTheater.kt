/*
 * Pairs a market location and cinema, read from keys "market" and "cinema", with a distance in
 * miles.
 */
package com.selsabex.data.model

import com.google.gson.annotations.SerializedName

data class NearestTheater(
    @SerializedName("market")
    val location: Location,
    @SerializedName("cinema")
    val theater: Theater,
    val distanceInMiles: Double
) : java.io.Serializable {
    /**
     * The limit is inclusive: 50.0 passes, 50.1 fails.
     */
    fun isValidDistance(): Boolean = distanceInMiles <= 50.0
}
