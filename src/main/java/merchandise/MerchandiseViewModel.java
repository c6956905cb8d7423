package merchandise;

import androidx.lifecycle.ViewModel;

import com.selsabex.utils.binding.livedata.EventLiveData;

/**
 * Holds four event streams: gratuity, food, error and summary. This class only stores and exposes
 * them and never posts values itself.
 */
public final class MerchandiseViewModel extends ViewModel {

    public final EventLiveData gratuityState = new EventLiveData(null, 1, null);

    public final EventLiveData foodState = new EventLiveData(null, 1, null);

    public final EventLiveData errorState = new EventLiveData(null, 1, null);

    public final EventLiveData summaryState = new EventLiveData(null, 1, null);

    public final EventLiveData getErrorState() {
        return errorState;
    }

    public final EventLiveData getFoodState() {
        return foodState;
    }

    public final EventLiveData getGratuityState() {
        return gratuityState;
    }

    public final EventLiveData getSummaryState() {
        return summaryState;
    }
}
