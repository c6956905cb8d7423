/*
 * Holds four event holders, each created once with the view model and never replaced. Three are
 * typed with BookingSummary, for the account, report and deactivate messages. The activation
 * holder is typed with kotlin.Unit, so its events carry no payload. Nothing here publishes values;
 * callers reach each holder through its public field or through the getter, which returns that
 * same instance.
 */
package app.beldavex;

import com.selsabex.utils.binding.livedata.EventLiveData;

public final class BeldaVexSettingsViewModel extends androidx.lifecycle.ViewModel {
	public final EventLiveData<com.selsabex.data.model.BookingSummary> accountMessage = new EventLiveData(null, 1, null);

	public final EventLiveData<com.selsabex.data.model.BookingSummary> reportMessage = new EventLiveData(null, 1, null);

	public final EventLiveData<com.selsabex.data.model.BookingSummary> deactivateMessage = new EventLiveData(null, 1, null);

	public final EventLiveData<kotlin.Unit> activateMessage = new EventLiveData(null, 1, null);


	public final EventLiveData<com.selsabex.data.model.BookingSummary> getAccountMessage() {
		return this.accountMessage;
	}

	public final EventLiveData<com.selsabex.data.model.BookingSummary> getReportMessage() {
		return this.reportMessage;
	}

	public final EventLiveData<com.selsabex.data.model.BookingSummary> getDeactivateMessage() {
		return this.deactivateMessage;
	}

	public final EventLiveData<kotlin.Unit> getActivateMessage() {
		return this.activateMessage;
	}
}
