/*
 * Turns three purchase-history fetch interactions and a receipt lookup into UI state for the
 * purchase history screen. Each result stream comes from its interaction through
 * LiveDataObservables and ObservableConverter. Each UI value is a Driver built from merges or
 * combinations of those streams, with a starting value given to BindingUtils.toDriver. The Lazy
 * fields build each Driver on first read and then keep it for the life of the view model. The
 * static create methods take the view model as a parameter because the lazy lambdas call them.
 */
package app.purchasehistory;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.selsabex.data.interactions.GetPurchaseHistoryInteraction;
import com.selsabex.data.model.Purchase;
import com.selsabex.data.repository.Repository;
import com.selsabex.utils.binding.type.Visibility;

import java.util.List;

import com.selsabex.data.Interaction;

import kotlin.Lazy;

import com.selsabex.utils.binding.binder.Driver;
import com.selsabex.utils.binding.binder.BindingUtils;

import com.selsabex.utils.binding.binder.ObservableConverter;

import kotlin.LazyKt;

import com.selsabex.utils.binding.livedata.LiveDataObservables;

import kotlin.collections.CollectionsKt;

public final class PurchaseHistoryViewModel extends ViewModel {
    public final GetPurchaseHistoryInteraction firstFetchInteraction;
    public final GetPurchaseHistoryInteraction loadMoreInteraction;
    public final GetPurchaseHistoryInteraction refreshInteraction;
    public final Repository repository;
    public final MutableLiveData<String> events = new MutableLiveData<>();
    /**
     * Built on the first getReceiptAction call; errorState and loadingVisibility read it, so
     * reading either of them also creates this interaction.
     */
    public final Lazy receiptAction = LazyKt.lazy(() -> createReceiptAction(this));
    /**
     * Written only by updateHasNoPurchases, from the list passed to it.
     */
    public boolean hasNoPurchases;
    public final Lazy errorState = LazyKt.lazy(() -> createErrorState(this));
    public final Lazy loadingVisibility = LazyKt.lazy(() -> createLoadingVisibility(this));
    public final Lazy loadMoreVisibility = LazyKt.lazy(() -> createLoadMoreVisibility(this));
    /**
     * Despite its name, this holds the latest purchase list from first fetch or refresh, built by
     * refreshStateFor.
     */
    public final Lazy refreshVisibility = LazyKt.lazy(() -> refreshStateFor(this));
    public final Lazy loadMoreProgress = LazyKt.lazy(() -> createLoadMoreProgress(this));
    public final Lazy refreshingWithItems = LazyKt.lazy(() -> createRefreshingWithItems(this));
    public final Lazy emptyAndRefreshing = LazyKt.lazy(() -> createEmptyAndRefreshing(this));
    public final Lazy contentVisibility = LazyKt.lazy(() -> createContentVisibility(this));
    /**
     * Built by hiddenStateFor; VISIBLE while the first-fetch list is empty.
     */
    public final Lazy hiddenVisibility = LazyKt.lazy(() -> hiddenStateFor(this));

    /**
     * Starts at GONE until the first fetch delivers; after that an empty first page gives VISIBLE
     * and any purchases give GONE.
     */
    public static final Driver hiddenStateFor(final PurchaseHistoryViewModel viewModel) {
        return BindingUtils.toDriver(viewModel.getFirstFetchResults().map(ListEmptyMapper.INSTANCE), Visibility.GONE);
    }

    public static final Driver refreshStateFor(final PurchaseHistoryViewModel viewModel) {
        // Whichever of first fetch or refresh emits last sets the value; it starts as an empty
        // list before either has emitted.
        return BindingUtils.toDriver(Observable.merge(viewModel.getFirstFetchResults(), viewModel.getRefreshResults()), CollectionsKt.emptyList());
    }

    public static final Interaction createReceiptAction(final PurchaseHistoryViewModel viewModel) {
        // Each purchase passed to the interaction triggers one receipt fetch through
        // fetchReceiptData.
        return new Interaction(purchase -> PurchaseHistoryViewModel.fetchReceiptData(viewModel, (Purchase) purchase));
    }

