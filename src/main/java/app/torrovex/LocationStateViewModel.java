/*
 * ViewModel holding two separate EventLiveData instances, one for location state and one for
 * general state, each created with the ViewModel and returned unchanged by its getter.
 */
package app.torrovex;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.selsabex.utils.binding.livedata.EventLiveData;

public final class LocationStateViewModel extends ViewModel {
   public final EventLiveData locationState = new EventLiveData((Object)null, 1, (DefaultConstructorMarker)null);
   public final EventLiveData state = new EventLiveData((Object)null, 1, (DefaultConstructorMarker)null);

   public final EventLiveData getLocationState() {
      return this.locationState;
   }

   public final EventLiveData getState() {
      return this.state;
   }
}
