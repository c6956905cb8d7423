package app.presentation

import androidx.lifecycle.ViewModel
import app.ui.home.ShowDetailsInfo
import com.selsabex.data.model.GalleryInfo
import com.selsabex.data.model.response.unified.Trailer
import com.selsabex.utils.binding.livedata.EventLiveData
import java.lang.ref.WeakReference

/**
 * Activity-scoped events between the event details screen (EventDetailsFragment) and its host
 * (PresentationDetailsNavController), which opens the screens they ask for.
 */
class SharedViewModel : ViewModel() {
    val galleryEvent = EventLiveData<GalleryInfo>()
    val closeRequestEvent = EventLiveData<WeakReference<*>>()
    val trailerEvent = EventLiveData<Trailer>()
    val detailsEvent = EventLiveData<ShowDetailsInfo>()
    val checkoutFromEventEvent = EventLiveData<String>()
    val checkoutFromEventRequestEvent = EventLiveData<String>()
    val dismissEvent = EventLiveData<Unit>()
}
