package app.navigation

import androidx.lifecycle.ViewModel
import com.selsabex.utils.binding.livedata.EventLiveData

/**
 * Activity-scoped event from the refund information screen (RefundInfoFragment) to its host
 * (SettingNavController): the user asked to refund, so the refundable tickets open.
 */
class SharedRefundInfoViewModel : ViewModel() {
    val refundableTicketsEvent = EventLiveData<Unit>()
}
