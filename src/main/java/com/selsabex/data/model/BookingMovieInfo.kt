package com.selsabex.data.model

/**
 * Film title, cinema name and local showtime shown at the top of a booking; each may be absent.
 */
data class BookingMovieInfo(
    val filmTitle: String?,
    val cinemaName: String?,
    val showTimeClt: String?
)
