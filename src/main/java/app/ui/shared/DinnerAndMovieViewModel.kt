package app.ui.shared

import androidx.lifecycle.ViewModel
import com.selsabex.utils.binding.livedata.EventLiveData

/**
 * Shared by the dinner-and-movie screen and the activity that hosts it: the screen's button
 * confirms the notice, and the host then closes with RESULT_OK.
 */
class DinnerAndMovieViewModel : ViewModel() {
    val confirmed = EventLiveData<Unit>()
}
