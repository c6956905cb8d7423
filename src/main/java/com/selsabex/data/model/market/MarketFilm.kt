/*
 * Pairs a Film with a list of show time status strings.
 */
package com.selsabex.data.model.market

import com.selsabex.data.model.Film

data class MarketFilm(
    val film: Film,
    val showTimesWithStatus: List<String>
)
