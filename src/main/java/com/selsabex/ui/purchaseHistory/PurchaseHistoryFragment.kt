/*
 * Shows the user's purchase history as a paged list with swipe-to-refresh. The fragment builds its
 * view model through a factory that passes in three injected fetch interactions, then wires the
 * views, subscribes to the view model's streams and only then starts the first fetch with an empty
 * cursor. First-fetch pages replace the adapter's list and load-more pages are appended to it.
 * Each non-empty page from any of the three fetches stores its last transaction date in
 * `viewModel.events`, and the next load-more sends that value as its input. Tapping a ticket
 * either hands it to activity-scoped shared actions or starts a receipt fetch whose result is
 * forwarded as a `BookingSummary`.
 */
package com.selsabex.ui.purchaseHistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.selsabex.utils.binding.livedata.asObservable
import com.selsabex.utils.binding.binder.refreshingBinder
import com.selsabex.utils.binding.binder.visibilityBinder

import com.selsabex.data.interactions.GetPurchaseHistoryInteraction
import com.selsabex.data.model.BookingSummary
import com.selsabex.data.model.Purchase

import dagger.hilt.android.AndroidEntryPoint

import app.databinding.AbstractRefreshListBinding

import com.selsabex.utils.binding.binder.asDriver

import app.ui.extensions.observeWithLifecycle

import io.reactivex.rxjava3.core.Observable
import com.selsabex.data.Interaction
import com.selsabex.data.model.UpcomingBooking
import com.selsabex.utils.binding.binder.Driver
import com.selsabex.utils.binding.binder.unwrapOptional
import io.reactivex.rxjava3.functions.Function

import javax.inject.Inject

import kotlin.LazyThreadSafetyMode

import com.selsabex.utils.binding.livedata.liveData

import app.purchasehistory.PurchaseHistoryActions
import app.purchasehistory.PurchaseHistoryViewModel

import app.res.StringIds
import app.res.StringIds2

import app.fraud.FraudPrevention

import app.util.DialogHelper
import app.util.ShowtimeFormatter
import app.util.parseDateTimeLenient

