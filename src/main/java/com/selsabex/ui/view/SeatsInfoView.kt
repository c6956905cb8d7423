package com.selsabex.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.SeatsInfoBinding
import com.selsabex.R

/**
 * The seat legend of a booking: whether its seats are reserved or general admission, for a normal
 * booking or a ticket.
 */
class SeatsInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    enum class SeatType { NORMAL_GENERAL, NORMAL_RESERVED, TICKET_GENERAL, TICKET_RESERVED }

    private val binding: SeatsInfoBinding? =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_seat_detail_container, this, true)

    var seatType: SeatType? = null
        set(value) {
            field = value
            binding?.setSeatType(value)
        }
}
