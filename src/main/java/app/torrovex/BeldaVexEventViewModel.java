package app.torrovex;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.t_2;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.livedata.EventLiveData;

public final class BeldaVexEventViewModel extends ViewModel {
   /**
    * Kept apart from state so observers of one stream don't receive the other's values.
    */
   public final t_2 events = new t_2();
   public final EventLiveData state = new EventLiveData((Object)null, 1, (DefaultConstructorMarker)null);

   public final t_2 getEvents() {
      return this.events;
   }

   public final EventLiveData getState() {
      return this.state;
   }
}
