package app.beldavex;

import com.selsabex.utils.binding.livedata.EventLiveData;

/**
 * Four independent event streams. The fields are final, so each getter always returns the same
 * instance as its field.
 */
public final class BeldaVexSettingsViewModel extends androidx.lifecycle.ViewModel {
	public final EventLiveData accountMessage = new EventLiveData(null, 1, null);

	public final EventLiveData reportMessage = new EventLiveData(null, 1, null);

	public final EventLiveData deactivateMessage = new EventLiveData(null, 1, null);

	public final EventLiveData activateMessage = new EventLiveData(null, 1, null);


	public final EventLiveData getAccountMessage() {
		return this.accountMessage;
	}

	public final EventLiveData getReportMessage() {
		return this.reportMessage;
	}

	public final EventLiveData getDeactivateMessage() {
		return this.deactivateMessage;
	}

	public final EventLiveData getActivateMessage() {
		return this.activateMessage;
	}
}
