package com.selsabex.ui.beldaVex.listeners

import android.view.View

/**
 * Set as ticketListener on the binding by BeldaVexTicketView.bind.
 */
interface BeldaVexTicketConfirmationListener {
    fun onTicketClick(view: View)
}
