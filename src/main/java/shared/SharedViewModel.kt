package shared

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selsabex.utils.binding.livedata.EventLiveData

/**
 * Activity-scoped events of the house rules screen (HouseRulesFragment): the member agreed to the
 * house rules.
 */
class SharedViewModel : ViewModel() {
    private val houseRulesAgreed = EventLiveData<Unit>()

    fun houseRulesAgreed(): MutableLiveData<Unit> = houseRulesAgreed
}
