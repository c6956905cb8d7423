package com.selsabex.data.model

/**
 * A device position in degrees, as handed to the nearest-theater lookup and kept in preferences.
 */
data class UserLocation(
    val latitude: Double,
    val longitude: Double
)
