/*
 * Declares a callback for reporting which theater the user picked.
 */
package com.selsabex.ui.cinemasMenu

import com.selsabex.data.model.Theater

interface CinemaListener {
    fun onCinemaSelected(cinema: Theater)
}
