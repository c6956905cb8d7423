package app.viewmodel

import androidx.lifecycle.ViewModel
import com.selsabex.data.model.sealedclasses.SessionBadge
import com.selsabex.utils.binding.livedata.EventLiveData

/**
 * Shared by the seat-change screen and the edit-order activity that hosts it: once the new seats
 * are held the host goes on to the items when the show has merchandise, else it closes; a
 * cancelled showtime goes home, and the badges open the show's details.
 */
class SharedEditSeatSelectionViewModel : ViewModel() {
    val merchandiseExistsEvent = EventLiveData<Unit>()
    val merchandiseMissingEvent = EventLiveData<Unit>()
    val cancelShowtimeEvent = EventLiveData<Unit>()
    val badgesClickedEvent = EventLiveData<List<SessionBadge>>()
}
