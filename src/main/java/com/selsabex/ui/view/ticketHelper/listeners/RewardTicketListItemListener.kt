/*
 * Callback contract for click and selection events on reward ticket item views.
 */
package com.selsabex.ui.view.ticketHelper.listeners

import android.view.View

interface RewardTicketListItemListener {
    fun onItemClicked(rewardTicketView: View)
    fun onItemSelected(rewardTicketView: View)
}
