package app.preorder

import androidx.lifecycle.ViewModel
import com.selsabex.utils.binding.livedata.EventLiveData

/**
 * Shared by the food pre-order screen and the activity that hosts it: the screen's button goes on
 * past the pre-order notice, and the host then closes with RESULT_OK.
 */
class SharedFoodPreorderViewModel : ViewModel() {
    val preorderCompletedEvent = EventLiveData<Unit>()
}
