/*
 * Builds an order summary from a booking summary, and bind must run first. bind stores the summary
 * and repository in lateinit fields and fills the binding with movie details. When a root booking
 * ID exists, it also shows that ID's barcode, then appends one BookingDetailsView2 per booking to
 * footerLayout. markRefunded later sets the summary's refund flag and rebinds the details with the
 * refund time.
 */
package com.selsabex.ui.view.receipt

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.booking.view.BookingDetailsView2
import app.databinding.BookingSummaryBinding2
import app.res.StringIds
import com.selsabex.data.model.Booking
import com.selsabex.data.model.BookingMovieInfo
import com.selsabex.data.model.BookingSummary
import com.selsabex.data.repository.Repository
import com.selsabex.utils.interfaces.JodaDateManipulator

class OrderSummaryView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs),
    JodaDateManipulator {
    val binding: BookingSummaryBinding2 =
        DataBindingUtil.inflate(LayoutInflater.from(context), StringIds.orderSummaryView, this, true)

    lateinit var bookingSummary: BookingSummary
    lateinit var repository: Repository
    var isRefunded: Boolean = false

    /**
     * The root booking is added first, but once associated bookings exist, the whole list is
     * sorted by booking time (ISO UTC text sorts in time order), so the root may not stay first.
     */
    private fun addBookingViews() {
        val allBookings = mutableListOf<Booking>()
        allBookings.add(bookingSummary.rootBooking)

        if (bookingSummary.associatedBookings.isNotEmpty()) {
            allBookings.addAll(
                bookingSummary.associatedBookings.toList()
            )

            allBookings.sortBy { it.bookingDateTimeUtc }
        }

        // Views receive a descending count: with three bookings the first gets 3, the next 2 and
        // the last 1.
        var size = allBookings.size

        for (booking in allBookings) {
            val bookingView = BookingDetailsView2(context)
            bookingView.bind(bookingSummary, repository, booking, size)
            binding.footerLayout.addView(bookingView)
            size--
        }
    }

    fun markRefunded(refundedDateTimeUtc: String?) {
        // This mutates the BookingSummary object itself, so anything else holding it also sees it
        // as refunded.
        bookingSummary.isRefunded = true
        binding.detailsView.bindSummaryWithRefund(bookingSummary, refundedDateTimeUtc)
    }

    fun bind(
        bookingSummary: BookingSummary,
        repository: Repository,
        fromPurchaseHistory: Boolean
    ) {
        this.bookingSummary = bookingSummary
        this.repository = repository
        isRefunded = fromPurchaseHistory

        binding.setSummary(bookingSummary)
        val info = BookingMovieInfo(
            filmTitle = bookingSummary.movieTitle,
            cinemaName = bookingSummary.theater,
            showTimeClt = bookingSummary.showTimeClt
        )
        binding.detailsView.bindMovieInfo(info, null)

        // Without a root booking ID, rootLayout keeps its layout-defined visibility and no barcode
        // loads.
        bookingSummary.rootBookingId?.let { rootBookingId ->
            binding.rootLayout.visibility = View.VISIBLE
            binding.barcodeView.loadBarcode(repository, rootBookingId)
        }

        addBookingViews()

        // Runs after the booking views are added, for summaries already refunded when bound.
        if (bookingSummary.isRefunded) {
            binding.detailsView.bindSummary(bookingSummary)
        }
    }
}
