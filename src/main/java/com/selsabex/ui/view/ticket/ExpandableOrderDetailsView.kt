/*
 * Shows a collapsible card for a booking summary: a header, then one BookingDetailsView2 per
 * booking (the root booking plus any associated bookings), opened and closed by tapping the top
 * area. bind stores the summary and repository, sets the binding's summary variable and registers
 * a global layout listener. On the next layout pass that listener builds the booking list, sets
 * the title, adds the child views and installs the toggle click handler. repository is lateinit
 * and is only assigned in bind, so the listener depends on bind having run first.
 */
package com.selsabex.ui.view.ticket

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.transition.TransitionManager
import com.selsabex.R
import app.booking.view.BookingDetailsView2
import com.selsabex.data.model.Booking
import com.selsabex.data.model.BookingSummary
import com.selsabex.data.repository.Repository
import app.databinding.BookingSummaryBinding3
import androidx.transition.AutoTransition

class ExpandableOrderDetailsView(
        context: Context,
        attrs: AttributeSet?
) : CardView(context, attrs) {

    val binding: BookingSummaryBinding3 = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_expandable_order_view, this, true)
    private var bookingSummary: BookingSummary? = null
    private lateinit var repository: Repository

    private fun addLayoutListener() {
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself before doing any work, so its body runs once for
                // each call of bind.
                viewTreeObserver.removeOnGlobalLayoutListener(this)

                val bookings = mutableListOf<Booking>()
                bookings.add(bookingSummary!!.rootBooking)
                if (bookingSummary != null && bookingSummary!!.associatedBookings.isNotEmpty()) {
                    // Include the associated bookings alongside the root booking
                    bookings.addAll(bookingSummary!!.associatedBookings.toList())
                    // Reversing places the associated bookings first, in reverse order, and the
                    // root booking last; for example, root R with associated [A, B] becomes [B, A,
                    // R].
                    bookings.reverse()
                }

                // A single booking gets the plain title; with several, the count is formatted into
                // the title, for example 3.
                if (bookings.size == 1) {
                    binding.bookingSummaryText.text = resources.getString(R.string.booking_details_title)
                } else {
                    binding.bookingSummaryText.text = resources.getString(R.string.booking_details_multiple_title, bookings.size)
                }

                // The count is passed and then decremented on each pass, so with three bookings
                // the views receive 3, 2 and 1 in list order.
                var totalTicketsCount = bookings.size

                val cardBody = binding.bookingSummaryContainer
                bookings.forEach { booking ->
                    val bookingDetailsView = BookingDetailsView2(context)
                    if (bookingSummary != null) {
                        bookingDetailsView.bind(bookingSummary!!, repository, booking, totalTicketsCount--)
                    }
                    cardBody.addView(bookingDetailsView)
                }

                binding.bookingSummaryTop.setOnClickListener {
                    // The toggle reads the container's current visibility, so the starting state
                    // comes from the layout. beginDelayedTransition runs before the visibility
                    // change so that the change is animated. Expanding turns the arrow to 180
                    // degrees and shows the hide label; collapsing turns it back to 0.
                    if (binding.bookingSummaryContainer.visibility == View.GONE) {
                        TransitionManager.beginDelayedTransition(binding.bookingSummaryContainer, AutoTransition())
                        cardBody.visibility = View.VISIBLE
                        binding.bookingSummaryImage.animate().rotation(180F).start()
                        binding.bookingPriceText.text = resources.getText(R.string.booking_details_hide)
                    } else {
                        TransitionManager.beginDelayedTransition(binding.bookingSummaryContainer, AutoTransition())
                        cardBody.visibility = View.GONE
                        binding.bookingSummaryImage.animate().rotation(0F).start()
                        binding.bookingPriceText.text = resources.getText(R.string.booking_details_show_details)
                    }
                }
            }
        })
    }



    /**
     * Call this before the view is laid out so the listener's non-null reads of the summary and
     * the repository succeed.
     */
    fun bind(
            bookingSummary: BookingSummary,
            repository: Repository
    ) {
        this.bookingSummary = bookingSummary
        this.repository = repository
        binding.setSummary(bookingSummary)

        addLayoutListener()
    }

}
