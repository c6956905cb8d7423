/*
 * Shows the user's upcoming tickets in a list that can be refreshed by swiping.
 * TicketListViewModel holds the ticket state. Separate visibility and refreshing flags on it
 * decide which layouts are shown: the list, the progress bar, the empty layout, the loading
 * layout, or one of the two refresh layouts. Each ticketsState emission replaces the adapter's
 * rows. Data is refreshed when needed on every resume, and immediately on a swipe or the action
 * button. Ticket taps and retries are posted as events on an activity-scoped shared view model.
 */
package com.selsabex.ui.upcomingTickets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.SwipeRecyclerBinding
import app.res.LayoutIds
import app.res.StringIds
import app.tickets.viewmodel.SharedUpcomingTicketsViewModel
import app.tickets.viewmodel.TicketListViewModel
import com.selsabex.utils.binding.binder.refreshing
import com.selsabex.utils.binding.binder.visibility
import app.ui.extensions.observeWithLifecycle
import app.util.DialogHelper
import com.selsabex.data.interactions.GetUserTicketsInteraction
import com.selsabex.data.model.BookingSummary
import com.selsabex.data.model.UpcomingBooking
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class UpcomingTicketsFragment : Hilt_UpcomingTicketsFragment(), UpcomingTicketsAdapter.UpcomingTicketClickHandler,
    SwipeRefreshLayout.OnRefreshListener {


    /**
     * Passed into TicketListViewModel, which runs the ticket refreshes.
     */
    @Inject lateinit var refreshTicketsAction: GetUserTicketsInteraction
    @Inject lateinit var uiUtils: DialogHelper

    /**
     * The factory ignores the key and the SavedStateHandle and builds the view model only from the
     * injected interaction and the repository.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : AbstractSavedStateViewModelFactory(this, null) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                return TicketListViewModel(refreshTicketsAction, repository) as T
            }
        })[TicketListViewModel::class.java]
    }

    /**
     * Taken from the activity in onViewCreated, so every fragment of the same activity posts to
     * and reads the same events.
     */
    lateinit var sharedUpcomingTicketsViewModel: SharedUpcomingTicketsViewModel
    private lateinit var binding: SwipeRecyclerBinding

    private fun bindObservers() {
        // The visibility of each view comes from its own flag on the view model.
        binding.recyclerView.visibility().bind(viewLifecycleOwner, viewModel.idleVisibility)
        binding.progressBar.visibility().bind(viewLifecycleOwner, viewModel.refreshingVisibility)
        binding.emptyLayout.visibility().bind(viewLifecycleOwner, viewModel.emptyStateVisibility)
        binding.loadingLayout.visibility().bind(viewLifecycleOwner, viewModel.errorEmptyVisibility)
        binding.secondRefreshLayout.visibility().bind(viewLifecycleOwner, viewModel.ticketsVisibility)
        binding.swipeRefreshLayout.visibility().bind(viewLifecycleOwner, viewModel.errorVisibility)
        // secondRefreshLayout spins only while there are tickets and a refresh is running, and
        // swipeRefreshLayout only while the list is empty and a refresh is running, so the two
        // never spin for the same state.
        binding.secondRefreshLayout.refreshing().bind(viewLifecycleOwner,
            viewModel.isNonEmptyAndRefreshing
        )
        binding.swipeRefreshLayout.refreshing().bind(viewLifecycleOwner,
            viewModel.isEmptyAndRefreshing
        )

        // The cast relies on the adapter that setupViews installs; non-UpcomingBooking items are
        // dropped before the rows are replaced.
        viewModel.ticketsState.observeWithLifecycle(viewLifecycleOwner) { tickets ->
            (binding.recyclerView.adapter as UpcomingTicketsAdapter).setTickets(tickets.filterIsInstance<UpcomingBooking>())
        }
    }

    private fun setupViews() {
        binding.recyclerView.adapter = UpcomingTicketsAdapter(
            upcomingTicketClickHandler = this,
            repository = repository
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // Retry does not refresh here; it posts to homePageEvent for whoever observes the shared
        // model.
        binding.retryButton.setOnClickListener {
            sharedUpcomingTicketsViewModel.homePageEvent.value = Unit
        }
        binding.actionButton.setOnClickListener {
            viewModel.refreshTickets()
        }
        // Both layouts use this fragment as their listener, so a swipe on either one calls
        // onRefresh.
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        binding.secondRefreshLayout.setOnRefreshListener(this)
    }

    /**
     * Forces a refresh, unlike refreshDataIfNeeded in onResume, which lets the view model decide
     * whether to refresh.
     */
    override fun onRefresh() {
        viewModel.refreshTicketsNow()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here; the fragment manager adds the returned root.
        binding =
            DataBindingUtil.inflate(inflater, LayoutIds.swipe_recycler, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.refreshDataIfNeeded()
    }

    /**
     * The cases are checked in order and the first match wins. For example, a subscription
     * purchase that is already picked up, with no alert flag, skips the first two cases and opens
     * the ticket confirmation.
     */
    override fun onTicketClick(ticket: UpcomingBooking) {
        val bookingSummary = BookingSummary(ticket)
        when {
            ticket.booking.shouldDisplayBeldaVexAlert && !viewModel.hasAllDevicesWithLaunchBeldaVex() -> {
                uiUtils.showFancyDialog(
                    getString(StringIds.season_pass_booking_detail_title),
                    StringIds.not_season_pass_holder,
                    { }, null,
                    StringIds.ok, 0
                )
            }
            (ticket.booking.isSubscriptionPurchase || viewModel.hasAllTicketsWithLaunchBeldaVex())
                    && !ticket.booking.isPickedUp -> {
                sharedUpcomingTicketsViewModel.beldaVexConfirmationEvent.value = bookingSummary
            }
            else -> sharedUpcomingTicketsViewModel.ticketConfirmationEvent.value = bookingSummary
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.title = getString(StringIds.tab_upcoming)
        // This must be assigned before setupViews, because the retry listener reads it when
        // tapped.
        sharedUpcomingTicketsViewModel = ViewModelProvider(
            requireActivity()).get(SharedUpcomingTicketsViewModel::class.java)
        bindObservers()
        setupViews()
    }
    /**
     * The text comes from a string resource, so it follows the device locale.
     */
    override val announcementText: String?
        get() = getString(StringIds.upcoming_tickets_announcement)
}
