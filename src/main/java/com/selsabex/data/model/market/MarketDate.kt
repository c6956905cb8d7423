/*
 * Wraps one date as a raw string, with no parsing here.
 */
package com.selsabex.data.model.market

data class MarketDate(
    val dateString: String
)