    public static final Observable fetchReceiptData(final PurchaseHistoryViewModel viewModel, final Purchase purchase) {
        Intrinsics.checkNotNullParameter(purchase, "it");
        String cinemaId = purchase.getCinemaId();
        String bookingId = purchase.getBookingId();
        // A purchase without a booking id throws here, before any repository call; the cinema id
        // and film code are passed on unchecked.
        Intrinsics.checkNotNull(bookingId);
        return viewModel.repository.getReceiptData(cinemaId, bookingId, purchase.getFilmHoCode()).toObservable();
    }

    public static final Driver createErrorState(final PurchaseHistoryViewModel viewModel) {
        // Starts with a new Throwable that carries no message, then follows errors from the
        // receipt interaction only; failures of the three fetch interactions do not reach this
        // Driver.
        return BindingUtils.toDriver(viewModel.getReceiptAction().getError(), new Throwable());
    }

    public static final Driver createEmptyAndRefreshing(final PurchaseHistoryViewModel viewModel) {
        // combineLatest emits nothing until both the first-fetch list and the refresh executing
        // flag have emitted, so the value stays false until then.
        return BindingUtils.toDriver(Observable.combineLatest(viewModel.getFirstFetchResults(), viewModel.refreshInteraction.getExecuting(),
                (purchaseList, isRefreshing) -> PurchaseHistoryViewModel.isEmptyAndRefreshing((List<Purchase>) purchaseList, (Boolean) isRefreshing)), false);
    }

    /**
     * True only when the list is empty and a refresh is running; an empty list with true gives
     * true, and three items with true give false.
     */
    public static final Boolean isEmptyAndRefreshing(List<Purchase> list, Boolean isRefreshing) {
        Intrinsics.checkNotNullParameter(list, "fetch");
        Intrinsics.checkNotNullParameter(isRefreshing, "isRefreshing");
        return Boolean.valueOf(list.isEmpty() && isRefreshing.booleanValue());
    }

    public static final Driver createRefreshingWithItems(final PurchaseHistoryViewModel viewModel) {
        // The list side is the first-fetch result only, so refresh results never change it; only
        // the executing flag moves this value after the first page.
        return BindingUtils.toDriver(Observable.combineLatest(viewModel.getFirstFetchResults(), viewModel.refreshInteraction.getExecuting(),
                (purchaseList, isRefreshing) -> PurchaseHistoryViewModel.isRefreshingWithItems((List<Purchase>) purchaseList, (Boolean) isRefreshing)), false);
    }

    /**
     * Mirror of isEmptyAndRefreshing: three items with a refresh running give true, and an empty
     * list gives false whatever the flag.
     */
    public static final Boolean isRefreshingWithItems(List<Purchase> list, Boolean isRefreshing) {
        Intrinsics.checkNotNullParameter(list, "fetch");
        Intrinsics.checkNotNullParameter(isRefreshing, "isRefreshing");
        return Boolean.valueOf(!list.isEmpty() && isRefreshing.booleanValue());
    }

    public static final Driver createLoadMoreVisibility(final PurchaseHistoryViewModel viewModel) {
        // Whichever of the three fetch streams emitted last decides: a load-more page of 30 items
        // gives VISIBLE, and a following page of 12 gives GONE.
        return BindingUtils.toDriver(Observable.merge(viewModel.getFirstFetchResults(), viewModel.getRefreshResults(), viewModel.getLoadMoreResults()).map(ListSizeMapper.INSTANCE), Visibility.GONE);
    }

    public static final Driver createContentVisibility(final PurchaseHistoryViewModel viewModel) {
        // Starts VISIBLE before the first fetch returns, then follows ListNotEmptyMapper on
        // first-fetch results only.
        return BindingUtils.toDriver(viewModel.getFirstFetchResults().map(ListNotEmptyMapper.INSTANCE), Visibility.VISIBLE);
    }

