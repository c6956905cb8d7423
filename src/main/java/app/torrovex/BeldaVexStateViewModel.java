/*
 * ViewModel holding a single EventLiveData of state, created with the ViewModel and handed out
 * unchanged by getState.
 */
package app.torrovex;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.selsabex.utils.binding.livedata.EventLiveData;

public final class BeldaVexStateViewModel extends ViewModel {
   public final EventLiveData state = new EventLiveData((Object)null, 1, (DefaultConstructorMarker)null);

   public final EventLiveData getState() {
      return this.state;
   }
}
