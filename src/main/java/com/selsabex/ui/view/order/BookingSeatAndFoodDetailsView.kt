/*
 * Shows a collapsible card listing a booking's seats, one line per row, plus its merchandise
 * items. setBookingSummary stores and binds a RootBookingSummary, then refreshDisplay rebuilds the
 * seat rows in feesLayout and the items in itemsLayout. setReservedSeat instead fills feesLayout
 * from a row-to-seats map. Both paths install a card click listener that expands or collapses
 * contentLayout with an animated transition and rotates logoView.
 */
package com.selsabex.ui.view.order

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.transition.TransitionManager
import com.selsabex.data.model.ReservedSeatData
import com.selsabex.data.model.RootBookingSummary
import app.databinding.BookingSummaryBinding5
import com.selsabex.R
import com.selsabex.ui.merchandise.MerchandiseItemView
import app.res.ColorIds
import app.res.StringIds
import com.selsabex.ui.view.SeatView
import androidx.transition.AutoTransition as ExpandCollapseTransition

class BookingSeatAndFoodDetailsView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    val binding: BookingSummaryBinding5 =
        DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.view_seat_and_food_view, this, true)


    /**
     * refreshDisplay reads this, so setBookingSummary must run before any direct refreshDisplay
     * call.
     */
    private lateinit var bookingSummary: RootBookingSummary
    private var reservedSeatData: ReservedSeatData? = null

    /**
     * Clears the items first so repeated refreshes don't duplicate them; detailsLayout is shown
     * only when at least one merchandise item exists.
     */
    private fun setFoodView(bookingSummary: RootBookingSummary) {
        val merchandise = bookingSummary.merchandise
        binding.itemsLayout.removeAllViews()
        if (merchandise.isNotEmpty()) {
            merchandise.forEach {
                binding.detailsLayout.isVisible = true
                val merchandiseLayoutView = MerchandiseItemView(context)
                merchandiseLayoutView.setMerchandiseItem(it)
                binding.itemsLayout.addView(merchandiseLayoutView)
            }
        } else {
            binding.detailsLayout.isVisible = false
        }
    }

    private fun setSeatsFromBookingSummary(bookingSummary: RootBookingSummary) {
        // distinctBy keeps the first seat of each row number, so each row appears once, in order
        // of first appearance.
        val uniqueSeats = bookingSummary.seats.distinctBy { it.rowNumber }
        binding.feesLayout.removeAllViews()

        uniqueSeats.forEachIndexed { index, orderSeat ->
            val theaterNumber = if (index == 0) bookingSummary.theaterNumber else ""
            // Because uniqueSeats holds one seat per row, this inner loop runs once, while the
            // seat numbers come from the full seats list. For seats A1, A2 and B5 this yields row
            // A with "1, 2" and the theater number, then row B with "5" and an empty theater
            // label.
            uniqueSeats.filter { it.rowNumber == orderSeat.rowNumber }.forEach { orderSeat1 ->
                val seats = bookingSummary.seats.filter { it.rowNumber == orderSeat.rowNumber }
                val seatNumbers = seats.joinToString {
                    it.seatNumber.toString()
                }
                val rowNumber = orderSeat1.rowNumber
                // Only seats with both a row and a seat number get a view
                if (rowNumber != null && orderSeat1.seatNumber != null) {
                    binding.feesLayout.addView(
                        SeatView(
                            context = context,
                            theaterNumber = theaterNumber,
                            rowNumber = rowNumber,
                            seatNumber = seatNumbers,
                            isReservedSeating = true,
                            labelColor = ColorIds.seatLabel,
                            labelGravity = Gravity.CENTER
                        )
                    )
                }
            }
        }
    }

    private fun setSeatsFromReservedSeatData(reservedSeatData: ReservedSeatData) {
        // The listener replaces the one set by refreshDisplay, and both toggle the same content.
        binding.cardLayout.setOnClickListener(::onSeatsClicked)
        // An empty map leaves rows already drawn from a booking summary in place; a non-empty one
        // replaces them.
        if (reservedSeatData.seatData.isNotEmpty()) {
            binding.feesLayout.removeAllViews()
        }
        // isAdded marks the first map entry, so only the first SeatView carries the theater
        // number, as in the summary path.
        var isAdded = false
        reservedSeatData.seatData.forEach { showInfo ->
            if (!isAdded) {
                isAdded = true
                binding.feesLayout.addView(
                    SeatView(
                        context,
                        reservedSeatData.theaterNumber,
                        showInfo.key,
                        showInfo.value,
                        true,
                        ColorIds.seatLabel,
                        Gravity.CENTER
                    )
                )
            } else {
                binding.feesLayout.addView(
                    SeatView(
                        context,
                        "",
                        showInfo.key,
                        showInfo.value,
                        true,
                        ColorIds.seatLabel,
                        Gravity.CENTER
                    )
                )
            }
        }
    }

    fun refreshDisplay() {
        binding.cardLayout.setOnClickListener(::onSummaryClicked)
        setSeatsFromBookingSummary(bookingSummary)
        setFoodView(bookingSummary)
    }

    private fun onSummaryClicked(view: View) {
        toggleSeatDetails()
    }

    private fun onSeatsClicked(view: View) {
        toggleSeatDetails()
    }

    /**
     * Branches on contentLayout's current visibility, so it works from either starting state.
     * beginDelayedTransition runs before the visibility change so the transition can capture the
     * start state and animate it. Rotation uses absolute angles, 180 when expanded and 0 when
     * collapsed, so repeated toggles never drift.
     */
    fun toggleSeatDetails() {
        if (binding.contentLayout.visibility == View.GONE) {
            TransitionManager.beginDelayedTransition(binding.contentLayout, ExpandCollapseTransition())
            binding.logoView.animate().rotation(180f).start()
            binding.contentLayout.visibility = View.VISIBLE
        } else {
            TransitionManager.beginDelayedTransition(binding.contentLayout, ExpandCollapseTransition())
            binding.contentLayout.visibility = View.GONE
            binding.logoView.animate().rotation(0f).start()
        }
    }

    fun setBookingSummary(bookingSummary: RootBookingSummary) {
        this.bookingSummary = bookingSummary
        binding.setSummary(bookingSummary)
        refreshDisplay()
    }

    /**
     * A later non-empty setReservedSeat or any setBookingSummary decides which rows feesLayout
     * shows.
     */
    fun setReservedSeat(reservedSeatData: ReservedSeatData) {
        this.reservedSeatData = reservedSeatData
        setSeatsFromReservedSeatData(reservedSeatData)
    }
}
