/*
 * Holds five observable holders, one MutableLiveData and four EventLiveData, each created once
 * with the view model and never replaced because every field is final. Nothing here posts values.
 * Publishers and observers reach the same instance either through the public field or through the
 * matching getter, which returns it unchanged.
 */
package app.beldavex;

import androidx.lifecycle.MutableLiveData;

import com.selsabex.utils.binding.livedata.EventLiveData;

public final class BeldaVexInfoViewModel extends androidx.lifecycle.ViewModel {
   
    public final MutableLiveData eventChannel = new MutableLiveData();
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
    
   public final MutableLiveData getEventChannel() {
      return this.eventChannel;
   }
   
   public final EventLiveData getErrorMessage() {
      return this.errorMessage;
   }

   
}
