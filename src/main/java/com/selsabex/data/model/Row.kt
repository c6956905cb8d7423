package com.selsabex.data.model

/**
 * A row of an area, labelled by rowNumber; seats run left to right, gaps having a null id.
 */
data class Row(
    val rowNumber: String?,
    val seats: List<Seat>
)
