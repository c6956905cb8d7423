/*
 * Declares click callbacks for the ticket confirmation actions; each receives the tapped view,
 * which may be null.
 */
package com.selsabex.ui.ticketconfirmation.listeners

import android.view.View

interface TicketConfirmationActivityListener {
    fun onTicketDetailsClick(view: View?)

    fun onAddToWalletClick(view: View?)

    fun onShareClick(view: View?)

    fun onRefundClick(view: View?)
}
