/*
 * Builds the edit-order graph's seat-change action. The companion's factory wraps the two flags
 * and the summary in a private NavDirections, and its arguments Bundle is built anew on each read.
 */
package seatselection

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selsabex.R
import com.selsabex.data.model.BookingSummary

/**
 * Actions of the edit-order graph (navigation/edit_order_graph): editSeatSelection opens the seat
 * change screen.
 */
class SeatSelectionNavDirections private constructor() {
    private data class EditSeatSelection(
        val isInEditMode: Boolean,
        val bookingSummary: BookingSummary?,
        val isAsyncOrder: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.editSeatSelection

        override val arguments: Bundle
            get() = Bundle().apply {
                // These keys must match the argument names the destination reads. A null
                // bookingSummary is stored under its key as null.
                putBoolean("isInEditMode", isInEditMode)
                putSerializable("bookingSummary", bookingSummary)
                putBoolean("isAsyncOrder", isAsyncOrder)
            }
    }

    companion object {
        fun editSeatSelection(isInEditMode: Boolean, bookingSummary: BookingSummary?, isAsyncOrder: Boolean): NavDirections = EditSeatSelection(isInEditMode, bookingSummary, isAsyncOrder)
    }
}
