/*
 * Click callbacks for support, help, cancel, view-ticket and refund actions, each receiving the
 * clicked View.
 */
package com.selsabex.ui.beldaVex.listeners

import android.view.View

interface BeldaVexConfirmationActivityListener {
    fun onSupportClick(view: View)
    fun onHelpClick(view: View)
    fun onCancelClick(view: View)
    fun onViewTicketClick(view: View)
    fun onRefundClick(view: View)
}
