package com.selsabex.ui.view.ticketHelper

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.RewardTicketBinding
import com.selsabex.R
import com.selsabex.data.model.TicketType
import com.selsabex.data.model.Warning
import com.selsabex.data.repository.Repository
import com.selsabex.ui.ticketHelper.TicketHelperFragment
import com.selsabex.ui.view.ticketHelper.listeners.RewardTicketListItemListener

/**
 * One reward ticket in the ticket helper: its title and price, and add/remove buttons that apply
 * the reward to a seat or give it back. Adding is offered while the seats chosen so far (shared by
 * all rows in [selectedSeats]) leave room for this ticket's seats among the seats available for
 * special offers. The host hears of each add ([RewardTicketListItemListener.onItemClicked]) and
 * remove ([RewardTicketListItemListener.onItemSelected]) and keeps the seat count.
 */
class RewardTicketListItemView(
    context: Context,
    private val selectedSeats: TicketHelperFragment.SeatCounter,
    private val listener: RewardTicketListItemListener,
    private val repository: Repository
) : FrameLayout(context) {

    val binding: RewardTicketBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.list_item_reward_ticket, this, true)

    var ticket: TicketType? = null
        set(value) {
            field = value
            refresh()
        }

    /** The season pass warnings shown with this row. */
    var warnings: List<Warning> = emptyList()
        set(value) {
            field = value
            refresh()
        }

    init {
        binding.setRewardListener(listener)
        binding.setRepository(repository)
        binding.addButton.setOnClickListener {
            ticket?.let {
                // A ticket with warnings is applied by the host once the user confirms them.
                if (it.warnings.isEmpty()) it.applied = true
                listener.onItemClicked(this)
                refresh()
            }
        }
        binding.removeButton.setOnClickListener {
            ticket?.let {
                it.applied = false
                listener.onItemSelected(this)
                refresh()
            }
        }
        // Any row's change moves the shared count, after which every row rechecks its buttons.
        selectedSeats.countProperty.addObserver(this) { _: Any? -> refresh() }
    }

    fun refreshOnMainThread() {
        post { refresh() }
    }

    private fun refresh() {
        val ticket = ticket ?: return
        binding.setTicketType(ticket)
        binding.setTitle(ticket.detailedDescription ?: ticket.description)
        binding.setPrice(ticket.priceInCents)
        binding.setTicketCount(if (ticket.applied) 1 else 0)
        binding.addButton.isEnabled = !ticket.applied &&
            selectedSeats.count + ticket.seatsPerTicket <= repository.getSeatsAvailableForSpecialOffersCount()
        binding.removeButton.isEnabled = ticket.applied
        binding.executePendingBindings()
    }
}
