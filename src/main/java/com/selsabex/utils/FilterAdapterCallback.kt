/*
 * Contract for a filter host: it holds the selected date and theater, checks availability, and
 * handles apply or reset.
 */
package com.selsabex.utils

interface FilterAdapterCallback {
    var selectedDate: String
    var selectedTheater: String

    fun isDateAvailable(date: String): Boolean
    fun isTheaterAvailable(theaterName: String): Boolean
    fun onFilterApplied()
    fun onFilterReset()
}
