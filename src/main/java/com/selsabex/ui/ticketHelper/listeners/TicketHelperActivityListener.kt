/*
 * Declares the callback for a help click on a ticket helper view.
 */
package com.selsabex.ui.ticketHelper.listeners

import android.view.View

interface TicketHelperActivityListener {
    fun onHelpClick(view: View)
}
