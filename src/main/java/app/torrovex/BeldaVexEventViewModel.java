/*
 * ViewModel exposing two observable holders for screens to share: a plain MutableLiveData of
 * events and an EventLiveData of state, each created once with the ViewModel and returned by its
 * getter.
 */
package app.torrovex;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.selsabex.utils.binding.livedata.EventLiveData;

public final class BeldaVexEventViewModel extends ViewModel {
   public final MutableLiveData events = new MutableLiveData();
   public final EventLiveData state = new EventLiveData((Object)null, 1, (DefaultConstructorMarker)null);

   public final MutableLiveData getEvents() {
      return this.events;
   }

   public final EventLiveData getState() {
      return this.state;
   }
}
