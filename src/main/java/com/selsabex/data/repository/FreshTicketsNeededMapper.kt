/*
 * Decides from a booking list whether fresh tickets are needed.
 */
package com.selsabex.data.repository

import com.selsabex.data.model.UpcomingBooking

import io.reactivex.rxjava3.functions.Function

private class FreshTicketsNeededMapper(private val repository: AlamoRepository) : Function<List<UpcomingBooking>, Boolean> {
    override fun apply(t: List<UpcomingBooking>): Boolean {
        // An unset "tickets_cache_initialized" flag gives true; once it is set, only an empty list
        // gives true.
        return if (repository.prefsStorage.getBoolean("tickets_cache_initialized")) {
            t.isEmpty()
        } else true
    }
}
