/*
 * Holds a seat count and a theater number, both of which may be null.
 */
package com.selsabex.data.model

data class GeneralSeatData(
	val seatCount: Int?,
	val theaterNumber: String?
)
