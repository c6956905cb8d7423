/*
 * Static setters that a dependency injector calls to fill the purchase history fragment's fields,
 * one setter per field. The parameter names do not match the fields: the router argument goes into
 * uiUtils and the dispatcher argument into stringUtils.
 */
package app.purchasehistory;

import com.selsabex.data.interactions.GetPurchaseHistoryInteraction;
import com.selsabex.ui.purchaseHistory.PurchaseHistoryFragment;

import dagger.MembersInjector;

import app.util.ShowtimeFormatter;
import app.util.DialogHelper;

public abstract class PurchaseHistoryFragmentInjector implements MembersInjector<PurchaseHistoryFragment> {
    public static void injectRouter(PurchaseHistoryFragment instance, DialogHelper router) {
        instance.uiUtils = router;
    }

    public static void injectDispatcher(PurchaseHistoryFragment instance, ShowtimeFormatter dispatcher) {
        instance.stringUtils = dispatcher;
    }

    /**
     * The three interaction setters all take the same type, so the caller must pass the right
     * instance to each; a swap would make one stream feed another stream's fields without any type
     * error.
     */
    public static void injectFirstFetchInteraction(PurchaseHistoryFragment instance, GetPurchaseHistoryInteraction getPurchaseHistoryInteraction) {
        instance.firstFetchPurchaseHistoryInteraction = getPurchaseHistoryInteraction;
    }

    public static void injectLoadMoreInteraction(PurchaseHistoryFragment instance, GetPurchaseHistoryInteraction getPurchaseHistoryInteraction) {
        instance.loadMorePurchaseHistoryInteraction = getPurchaseHistoryInteraction;
    }

    public static void injectRefreshInteraction(PurchaseHistoryFragment instance, GetPurchaseHistoryInteraction getPurchaseHistoryInteraction) {
        instance.refreshPurchaseHistoryInteraction = getPurchaseHistoryInteraction;
    }
}
