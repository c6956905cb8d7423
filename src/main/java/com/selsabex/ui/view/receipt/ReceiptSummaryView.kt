/*
 * Shows a booking summary and a row of seat views. Assigning a non-null summary binds it and
 * rebuilds the seats; null is ignored, leaving the previous summary and seats in place.
 */
package com.selsabex.ui.view.receipt

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.ReceiptSummaryBinding
import app.res.StringIds
import com.selsabex.data.model.BookingSummary
import com.selsabex.data.repository.Repository
import com.selsabex.ui.view.SeatView
import com.selsabex.R

class ReceiptSummaryView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    val binding: ReceiptSummaryBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_receipt_summary,
            this,
            true
        )

    var bookingSummary: BookingSummary? = null
        set(value) {
            if (value == null) return
            field = value
            binding.setBookingSummary(value)

            setSeatsFromSummary(value)
        }

    fun setupAccessibility(repository: Repository) {
        // Without a summary, the description is set to null.
        binding.root.contentDescription = bookingSummary?.getAccessibilityString(repository)
    }

    private fun setSeatsFromSummary(bookingSummary: BookingSummary) {
        // Clearing first keeps repeated assignments from stacking seat views.
        binding.seatsContainer.removeAllViews()
        if (bookingSummary.isReservedSeating) {
            // Each map entry becomes one SeatView with its key as row and its value as numbers.
            // Only the first entry carries the theater number, so two entries give one view with
            // the number and one with an empty string.
            bookingSummary.seats.entries.forEachIndexed { index, (k, v) ->
                val theaterNumber = if (index == 0) bookingSummary.theaterNumber else ""
                val isRefunded = bookingSummary.displayForRefund || bookingSummary.isRefunded

                binding.seatsContainer.addView(
                    SeatView(
                        context,
                        theaterNumber,
                        k,
                        v,
                        reservedSeating = true,
                        isRefunded
                    )
                )
            }
        } else {
            // Unreserved seating shows a single SeatView whose number text is the count of seat
            // entries; three entries give "3".
            binding.seatsContainer.addView(
                SeatView(
                    context,
                    theaterNumber = bookingSummary.theaterNumber,
                    seatRow = "",
                    seatNumbers = bookingSummary.seats.size.toString(),
                    reservedSeating = false,
                    isRefunded = bookingSummary.displayForRefund || bookingSummary.isRefunded
                )
            )
        }
    }

}
