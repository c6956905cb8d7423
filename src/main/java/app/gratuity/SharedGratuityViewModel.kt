package app.gratuity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selsabex.data.model.response.GratuityData
import com.selsabex.utils.binding.livedata.EventLiveData

/**
 * Shared by the gratuity screen and the screen that hosts it: the host sets the gratuity's content
 * and order before it opens the screen, and goes on once the server has taken the gratuity.
 */
class SharedGratuityViewModel : ViewModel() {
    val gratuityData = MutableLiveData<GratuityData>()
    val selectedGratuity = EventLiveData<GratuityData>()
}
