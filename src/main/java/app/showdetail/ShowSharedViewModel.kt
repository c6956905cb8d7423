package app.showdetail

import androidx.lifecycle.ViewModel
import app.ui.home.ShowDetailsInfo
import com.selsabex.data.model.GalleryInfo
import com.selsabex.data.model.PresentationInfo
import com.selsabex.data.model.response.unified.Trailer
import com.selsabex.utils.binding.livedata.EventLiveData
import java.lang.ref.WeakReference

/**
 * Activity-scoped events between the show details screen (ShowDetailsFragment) and its host
 * (PresentationDetailsNavController), which opens the screens they ask for.
 */
class ShowSharedViewModel : ViewModel() {
    val galleryEvent = EventLiveData<GalleryInfo>()
    val closeRequestEvent = EventLiveData<WeakReference<*>>()
    val trailerEvent = EventLiveData<Trailer>()
    val detailsEvent = EventLiveData<ShowDetailsInfo>()
    val checkoutFromShowEvent = EventLiveData<String>()
    val checkoutFromShowRequestEvent = EventLiveData<String>()
    val checkoutPresentationEvent = EventLiveData<PresentationInfo>()
    val dismissEvent = EventLiveData<Unit>()
}
