/*
 * Wraps the receipt layout. Setting fromPurchaseHistory pushes the value into the binding's
 * refundable variable, and setupAccessibility passes the repository to the summary view and
 * describes the booking ID.
 */
package com.selsabex.ui.view.receipt

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.ReceiptFragmentBinding
import app.res.StringIds
import app.res.StringIds2
import com.selsabex.data.model.BookingSummary
import com.selsabex.data.repository.Repository

class NewReceiptView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    val binding: ReceiptFragmentBinding = DataBindingUtil.inflate(LayoutInflater.from(context), StringIds.newReceiptView, this, true)

    var fromPurchaseHistory: Boolean = false
        set(value) {
            field = value
            binding.setRefundable(value)
        }

    var bookingSummary: BookingSummary? = null

    fun setupAccessibility(repository: Repository) {
        binding.summaryView.setupAccessibility(repository)

        // bookingSummary is not bound by this view and must be assigned before this call;
        // otherwise null is passed as the booking ID argument.
        binding.bookingIdView.contentDescription =
            String.format(repository.getString(StringIds2.bookingIdDescription), bookingSummary?.bookingId)
    }
}
