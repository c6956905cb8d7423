/*
 * Seat-selection callbacks for the limit being reached, count changes, button enablement and
 * clearing.
 */
package com.selsabex.ui.view.seatlayout

interface SeatListener {
    fun onSeatLimitReached()
    fun onSeatsSelectionChanged(selectedSeats: Int, maxSelectedSeats: Int)
    fun onButtonStateChanged(enableButton: Boolean)
    fun onSeatsCleared()
}
