/*
 * Extends FilterAdapterCallback with showtime selection, reading back the selected showtime, and a
 * cleared-filter event, and restates two inherited methods.
 */
package com.selsabex.utils

interface ShowtimeFilterAdapterCallback : FilterAdapterCallback {
    // Showtime specific methods
    fun onShowtimeSelected(showTime: String)
    fun getSelectedShowTime(): String

    fun onFilterCleared()
    override fun onFilterApplied()
    override fun onFilterReset()
}
