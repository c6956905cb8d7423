/*
 * Holds a theater's name, so data class equality compares names only.
 */
package com.selsabex.data.model.market

data class MarketTheater(
    val name: String
)
