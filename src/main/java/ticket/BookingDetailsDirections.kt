/*
 * Builds the ticket confirmation graph's toDetails action. The companion's factory wraps the order
 * flag, the summary and the checkout flag in a private NavDirections, whose arguments Bundle is
 * built anew on each read.
 */
package ticket

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selsabex.R
import com.selsabex.data.model.BookingSummary

/**
 * Actions of the ticket confirmation graph (navigation/ticket_confirmation_graph): toDetails opens
 * the booking's details.
 */
class BookingDetailsDirections private constructor() {
    private data class ToDetails(
        val isAsyncOrder: Boolean,
        val bookingSummary: BookingSummary?,
        val fromCheckout: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.toDetails

        /**
         * Each read returns a fresh Bundle, so a caller that changes it leaves the action as it
         * was.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putBoolean("isAsyncOrder", isAsyncOrder)
                putSerializable("bookingSummary", bookingSummary)
                putBoolean("fromCheckout", fromCheckout)
            }
    }

    companion object {
        fun toDetails(isAsyncOrder: Boolean, bookingSummary: BookingSummary?, fromCheckout: Boolean): NavDirections = ToDetails(isAsyncOrder, bookingSummary, fromCheckout)
    }
}
