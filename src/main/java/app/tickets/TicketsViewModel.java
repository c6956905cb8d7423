/*
 * A ViewModel whose only state is an EventLiveData field, returned as is by getState.
 */
package app.tickets;

import androidx.lifecycle.ViewModel;

import com.selsabex.utils.binding.livedata.EventLiveData;

public final class TicketsViewModel extends ViewModel {

    public final EventLiveData state = new EventLiveData(null, 1, null);

    public final EventLiveData getState() {
        return this.state;
    }
}
