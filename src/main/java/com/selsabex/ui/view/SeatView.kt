package com.selsabex.ui.view

import android.content.Context
import android.graphics.Paint
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.selsabex.R

/**
 * The seats of a booking on its receipt and ticket: theater, row and seat numbers, each under its
 * label ("Theater 5 | Row C | Seats 4, 5"). Without reserved seating it shows the theater and the
 * number of seats. Refunded seats are struck through.
 */
class SeatView(
    context: Context,
    theaterNumber: String?,
    rowNumber: String,
    seatNumber: String,
    isReservedSeating: Boolean,
    labelColor: Int = R.color.seatLabel,
    labelGravity: Int = Gravity.START,
    isRefunded: Boolean = false
) : LinearLayout(context) {

    constructor(
        context: Context,
        theaterNumber: String?,
        seatRow: String,
        seatNumbers: String,
        reservedSeating: Boolean,
        isRefunded: Boolean
    ) : this(context, theaterNumber, seatRow, seatNumbers, reservedSeating, R.color.seatLabel, Gravity.START, isRefunded)

    init {
        orientation = HORIZONTAL
        if (!theaterNumber.isNullOrEmpty()) addColumn("Theater", theaterNumber, labelColor, labelGravity, isRefunded)
        if (isReservedSeating) {
            if (rowNumber.isNotEmpty()) addColumn("Row", rowNumber, labelColor, labelGravity, isRefunded)
            addColumn(if (seatNumber.contains(",")) "Seats" else "Seat", seatNumber, labelColor, labelGravity, isRefunded)
        } else {
            addColumn("Seats", seatNumber, labelColor, labelGravity, isRefunded)
        }
    }

    private fun addColumn(label: String, value: String, labelColor: Int, gravity: Int, isRefunded: Boolean) {
        val column = LinearLayout(context).apply {
            orientation = VERTICAL
            this.gravity = gravity
            val pad = (8 * resources.displayMetrics.density).toInt()
            setPadding(0, 0, pad * 2, pad)
        }
        column.addView(TextView(context).apply {
            text = label.uppercase()
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            setTextColor(ContextCompat.getColor(context, labelColor))
        })
        column.addView(TextView(context).apply {
            text = value
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            if (isRefunded) {
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                setTextColor(ContextCompat.getColor(context, labelColor))
            }
        })
        addView(column)
    }
}
