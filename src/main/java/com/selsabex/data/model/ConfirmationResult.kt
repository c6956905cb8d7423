/*
 * Groups the film, market, cinema and booking that Gson maps from their JSON keys.
 */
package com.selsabex.data.model

import com.google.gson.annotations.SerializedName

data class ConfirmationResult(
    @SerializedName("film") val film: Film,
    @SerializedName("market") val market: Location,
    @SerializedName("cinema") val cinema: Theater,
    @SerializedName("booking") val booking: Booking
)
