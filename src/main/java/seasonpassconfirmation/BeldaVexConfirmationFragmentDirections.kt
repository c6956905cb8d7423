package seasonpassconfirmation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selsabex.R
import com.selsabex.data.model.BookingSummary

/**
 * Actions of the season pass confirmation graph (navigation/nav_season_pass_confirmation):
 * actionToBeldaVexDetails shows the confirmation again for an updated booking, in place of the
 * current one.
 */
class BeldaVexConfirmationFragmentDirections private constructor() {
    private data class ActionToBeldaVexDetails(
        val isAsyncOrder: Boolean,
        val bookingSummary: BookingSummary?,
        val fromCheckout: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.actionToBeldaVexDetails

        override val arguments: Bundle
            get() = Bundle().apply {
                putBoolean("isAsyncOrder", isAsyncOrder)
                putSerializable("bookingSummary", bookingSummary)
                putBoolean("fromCheckout", fromCheckout)
            }
    }

    companion object {
        fun actionToBeldaVexDetails(isAsyncOrder: Boolean, bookingSummary: BookingSummary?, fromCheckout: Boolean): NavDirections = ActionToBeldaVexDetails(isAsyncOrder, bookingSummary, fromCheckout)
    }
}
