/*
 * Holds a string map of seat data with an optional theater number.
 */
package com.selsabex.data.model

data class ReservedSeatData(
        val seatData: HashMap<String,String>,
        val theaterNumber: String?
)
