/*
 * View model holding two event streams, one for location events and one for location-change
 * events. Each is created with the view model and returned through a getter; this class posts no
 * values itself.
 */
package app.selectlocation;

import androidx.lifecycle.ViewModel;

import com.selsabex.utils.binding.livedata.EventLiveData;

public final class SelectLocationViewModel2 extends ViewModel {
    public final EventLiveData locationEvent = new EventLiveData(null, 1, null);
    public final EventLiveData locationChangeEvent = new EventLiveData(null, 1, null);

    public final EventLiveData getLocationChangeEvent() {
        return this.locationChangeEvent;
    }

    public final EventLiveData getLocationEvent() {
        return this.locationEvent;
    }
}
