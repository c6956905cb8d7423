/*
 * Displays upcoming bookings as a list of ticket rows. setTickets replaces the whole list and
 * redraws every row. Each row shows the film title, a date/time/theater/count summary and an
 * accessibility description built with the repository. A tap is passed to the click handler with
 * that row's booking, and the last row is marked with a flag.
 */
package com.selsabex.ui.upcomingTickets

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TicketBinding2
import app.res.DimenIds
import app.res.LayoutIds
import com.selsabex.data.model.UpcomingBooking
import com.selsabex.data.repository.Repository

/**
 * setTickets clears and refills this list in place, so a list passed in by the caller is changed
 * along with it.
 */
class UpcomingTicketsAdapter(
    private val ticketList: MutableList<UpcomingBooking> = mutableListOf(),
    private val upcomingTicketClickHandler: UpcomingTicketClickHandler,
    private val repository: Repository
) : RecyclerView.Adapter<UpcomingTicketsAdapter.UpcomingTicketViewHolder>(){

    /**
     * Taken from the parent in onCreateViewHolder, so it stays null until the first row is
     * created.
     */
    var context: Context? = null

    interface UpcomingTicketClickHandler {
        fun onTicketClick(ticket: UpcomingBooking)
    }

    inner class UpcomingTicketViewHolder(val binding: TicketBinding2) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * A full notifyDataSetChanged also rebinds the old last row, which clears its last-row flag
     * when items are added.
     */
    fun setTickets(tickets: List<UpcomingBooking>){
        ticketList.clear()
        ticketList.addAll(tickets)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): UpcomingTicketViewHolder {
        context = parent.context
        val binding = DataBindingUtil.inflate<TicketBinding2>(
            LayoutInflater.from(parent.context),
            LayoutIds.ticket,
            parent,
            false
        )
        return UpcomingTicketViewHolder(binding)
    }

    override fun getItemCount(): Int = ticketList.size

    override fun onBindViewHolder(
        holder: UpcomingTicketViewHolder,
        position: Int
    ) {
        bindTicket(holder, position)
    }

    private fun bindTicket(holder: UpcomingTicketViewHolder, position: Int) {
        val ticket = ticketList[position]
        // getDimension returns pixels as a float, and toInt truncates them, for example 16.5
        // becomes 16; without a context the padding is 0.
        val padding = (context?.resources?.getDimension(
            DimenIds.padding_default) ?: 0f
                ).toInt()
        holder.binding.apply {
            // Only the side padding is replaced; the top padding is kept and the bottom padding is
            // set to 0.
            root.setPadding(padding, root.paddingTop, padding, 0)
            detailText.text = ticket.film?.title
            subtitleText.text = ticket.getDateTimeTheaterTicketCount()
            root.setOnClickListener { upcomingTicketClickHandler.onTicketClick(ticket) }
            // True only for the final position; with 3 tickets only position 2 gets it.
            setFlagA(position == ticketList.size - 1)
            root.contentDescription = ticket.getAccessibilityString(repository)
        }
    }

}
