/*
 * Shows a booking's movie details, show date and time, refund line and seat labels, and hosts a
 * nested seat-and-food panel. bindSummary or bindSummaryWithRefund fills the seat rows in
 * foodContainer. bindMovieInfo stores the movie info and an optional root summary, then runs
 * refreshDisplay, which formats the show time and decides whether foodDetailsView is shown.
 * setSeatsInfo can separately show that panel with reserved seat data.
 */
package com.selsabex.ui.view.order

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.selsabex.data.model.BookingMovieInfo
import com.selsabex.data.model.BookingSummary
import com.selsabex.data.model.ReservedSeatData
import com.selsabex.data.model.RootBookingSummary
import com.selsabex.utils.interfaces.JodaDateManipulator
import app.databinding.BookingDetailsBinding2
import com.selsabex.R
import app.ui.extensions.toMonthDayYear
import app.res.ColorIds
import app.res.StringIds
import app.res.StringIds2
import com.selsabex.ui.view.SeatView

class BookingDetailsView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs),
    JodaDateManipulator {

    val binding: BookingDetailsBinding2 =
        DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.view_booking_details, this, true)
    /**
     * refreshDisplay reads this, so bindMovieInfo must run before any direct refreshDisplay call
     * or the lateinit access throws.
     */
    private lateinit var bookingMovieInfo: BookingMovieInfo
    private var rootSummary: RootBookingSummary? = null

    /**
     * Clears foodContainer first, so rebinding never stacks duplicate rows. With reserved seating,
     * a seats map with entries for rows A and B gives two SeatViews: the first carries the theater
     * number and the second an empty label.
     */
    private fun setSeatsFromBookingSummary(bookingSummary: BookingSummary) {
        binding.foodContainer.removeAllViews()
        if (bookingSummary.isReservedSeating) {
            bookingSummary.seats.entries.forEachIndexed { index, mutableEntry ->
                binding.foodContainer.addView(
                    SeatView(
                        context,
                        if (index == 0) bookingSummary.theaterNumber else "",
                        mutableEntry.key,
                        mutableEntry.value,
                        true,
                        ColorIds.seatLabel,
                        Gravity.CENTER
                    )
                )
            }
        } else {
            // Without reserved seating only a count is shown: three entries in seats yield one
            // SeatView with an empty row and "3".
            binding.foodContainer.addView(
                SeatView(
                    context,
                    bookingSummary.theaterNumber,
                    "",
                    bookingSummary.seats.size.toString(),
                    false
                )
            )
        }
    }

    /**
     * Same as bindSummary, except the refund date comes from the caller instead of the summary; a
     * null date reaches the format string as a null argument.
     */
    fun bindSummaryWithRefund(bookingSummary: BookingSummary, refundedDateTimeUtc: String?) {
        binding.setSummary(bookingSummary)
        binding.refundView.text = resources.getString(
            StringIds2.refundedOn,
            refundedDateTimeUtc?.toMonthDayYear("yyyy-MM-dd'T'HH:mm:ss")
        )
        setSeatsFromBookingSummary(bookingSummary)
    }

    fun bindSummary(bookingSummary: BookingSummary) {
        binding.setSummary(bookingSummary)
        binding.refundView.text = resources.getString(
            StringIds2.refundedOn,
            bookingSummary.refundedDateTimeUtc?.toMonthDayYear("yyyy-MM-dd'T'HH:mm:ss")
        )
        setSeatsFromBookingSummary(bookingSummary)
    }

    fun bindMovieInfo(bookingMovieInfo: BookingMovieInfo, bookingSummary: RootBookingSummary?) {
        binding.setMovieInfo(bookingMovieInfo)
        this.bookingMovieInfo = bookingMovieInfo
        rootSummary = bookingSummary
        refreshDisplay()
    }

    fun refreshDisplay() {
        binding.foodDetailsView.isGone = rootSummary != null

        // All three parts come from showTimeClt. seatNamesView gets the date, and
        // ticketQuantityAndTypesView gets the day and time joined by a bullet.
        val date = getJodaDate(bookingMovieInfo.showTimeClt)
        val day = getJodaDay(bookingMovieInfo.showTimeClt)
        val time = getJodaTime(bookingMovieInfo.showTimeClt)

        val seatNames = date
        val ticketPoint = "$day • $time"

        binding.seatNamesView.text = seatNames
        binding.ticketQuantityAndTypesView.text = (ticketPoint)
        // Without a root summary the nested panel is hidden and receives nothing; otherwise it is
        // shown and handed the summary, which rebuilds its seats and merchandise.
        if (rootSummary == null) {
            binding.foodDetailsView.isVisible = false
            return
        } else {
            binding.foodDetailsView.isVisible = true
        }
        rootSummary
            ?.let {
                binding.foodDetailsView.setBookingSummary(it)
            }

    }

    /**
     * Shows the panel whatever rootSummary holds; a later refreshDisplay with a null rootSummary
     * hides it again.
     */
    fun setSeatsInfo(reservedSeatData: ReservedSeatData) {
        binding.foodDetailsView.isVisible = true
        binding.foodDetailsView.setReservedSeat(reservedSeatData)
    }
}
