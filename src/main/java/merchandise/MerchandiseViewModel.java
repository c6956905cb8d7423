/*
 * Holds four event streams for the merchandise screen: gratuity data, a food signal, an error
 * message and a summary signal. The fields are public and final, and the getters return those same
 * objects, so every observer shares one stream of each kind. Nothing in this class posts values to
 * them.
 */
package merchandise;

import androidx.lifecycle.ViewModel;

import com.selsabex.data.model.response.GratuityData;
import com.selsabex.utils.binding.livedata.EventLiveData;

import kotlin.Unit;

public final class MerchandiseViewModel extends ViewModel {

    public final EventLiveData<GratuityData> gratuityState = new EventLiveData(null, 1, null);

    /**
     * Streams typed Unit carry only the fact that an event happened.
     */
    public final EventLiveData<Unit> foodState = new EventLiveData(null, 1, null);

    public final EventLiveData<String> errorState = new EventLiveData(null, 1, null);

    public final EventLiveData<Unit> summaryState = new EventLiveData(null, 1, null);

    public final EventLiveData<String> getErrorState() {
        return errorState;
    }

    public final EventLiveData<Unit> getFoodState() {
        return foodState;
    }

    public final EventLiveData<GratuityData> getGratuityState() {
        return gratuityState;
    }

    public final EventLiveData<Unit> getSummaryState() {
        return summaryState;
    }
}