@AndroidEntryPoint
class PurchaseHistoryFragment :
    Hilt_PurchaseHistoryFragment(),
    PurchaseHistoryAdapter.PurchaseHistoryListener,
    SwipeRefreshLayout.OnRefreshListener {
    @Inject lateinit var stringUtils: ShowtimeFormatter

    @Inject lateinit var uiUtils: DialogHelper

    /**
     * The factory passes these three fields to the view model by position: first fetch, then load
     * more, then refresh.
     */
    @Inject
    lateinit var firstFetchPurchaseHistoryInteraction: GetPurchaseHistoryInteraction

    @Inject
    lateinit var loadMorePurchaseHistoryInteraction: GetPurchaseHistoryInteraction

    @Inject lateinit var refreshPurchaseHistoryInteraction: GetPurchaseHistoryInteraction
    /**
     * The factory reads the injected fields when it creates the view model, so the first access
     * must come after injection. `NONE` skips locking, so the property should only be read from
     * the main thread.
     */
    val viewModel: PurchaseHistoryViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, PurchaseHistoryViewModelFactory(this, this))
            .get(PurchaseHistoryViewModel::class.java)
    }

    private class PurchaseHistoryViewModelFactory(owner: Fragment, private val fragment: PurchaseHistoryFragment) :
        AbstractSavedStateViewModelFactory(owner, null) {
        /**
         * The key and the `SavedStateHandle` are ignored, so nothing is restored from saved state.
         */
        override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
            return PurchaseHistoryViewModel(
                fragment.repository,
                fragment.firstFetchPurchaseHistoryInteraction,
                fragment.loadMorePurchaseHistoryInteraction,
                fragment.refreshPurchaseHistoryInteraction
            ) as T
        }
    }

    // Reduces a page of purchases to the transaction date of its last entry.
    private object TransactionDateMapper : Function<List<Purchase>, String> {
        /**
         * `last()` throws on an empty list; the merged stream in `observeViewModel` filters out
         * empty pages before mapping.
         */
        override fun apply(tickets: List<Purchase>): String {
            return tickets.last().transactionDateTimeUtc
        }
    }

    lateinit var adapter: PurchaseHistoryAdapter
    lateinit var binding: AbstractRefreshListBinding
    lateinit var sharedPurchaseHistoryViewModel: PurchaseHistoryActions

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, StringIds.purchaseHistoryLayout, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setTitle(getString(StringIds2.purchaseHistoryTitle))

        // A new, empty adapter is created for each view; its contents come only from the observed
        // streams.
        adapter = PurchaseHistoryAdapter(ArrayList(), this, stringUtils)
        // This view model is scoped to the activity, so other screens of the same activity share
        // these actions.
        sharedPurchaseHistoryViewModel = ViewModelProvider(requireActivity()).get(PurchaseHistoryActions::class.java)

        setupViews()
        observeViewModel()
        // An empty string means no cursor, so the first page is requested.
        viewModel.firstFetchInteraction.input("").start()
    }

    override val announcementText: String?
        get() = getString(StringIds2.purchaseHistoryTitle)

    fun observeViewModel() {
        // Each emission replaces the whole list and recomputes the empty state from the same list.
        observeWithLifecycle(viewModel.getRefreshVisibility() as Driver<List<Purchase>>, viewLifecycleOwner) {
            adapter.replaceTickets(it)
            viewModel.updateHasNoPurchases(it)
        }

        observeWithLifecycle(viewModel.getLoadMoreResults() as Observable<List<Purchase>>, viewLifecycleOwner) {
            adapter.appendTickets(it)
        }

        // Whichever of the three fetches last emits a non-empty page sets the load-more cursor, so
        // a refresh resets it to the last date of the refreshed page.
        observeWithLifecycle(
            Observable.merge(
                viewModel.firstFetchInteraction.liveData.asObservable().unwrapOptional(),
                viewModel.loadMoreInteraction.liveData.asObservable().unwrapOptional(),
                viewModel.refreshInteraction.liveData.asObservable().unwrapOptional()
            ).filter { it.isNotEmpty() }.map(TransactionDateMapper).asDriver(),
            viewLifecycleOwner
        ) {
            // For example, if a page's last entry has transaction date D, events becomes D and the
            // next load-more requests from D.
            viewModel.events.value = it
        }

        (viewModel.getReceiptAction() as Interaction<Purchase, UpcomingBooking>).observe(viewLifecycleOwner) {
            // A null result is ignored, so nothing is forwarded.
            it.value?.let { ticket ->
                sharedPurchaseHistoryViewModel.retryAction.value = BookingSummary(ticket)
            }
        }

        // The throwable's message is passed as is, even when it is null.
        observeWithLifecycle(viewModel.getErrorState() as Driver<Throwable>, viewLifecycleOwner) {
            uiUtils.showRetryDialog(it.message)
        }

        // Loading, content, refresh and empty states are each bound to a separate view-model
        // stream, so these views follow the view model with no local state.
        uiUtils.getVisibilityBindable().bind(viewLifecycleOwner, viewModel.getLoadingVisibility())
        binding.errorRefreshLayout.visibilityBinder().bind(viewLifecycleOwner, viewModel.getContentVisibility())
        binding.errorRefreshLayout.refreshingBinder().bind(viewLifecycleOwner, viewModel.getRefreshingWithItems())
        binding.refreshLayout.refreshingBinder().bind(viewLifecycleOwner, viewModel.getEmptyAndRefreshing())
        binding.refreshLayout.visibilityBinder().bind(viewLifecycleOwner, viewModel.getHiddenVisibility())
        binding.emptyText.visibilityBinder().bind(viewLifecycleOwner, viewModel.getLoadMoreVisibility())
    }

    override fun onTicketClick(ticket: Purchase) {
        // Refunded tickets and tickets whose session has passed both go to the shared
        // `loadMoreAction`. Only a non-refunded upcoming ticket starts the receipt fetch.
        if (ticket.isRefunded) {
            sharedPurchaseHistoryViewModel.loadMoreAction.value = ticket
        } else if (isSessionPast(ticket)) {
            sharedPurchaseHistoryViewModel.loadMoreAction.value = ticket
        } else {
            (viewModel.getReceiptAction() as Interaction<Purchase, UpcomingBooking>).input(ticket).start()
        }
    }

    fun isSessionPast(ticket: Purchase): Boolean {
        val now = FraudPrevention.now()
        // A null `sessionDateTimeUtc`, or a null parse result, counts as not past.
        val sessionTime = ticket.sessionDateTimeUtc?.parseDateTimeLenient()
        if (sessionTime != null) {
            // The comparison is strict, so a session starting exactly now is not yet past.
            return now > sessionTime
        }
        return false
    }

    fun setupViews() {
        // Both refresh layouts use this fragment as their listener, so a swipe on either one
        // reaches `onRefresh`.
        binding.refreshLayout.setOnRefreshListener(this)
        binding.errorRefreshLayout.setOnRefreshListener(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // Nested scrolling is turned off for the list.
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.retryButton.setOnClickListener {
            // Retry goes through the shared activity-scoped action, not through this fragment's
            // own refresh interaction.
            sharedPurchaseHistoryViewModel.refreshAction.value = Unit
        }
        binding.emptyText.setOnClickListener {
            // Uses the stored cursor, or an empty string before any non-empty page has arrived,
            // which sends the same input as the first fetch.
            viewModel.loadMoreInteraction.input(viewModel.events.value ?: "").start()
        }
    }

    override fun onRefresh() {
        // A refresh starts again from an empty cursor. Its first non-empty page then resets
        // `events` through the merged stream.
        viewModel.refreshInteraction.input("").start()
    }
}
