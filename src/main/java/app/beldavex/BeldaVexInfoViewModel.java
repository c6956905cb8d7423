package app.beldavex;

import androidx.lifecycle.t_2;

import livedata.EventLiveData;

/**
 * Each instance owns its own event channel and streams. The getters return the final fields
 * unchanged.
 */
public final class BeldaVexInfoViewModel extends androidx.lifecycle.J_2 {
   
    public final t_2 eventChannel = new t_2();
    public final EventLiveData errorMessage = new EventLiveData(null, 1, null);
    

	
	public final EventLiveData refreshState = new EventLiveData(null, 1, null);
	
	public final EventLiveData dataState = new EventLiveData(null, 1, null);
	
	public final EventLiveData getRefreshState() {
		return this.refreshState;
	}
	
	public final EventLiveData progressState = new EventLiveData(null, 1, null);
	
	public final EventLiveData getDataState() {
		return this.dataState;
	}

   public final EventLiveData getProgressState() {
      return this.progressState;
   }
    
   public final t_2 getEventChannel() {
      return this.eventChannel;
   }
   
   public final EventLiveData getErrorMessage() {
      return this.errorMessage;
   }

   
}
