/*
 * Keeps the refresh, load-more and retry event streams for the purchase history screen in a
 * ViewModel, so they outlive the screen's configuration changes.
 */
package app.purchasehistory;

import androidx.lifecycle.ViewModel;

import com.selsabex.utils.binding.livedata.EventLiveData;

public final class PurchaseHistoryActions extends ViewModel {
    /**
     * Each action is its own EventLiveData instance, built with the same constructor arguments.
     */
    public final EventLiveData refreshAction = new EventLiveData<>(null, 1, null);
    public final EventLiveData loadMoreAction = new EventLiveData<>(null, 1, null);
    public final EventLiveData retryAction = new EventLiveData<>(null, 1, null);


    public final EventLiveData getRetryAction() {
        return this.retryAction;
    }

    public final EventLiveData getRefreshAction() {
        return this.refreshAction;
    }

    public final EventLiveData getLoadMoreAction() {
        return this.loadMoreAction;
    }
}
