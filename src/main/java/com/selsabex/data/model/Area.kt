package com.selsabex.data.model

/**
 * One seating area of a screen: its grid size, whether its seats are sold, and its rows in order.
 */
data class Area(
    val rowCount: Int,
    val columnCount: Int,
    val isAreaForSale: Boolean,
    val rows: List<Row>
)
