/*
 * Shows a booking's ticket by inflating a data-bound layout into this ConstraintLayout and filling
 * it from a BookingSummary. bind stores the summary, repository and confirmed flag, hands the
 * summary, listener and active flag to the binding, then calls populate. populate loads the poster
 * and, only for confirmed tickets, adds seat views, the child-ticket count and a barcode;
 * merchandise is shown only for unconfirmed ones. populate and its helpers read the lateinit
 * fields, so bind must run before any of them.
 */
package com.selsabex.ui.beldaVex

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.booking.view.SeatView2
import app.databinding.TicketConfirmationBaseBinding
import app.res.LayoutIds
import app.res.StringIds
import app.res.StringIds2
import app.res.TextIds
import com.selsabex.data.model.BookingSummary
import com.selsabex.data.model.TicketClassInfo
import com.selsabex.data.repository.Repository
import com.selsabex.ui.beldaVex.listeners.BeldaVexTicketConfirmationListener
import com.selsabex.ui.merchandise.MerchandiseItemView
import com.selsabex.utils.interfaces.ImageLoader
import com.selsabex.utils.interfaces.JodaDateManipulator

class BeldaVexTicketView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs), ImageLoader, JodaDateManipulator {

    /**
     * attachToRoot is true, so the inflated layout becomes a child of this view as soon as it is
     * constructed.
     */
    val binding = DataBindingUtil.inflate<TicketConfirmationBaseBinding>(
        LayoutInflater.from(context),
        StringIds.P2,
        this,
        true
    )

    var confirmed = false
    /**
     * Accessing this or repository before bind has set them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bookingSummary: BookingSummary
    lateinit var repository: Repository

    fun bind(bookingSummary: BookingSummary, listener: BeldaVexTicketConfirmationListener?, confirmed:Boolean, repository: Repository) {
        this.bookingSummary = bookingSummary
        this.repository = repository
        this.confirmed = confirmed
        binding.bookingSummary = bookingSummary
        binding.ticketListener = listener
        binding.ticketActive = confirmed
        populate()
    }

    private fun setSeatsFromBookingSummary(bookingSummary: BookingSummary) {
        if (bookingSummary.isReservedSeating) {
            // Adds one SeatView2 per seats entry; only index 0 gets the theater number, so it
            // appears once. For entries A and B, A's view shows the theater number and B's gets
            // "".
            bookingSummary.seats.entries.forEachIndexed { index, (row, seats) ->
                val seatThreeView = SeatView2(
                    context,
                    if (index == 0) bookingSummary.theaterNumber else "",
                    row,
                    seats,
                    true, null, null
                )
                binding.dateLayout.addView(seatThreeView)
            }
        } else {
            // General admission: show number of seats
            val seatThreeView = SeatView2(
                context,
                bookingSummary.theaterNumber,
                "",
                bookingSummary.seats.size.toString(),
                false, null, null
            )
            // The count is the entry count of seats as text: four entries give "4", with an empty
            // row label and false as the reserved flag.
            binding.dateLayout.addView(seatThreeView)
        }
    }

    fun populate() {
        // A null poster URL becomes "", and the scale comes from a fraction resource read with
        // base and pbase both 1.
        loadImage(
            view = binding.imageTicketMoviePoster,
            url = bookingSummary.moviePoster ?: "",
            circle = true,
            contentDescription = context.getString(StringIds2.x2),
            scale = ImageLoader.ImageScale.fromFraction(
                context.resources.getFraction(
                    LayoutIds.a,
                    1,
                    1
                )
            )
        )

        // Seats, ticket count and barcode are filled in only for confirmed tickets; unconfirmed
        // ones get none of them.
        if (confirmed) {
            setSeatsFromBookingSummary(bookingSummary)
            updateTicketCount()
            val id = bookingSummary.bookingId
            // Without a bookingId, no barcode is requested from the repository.
            if (id != null)
                binding.barcodeView.loadBarcode(
                    repository = repository,
                    id = id
                )
        }
        // Runs for both states because updateMerchandise hides its own section when the ticket is
        // confirmed.
        updateMerchandise()
    }

    fun updateTicketCount() {
        // Show the number of child tickets
        val count = bookingSummary.tickets.count { it.ticketClass == TicketClassInfo.TicketClass.CHILD }
        // With no child tickets, the count row is removed from the layout rather than left showing
        // zero.
        binding.timeLayout.visibility = if (count > 0) View.VISIBLE else View.GONE
        // The plural form is chosen by count and then formatted with count as a string, so a count
        // of 2 picks the quantity text for 2 and fills in "2".
        val numberOfTicketsText =
            context.resources.getQuantityText(TextIds.i, count).toString().format(count.toString())

        binding.statusText.text = numberOfTicketsText
    }

    fun updateMerchandise() {
        // Merchandise is shown only for bookings that are not confirmed
        if (confirmed || !bookingSummary.hasMerchandise) {
            binding.detailsLayout.visibility = View.GONE
        } else {
            binding.detailsLayout.visibility = View.VISIBLE
            // Adds one MerchandiseItemView to seatsLayout for each item in merchandiseList.
            bookingSummary.merchandiseList.forEach {
                val merchndiseView = MerchandiseItemView(binding.seatsLayout.context).apply {
                    this.setMerchandise(it)
                }
                binding.seatsLayout.addView(merchndiseView)
            }
        }
    }
}
