/*
 * Lists refundable bookings and reports taps and an emptied list through RefundableListCallbacks.
 * The list passed to the constructor is mutated directly. replaceTickets swaps it in bulk, and
 * removeBooking shrinks it one booking at a time. Only the last row binds checkLocation true, so
 * removing the tail also rebinds the new last row.
 */
package com.selsabex.ui.refundableTickets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.selsabex.data.model.UpcomingBooking
import app.databinding.UpcomingBookingBinding
import com.selsabex.R

class RefundableTicketsAdapter(
    private val tickets: MutableList<UpcomingBooking> = mutableListOf(),
    private val callbacks: RefundableListCallbacks,
) : RecyclerView.Adapter<RefundableTicketsAdapter.BookingViewHolder>() {

    interface RefundableListCallbacks {
        fun onRefundRequested(ticketToRefund: UpcomingBooking)
        fun onListEmpty()
    }

    inner class BookingViewHolder(val binding: UpcomingBookingBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * With 3 old and 2 new tickets this sends remove(0, 3) then insert(0, 2). An empty old list
     * skips the removal.
     */
    fun replaceTickets(newTickets: List<UpcomingBooking>) {
        if (tickets.size > 0) {
            val removedCount = tickets.size
            tickets.clear()
            notifyItemRangeRemoved(0, removedCount)
        }
        tickets.addAll(newTickets)
        notifyItemRangeInserted(0, newTickets.size)
    }

    override fun getItemCount() = tickets.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BookingViewHolder {
        val binding: UpcomingBookingBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_refundable_ticket,
            parent,
            false,
        )
        return BookingViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BookingViewHolder,
        position: Int,
    ) {
        holder.binding.apply {
            val ticket = tickets[position]
            priceText.visibility = View.VISIBLE
            seatText.text = ticket.film?.title
            dateTimeText.text = ticket.getDateTimeTheaterTicketCount()
            booking = ticket
            checkLocation = position == itemCount - 1

            // Captures the booking object rather than the position, so a tap still reports the
            // right booking after other rows shift.
            detailsContainer.setOnClickListener {
                callbacks.onRefundRequested(ticket)
            }
        }
    }

    fun removeBooking(bookingId: String) {
        try {
            // Only the first booking with a matching id is removed, and an unknown id leaves the
            // list and views untouched.
            val item = tickets.firstOrNull { it.booking.bookingId == bookingId }
            if (item != null) {
                var index = tickets.indexOf(item)
                tickets.removeAt(index)
                if (tickets.isEmpty()) {
                    // onListEmpty fires before the RecyclerView is told about the removal.
                    callbacks.onListEmpty()
                }
                notifyItemRemoved(index)
                // When the last row was removed, refresh the new last row.
                if (index == tickets.size && index != 0) {
                    // Example: removing index 2 from three rows leaves size 2, so row 1 is
                    // rebound. Removing the only row leaves index 0 and skips this.
                    index--
                    notifyItemChanged(index)
                }
            }
        } catch (ignored: NoSuchElementException) {
        }
    }
}
