/*
 * Builds the NavDirections for the editItems action: editItems packs its three arguments into an
 * EditItems whose arguments Bundle is made anew on each read.
 */
package editorder

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selsabex.R
import com.selsabex.data.model.BookingSummary

/**
 * Actions of the edit-order graph (navigation/edit_order_graph): editItems opens the food and drink
 * items (MerchandiseFragment, read back by MerchandiseFragmentArgs).
 */
class EditOrderNavDirections private constructor() {
    /**
     * A data class, so two actions with equal arguments are equal.
     */
    private data class EditItems(
        val isInEditMode: Boolean,
        val bookingSummary: BookingSummary?,
        val isAsyncFood: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.editItems

        override val arguments: Bundle
            get() = Bundle().apply {
                putBoolean("isInEditMode", isInEditMode)
                // A null bookingSummary is stored under its key as null rather than left out.
                putSerializable("bookingSummary", bookingSummary)
                putBoolean("isAsyncFood", isAsyncFood)
            }
    }

    companion object {
        fun editItems(isInEditMode: Boolean, bookingSummary: BookingSummary?, isAsyncFood: Boolean): NavDirections = EditItems(isInEditMode, bookingSummary, isAsyncFood)
    }
}
