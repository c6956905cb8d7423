/*
 * Lists past purchases as data-bound rows. replaceTickets and appendTickets change ticketItems in
 * place and redraw every row. A row shows the film name, the transaction day and date, a refunded
 * footer and a booking label. Clicks go to the listener only when the purchase has a booking id.
 */
package com.selsabex.ui.purchaseHistory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.selsabex.data.model.Purchase
import app.databinding.TicketBinding2
import app.res.StringIds
import app.util.ShowtimeFormatter

class PurchaseHistoryAdapter(
    val ticketItems: MutableList<Purchase>,
    private val listener: PurchaseHistoryListener,
    private val stringUtils: ShowtimeFormatter
) : RecyclerView.Adapter<PurchaseHistoryAdapter.TicketViewHolder>() {

    interface PurchaseHistoryListener {
        fun onTicketClick(ticket: Purchase)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketViewHolder {
        val itemBinding = DataBindingUtil.inflate<TicketBinding2>(LayoutInflater.from(parent.context), StringIds.ticketItemLayout, parent, false)
        return TicketViewHolder(itemBinding, listener)
    }

    override fun onBindViewHolder(holder: TicketViewHolder, position: Int) {
        val binding = holder.binding
        val ticket = ticketItems[position]

        binding.setFlagB(true)
        binding.detailText.text = ticket.filmName
        // INVISIBLE keeps the space reserved, so rows keep the same height whatever the flags.
        binding.footerText.visibility = if (ticket.isRefunded) View.VISIBLE else View.INVISIBLE
        binding.bookingLabel.visibility = if (ticket.bookingId != null) View.VISIBLE else View.INVISIBLE
        // Both parts come from the transaction time: the day of the week, a space, then the full
        // date.
        val dateString = "${stringUtils.formatDayOfWeek(ticket.transactionDateTimeUtc)} ${stringUtils.formatFullDate(ticket.transactionDateTimeUtc)}"
        binding.titleText.text = dateString
        binding.subtitleText.text = ticket.getDateTimeTheaterTicketInfo(stringUtils)
        // True only for the final row; with 5 items, only position 4 gets true.
        binding.setFlagA(position == ticketItems.size - 1)
        // Applies the bindings now, so the recycled row never shows the previous purchase's
        // values.
        binding.executePendingBindings()
    }

    fun replaceTickets(purchases: List<Purchase>) {
        ticketItems.clear()
        ticketItems.addAll(purchases)
        notifyDataSetChanged()
    }

    fun appendTickets(purchases: List<Purchase>) {
        ticketItems.addAll(purchases)
        // A full refresh also rebinds the old last row, whose flagA must turn false once rows are
        // added after it.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = ticketItems.size

    inner class TicketViewHolder(
        val binding: TicketBinding2,
        private val listener: PurchaseHistoryListener
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener { view -> onItemClick(view) }
        }

        // Only purchases with a booking open the summary
        private fun onItemClick(view: View) {
            val ticket = ticketItems[adapterPosition]
            ticket.bookingId?.let {
                listener.onTicketClick(ticket)
            }
        }
    }
}