    public static final Driver createLoadingVisibility(final PurchaseHistoryViewModel viewModel) {
        // Merge passes each flag through as it arrives, so the most recent emission from any of
        // the three decides: true from a receipt fetch followed by false from load more gives
        // GONE. Refresh progress is not part of this stream.
        return BindingUtils.toDriver(Observable.merge(viewModel.firstFetchInteraction.getExecuting(), viewModel.loadMoreInteraction.getExecuting(), viewModel.getReceiptAction().getExecuting()).map(ExecutingMapper.INSTANCE), Visibility.GONE);
    }

    public static final Driver createLoadMoreProgress(final PurchaseHistoryViewModel viewModel) {
        // Only load-more pages feed this Driver, and it starts from an empty list.
        return BindingUtils.toDriver(viewModel.getLoadMoreResults(), CollectionsKt.emptyList());
    }

    /**
     * Only stores the dependencies; no stream is built until a getter first reads one of the Lazy
     * fields.
     */
    public PurchaseHistoryViewModel(final Repository repository, final GetPurchaseHistoryInteraction firstFetchInteraction, final GetPurchaseHistoryInteraction loadMoreInteraction, final GetPurchaseHistoryInteraction refreshInteraction) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(firstFetchInteraction, "firstFetchPurchaseHistoryInteraction");
        Intrinsics.checkNotNullParameter(loadMoreInteraction, "loadMorePurchaseHistoryInteraction");
        Intrinsics.checkNotNullParameter(refreshInteraction, "refreshPurchaseHistoryInteraction");

        this.repository = repository;
        this.firstFetchInteraction = firstFetchInteraction;
        this.loadMoreInteraction = loadMoreInteraction;
        this.refreshInteraction = refreshInteraction;
    }

    /**
     * An empty list sets the flag, and any purchase clears it.
     */
    public final void updateHasNoPurchases(final List<Purchase> list) {
        Intrinsics.checkNotNullParameter(list, "purchases");
        this.hasNoPurchases = list.isEmpty();
    }

    public final Driver getHiddenVisibility() {
        // The first call builds the Driver through hiddenStateFor; later calls return that same
        // Driver.
        return (Driver) this.hiddenVisibility.getValue();
    }

    public final MutableLiveData<String> getEvents() {
        return this.events;
    }

    /**
     * Runs LiveDataObservables.of and ObservableConverter.unwrap on every call; this class does
     * not store the result.
     */
    public final Observable getFirstFetchResults() {
        return ObservableConverter.unwrap(LiveDataObservables.of(this.firstFetchInteraction));
    }

    public final GetPurchaseHistoryInteraction getFirstFetchInteraction() {
        return this.firstFetchInteraction;
    }

    public final Driver getRefreshVisibility() {
        return (Driver) this.refreshVisibility.getValue();
    }

    public final Interaction getReceiptAction() {
        return (Interaction) this.receiptAction.getValue();
    }

    public final Driver getErrorState() {
        return (Driver) this.errorState.getValue();
    }

    public final GetPurchaseHistoryInteraction getLoadMoreInteraction() {
        return this.loadMoreInteraction;
    }

    /**
     * Same conversion as getFirstFetchResults, applied to the load-more interaction.
     */
    public final Observable getLoadMoreResults() {
        return ObservableConverter.unwrap(LiveDataObservables.of(this.loadMoreInteraction));
    }

    public final Driver getLoadMoreVisibility() {
        return (Driver) this.loadMoreVisibility.getValue();
    }

    public final Driver getContentVisibility() {
        return (Driver) this.contentVisibility.getValue();
    }

    public final Driver getLoadingVisibility() {
        return (Driver) this.loadingVisibility.getValue();
    }

    public final GetPurchaseHistoryInteraction getRefreshInteraction() {
        return this.refreshInteraction;
    }

    /**
     * Same conversion as getFirstFetchResults, applied to the refresh interaction.
     */
    public final Observable getRefreshResults() {
        return ObservableConverter.unwrap(LiveDataObservables.of(this.refreshInteraction));
    }

    public final Driver getLoadMoreProgress() {
        return (Driver) this.loadMoreProgress.getValue();
    }

    public final Driver getEmptyAndRefreshing() {
        return (Driver) this.emptyAndRefreshing.getValue();
    }

    public final Driver getRefreshingWithItems() {
        return (Driver) this.refreshingWithItems.getValue();
    }
}
