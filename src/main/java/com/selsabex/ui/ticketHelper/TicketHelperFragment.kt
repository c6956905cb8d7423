/*
 * Lets the user choose loyalty reward tickets and BeldaVex (season pass) options for a showing,
 * then submits that choice. Rows are built from `repository` data into two layouts:
 * `membershipLayout` holds the sofa or BeldaVex warnings or the BeldaVex reward rows, and
 * `ticketsLayout` holds one row per orderable reward ticket. Taps on rows move two shared
 * `SeatCounter`s. Continue checks the session time, groups the applied tickets by loyalty
 * recognition id and sends one `TicketSelectionReserved` per group. The activity-scoped shared
 * ViewModel carries reload requests into this fragment and carries merchandise, cancellation and
 * install events out, so it must be fetched before any observer or handler runs.
 */
package com.selsabex.ui.ticketHelper

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.selsabex.utils.binding.binder.BindingUtils
import com.selsabex.data.accessibility.ClickAccessibilityDelegate
import com.selsabex.data.interactions.GetLoyaltyMemberWithCacheInteraction
import com.selsabex.data.interactions.GetRewardTicketsInteraction
import com.selsabex.data.interactions.SelectRewardTicketsInteraction
import com.selsabex.data.model.TicketType
import com.selsabex.data.model.Warning
import com.selsabex.data.model.body.TicketSelectionReserved
import com.selsabex.ui.ticketHelper.listeners.TicketHelperActivityListener
import app.ticketview.TicketRowView
import app.ticketview.WarningListView
import com.selsabex.ui.view.ticketHelper.listeners.RewardTicketListItemListener
import com.selsabex.utils.binding.type.Visibility
import com.selsabex.utils.interfaces.DialogManager
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.TicketHelperBinding
import app.ui.extensions.observeEmissions
import app.util.DialogHelper
import app.util.LifecycleObservableValue
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import app.logging.AppLogger
import com.selsabex.R
import viewmodels.SharedTicketHelperViewModel

/**
 * Hosts the reward ticket picker and acts as the click listener both for its own rows and for the
 * layout's buttons.
 */
@AndroidEntryPoint
class TicketHelperFragment : Hilt_TicketHelperFragment(),
    RewardTicketListItemListener,
    TicketHelperActivityListener {

    /**
     * Used for snackbars, message dialogs, session time checks and the loading indicator's
     * visibility bindable.
     */
    @Inject
    lateinit var uiUtils: DialogHelper

    @Inject
    lateinit var dialogManager: DialogManager

    @Inject
    lateinit var getRewardTicketsInteraction: GetRewardTicketsInteraction

    @Inject
    lateinit var getLoyaltyMemberWithCacheInteraction: GetLoyaltyMemberWithCacheInteraction

    @Inject
    lateinit var selectRewardTicketsInteraction: SelectRewardTicketsInteraction

    /**
     * Assigned in onCreateView. Every other method reads it, so none of them may run before the
     * view exists.
     */
    private lateinit var binding: TicketHelperBinding

    /**
     * Running total of seats across all selected rows. The same instance is handed to every
     * TicketRowView.
     */
    private val selectedSeats = SeatCounter(0)
    /**
     * Tracks only the subscription part of selectedSeats. submitSelection subtracts it from
     * selectedSeats to get the non-subscription seats.
     */
    private val selectedSubscriptionSeats = SeatCounter(0)

    /**
     * Fetched from the activity's ViewModelProvider in onViewCreated, so it is the same instance
     * anything else gets from that activity.
     */
    private lateinit var sharedTicketHelperViewModel: SharedTicketHelperViewModel

    // Set when a season pass refresh is requested; the next season pass row added is refreshed once
    private var beldaVexInstallPending = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes false for attachToParent because the returned root is added to the container by
        // the fragment machinery.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_ticket_helper,
            container,
            false
        )

        return binding.root
    }

    /**
     * Every subscription is tied to viewLifecycleOwner, so it ends with the view. This is called
     * once, from onViewCreated.
     */
    fun observeViewModels() {
        // Configured before observe is attached.
        selectRewardTicketsInteraction.emitOnlyAfterStart = true
        selectRewardTicketsInteraction.observe(viewLifecycleOwner) {
            it.value?.let { specialTickets ->
                when (specialTickets.data.isMerchandiseAvailable) {
                    true -> {
                        sharedTicketHelperViewModel.merchandiseAvailableEvent().value = Unit
                    }

                    else -> {
                        sharedTicketHelperViewModel.merchandiseUnavailableEvent().value = Unit
                    }
                }
            }
        }

        selectRewardTicketsInteraction.error.observeEmissions(viewLifecycleOwner) {
            AppLogger.log(it)
            // A generic text is shown when the error has no message.
            uiUtils.showSnackbar(it.message ?: "Something went wrong")
        }

        getRewardTicketsInteraction.observe(viewLifecycleOwner) {
            it.value?.let { rewardTicketsResponse ->
                repository.updateFromTicketSelect(rewardTicketsResponse.data)
                repository.setRewardTicketRefreshRequired(false)
                addWarningsAndBeldaVexViews()
                addRewardTicketViews()
                binding.member = repository.getLoyaltyMember()
                binding.repository = repository
                binding.invalidateAll() // Force refresh of all bindings
            }
        }

        getRewardTicketsInteraction.error.observeEmissions(viewLifecycleOwner) {
            AppLogger.log(it)
            uiUtils.showSnackbar(it.message ?: "Something went wrong")
        }

        getLoyaltyMemberWithCacheInteraction.observe(viewLifecycleOwner) {
            it.value?.let { member ->
                binding.member = member
            }
        }

        // Failures here open a retry dialog instead of a snackbar.
        getLoyaltyMemberWithCacheInteraction.error.observeEmissions(viewLifecycleOwner, ::handleLoyaltyMemberError)

        // Any emission from any of the three executing streams becomes VISIBLE when true and GONE
        // when false. The driver uses GONE as its no-op value.
        val visibilityValue = Observable.merge(
            getRewardTicketsInteraction.executing,
            selectRewardTicketsInteraction.executing,
            getLoyaltyMemberWithCacheInteraction.executing
        ).map { activityLoading ->
            if (activityLoading) Visibility.VISIBLE else Visibility.GONE
        }

        val visibilityDriver = BindingUtils.visibilityDriver(
            visibilityValue = visibilityValue,
            noOpVisibility = Visibility.GONE
        )

        uiUtils.getVisibilityBindable().bind(viewLifecycleOwner, visibilityDriver)
    }

    /**
     * Reloads the reward tickets when the repository flags them as needing a refresh.
     */
    fun refreshRewardTicketsIfNeeded() {
        // The results observer clears this flag, so each time it is set leads to at most one
        // reload through this path.
        if (repository.getRewardTicketRefreshRequired()) {
            getRewardTicketsInteraction.input(Unit).start()
        }
    }

    fun addWarningsAndBeldaVexViews() {
        // The layout is cleared first so that rebuilding after each reload does not stack
        // duplicate rows.
        binding.membershipLayout.removeAllViews()

        // A sofa seat takes precedence: only its single warning is shown, and no BeldaVex warnings
        // or rows appear.
        if (repository.isSofaSeatSelected()) {
            val sofaData = WarningListView(
                requireContext(),
                listOf(
                    Warning(
                        -1,
                        -1,
                        context?.getString(R.string.sofa_seat_reward_ticket_warning_message)
                    )
                )
            )

            binding.membershipLayout.addView(sofaData)
        } else {
            // The warnings list is shown only if it is non-empty and none of its entries has
            // theaterNotInPlan. In every other case the code falls through to the reward rows.
            val beldaVexWarnings = repository.getBeldaVexWarnings()

            if (beldaVexWarnings.isNotEmpty() && !beldaVexWarnings.any { it.theaterNotInPlan }) {
                val sofaData = WarningListView(
                    requireContext(),
                    repository.getBeldaVexWarnings()
                )

                binding.membershipLayout.addView(sofaData)

                // Check if any warning indicates account updating
                repository.setUserSessionIdNeedsRefresh(repository.getBeldaVexWarnings().any { it.isAccountUpdatingWarning() })

                // The install button's callback is forwarded to the shared ViewModel.
                sofaData.beldaVexInstallPressed = { this.onBeldaVexInstallPressed() }
            } else if (repository.getBeldaVexRewardTicketList().isNotEmpty()) {
                // These rows share selectedSeats with the ticket rows. The reward objects come
                // straight from the repository and are not copied, so the description set below
                // changes the repository's objects.
                repository.getBeldaVexRewardTicketList().forEach { spReward ->
                    val rewardTicketView = TicketRowView(
                        requireContext(),
                        selectedSeats,
                        this@TicketHelperFragment,
                        repository
                    )

                    spReward.detailedDescription = getString(R.string.reward_tickets_subscription_title)
                    rewardTicketView.ticket = spReward

                    // This branch is reached only when the warnings list is empty or some entry
                    // has theaterNotInPlan, so rows get warnings only in the latter case. Clicking
                    // such a row then goes through the warning dialog.
                    if (repository.getBeldaVexWarnings().isNotEmpty()) {
                        rewardTicketView.warnings = repository.getBeldaVexWarnings()
                    }

                    binding.membershipLayout.addView(rewardTicketView)

                    // A pending season pass refresh refreshes this row once and clears the flag
                    if (beldaVexInstallPending) {
                        beldaVexInstallPending = false
                        rewardTicketView.refreshOnMainThread()
                    }
                }
            }
        }
    }

    /**
     * Rebuilds ticketsLayout with one row per orderable unit of each reward ticket type.
     */
    fun addRewardTicketViews() {
        binding.ticketsLayout.removeAllViews()

        repository.getRewardTicketList().forEach { ticketType ->
            if (ticketType.quantityAvailablePerOrder != null && ticketType.quantityAvailablePerOrder!! >= 1) {
                for (quantity in 1..ticketType.quantityAvailablePerOrder!!) {
                    val rewardTicketView = TicketRowView(
                        requireContext(),
                        selectedSeats,
                        this@TicketHelperFragment,
                        repository
                    )

                    // Each row gets its own copy, so marking one row applied does not mark its
                    // siblings.
                    rewardTicketView.ticket = ticketType.copy()

                    binding.ticketsLayout.addView(rewardTicketView)
                }
            }
        }
    }

    /**
     * A row with warnings moves the counters only after the dialog is confirmed. A row without
     * warnings adds seatsPerTicket straight away. For example, a ticket with 2 seats raises
     * selectedSeats from 1 to 3.
     */
    override fun onItemClicked(view: View) {
        (view as? TicketRowView)?.ticket?.let { ticketType ->
            if (ticketType.warnings.isNotEmpty()) {
                showSubscriptionWarning(ticketType)
            } else {
                selectedSeats.increment(ticketType.seatsPerTicket)

                if (ticketType.isSubscriptionTicketType == true) {
                    selectedSubscriptionSeats.increment(ticketType.seatsPerTicket)
                }
            }
        }
    }

    /**
     * Reverses onItemClicked by taking the row's seats off both counters.
     */
    override fun onItemSelected(view: View) {
        (view as? TicketRowView)?.ticket?.let { ticketType ->
            selectedSeats.decrement(ticketType.seatsPerTicket)

            if (ticketType.isSubscriptionTicketType == true) {
                selectedSubscriptionSeats.decrement(ticketType.seatsPerTicket)
            }
        }
    }

    /**
     * The help action goes through the same session time check as continue.
     */
    override fun onHelpClick(view: View) {
        onContinueClicked()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This must come before the observers are set up, because observeSharedViewModel and the
        // result observers dereference this lateinit.
        sharedTicketHelperViewModel = ViewModelProvider(requireActivity())
            .get(SharedTicketHelperViewModel::class.java)

        activity?.title = getString(R.string.helper_title)

        // The layout's bound click handlers call back into this fragment.
        binding.listener = this
        binding.repository = repository

        observeSharedViewModel()
        observeViewModels()
        setupAccessibility()

        // Rows are first built from whatever the repository already holds. Later reloads rebuild
        // them through the results observer.
        addWarningsAndBeldaVexViews()
        addRewardTicketViews()
        repository.viewVictoryRewards()
        // Uses startIfNotInitialized, while the retry dialog uses start.
        getLoyaltyMemberWithCacheInteraction.input(Unit).startIfNotInitialized()
    }

    /**
     * Observe events from the SharedTicketHelperViewModel
     */
    private fun observeSharedViewModel() {
        sharedTicketHelperViewModel.sharedRewardsRequested().observe(viewLifecycleOwner) {
            getRewardTicketsInteraction.input(Unit).start()
        }

        // The flag is set before the reload starts, so the rebuild triggered by its result sees
        // it.
        sharedTicketHelperViewModel.sharedBeldaVexRequested().observe(viewLifecycleOwner) {
            beldaVexInstallPending = true
            getRewardTicketsInteraction.input(Unit).start()
        }
    }

    private fun setupAccessibility() {
        ViewCompat.setAccessibilityDelegate(
            binding.closeButton,
            ClickAccessibilityDelegate(getString(R.string.close_button_accessibility_label))
        )
    }

    /**
     * The positive button reruns the member fetch with start. The negative button only dismisses.
     */
    private fun handleLoyaltyMemberError(error: Throwable) {
        dialogManager.showFancyDialog(
            context = requireContext(),
            title = getString(R.string.api_generic_title),
            message = getString(R.string.unable_to_retrieve_member_info),
            positiveText = getString(R.string.retry),
            negativeText = getString(R.string.cancel), showNegativeButton = true,
            onPositivePressed = {
                getLoyaltyMemberWithCacheInteraction.input(Unit).start()
            }
        )
    }

    fun onContinueClicked() {
        // The chosen showtime string is used when there is no current presentation session or it
        // has no showTimeUtc.
        val dateString = repository.getCurrentPresentationSession()
            ?.showTimeUtc
            ?: repository.getChosenShowtimeDateString()

        // When validateSessionTime returns true, the selection is submitted now. Otherwise the
        // confirm callback submits it and the cancel callback tells the shared ViewModel.
        if (uiUtils.validateSessionTime(
                dateString,
                ::onShowtimeChangeConfirmed,
                ::onShowtimeChangeCancelled
            )
        ) {
            submitSelection()
        }
    }

    private fun onShowtimeChangeCancelled(dialogInterface: DialogInterface, button: Int) {
        sharedTicketHelperViewModel.showtimeChangeCancelledEvent().value = Unit
    }

    private fun onShowtimeChangeConfirmed(dialogInterface: DialogInterface, button: Int) {
        submitSelection()
    }

    fun submitSelection() {
        // The repository is told whether any subscription seat was picked, but only when BeldaVex
        // rewards exist.
        if (repository.getBeldaVexRewardTicketList().isNotEmpty()) {
            repository.beldaVexTicketType(selectedSubscriptionSeats.count > 0)
        }

        repository.extendSession()

        val tickets: MutableList<TicketType> =
            ArrayList((binding.ticketsLayout.childCount))

        // The cast and the `!!` depend on every child being a TicketRowView with its ticket set,
        // as addRewardTicketViews builds them.
        for (i in 0 until binding.ticketsLayout.childCount) {
            val ticketRow: TicketType =
                (binding.ticketsLayout.getChildAt(i) as TicketRowView).ticket!!

            tickets.add(ticketRow)
        }

        val rewardsMap = hashMapOf<String, MutableList<TicketType>>()

        // Ticket rows and BeldaVex rewards go into one map, so entries sharing a loyalty
        // recognition id merge into one selection.
        groupTicketsByLoyaltyId(rewardsMap, tickets)

        // season pass tickets tracked separately from reward tickets and need added to the map
        groupTicketsByLoyaltyId(
            rewardsMap,
            repository.getBeldaVexRewardTicketList()
        )

        val ticketSelections = ArrayList<TicketSelectionReserved>()

        // HashMap order is unspecified, so the order of ticketSelections is not fixed. Each list
        // holds at least one ticket, so index 0 always exists.
        for ((_, rewardTickets) in rewardsMap) {
            // By default a group asks for as many tickets as it has applied rows.
            var selectionCount = rewardTickets.size
            val exampleTicket = rewardTickets[0]
            val subscriptionTicket = exampleTicket.isSubscriptionTicketType

            // A subscription group instead asks for the special offer seats left after the
            // non-subscription seats, capped at the per-order quantity. For example, 4 available
            // seats with selectedSeats 3 and selectedSubscriptionSeats 1 gives 4 - 2 = 2, and a
            // cap of 1 lowers that to 1.
            if (subscriptionTicket) {
                val availableCount = exampleTicket.quantityAvailablePerOrder ?: 0
                val count = selectedSeats.count - selectedSubscriptionSeats.count
                selectionCount = (
                    repository.getSeatsAvailableForSpecialOffersCount() -
                        count
                    ).coerceAtMost(
                        availableCount
                    )
            }

            ticketSelections.add(
                TicketSelectionReserved(
                    exampleTicket.vistaId!!,
                    selectionCount
                )
            )
        }

        selectRewardTicketsInteraction.input(ticketSelections).start()
    }

    /**
     * Adds only applied tickets with a non-null vistaId to the map, keyed by loyaltyRecognitionId.
     * A null id is grouped under an empty-string key.
     */
    fun groupTicketsByLoyaltyId(
        rewardsMap: HashMap<String, MutableList<TicketType>>,
        ticketList: List<TicketType>
    ) {
        ticketList.forEach { ticket ->
            if (ticket.applied) {
                ticket.vistaId?.let { vistaId ->
                    val vistaIdString: String = (vistaId.loyaltyRecognitionId ?: "")

                    if (rewardsMap.containsKey(vistaIdString)) {
                        rewardsMap[vistaIdString]?.add(ticket)
                    } else {
                        rewardsMap[vistaIdString] = mutableListOf(ticket)
                    }
                }
            }
        }
    }

    /**
     * Confirming marks the ticket applied and adds its seats, just as a plain click does.
     * Cancelling leaves both the ticket and the counters unchanged.
     */
    fun showSubscriptionWarning(ticketType: TicketType) {
        val message = ticketType.getSubscriptionWarningsMessage(requireContext())
        uiUtils.showFancyMessageDialog(
            getString(R.string.cancel_modify_order_warning_title),
            message,
            positiveClickListener = {
                ticketType.applied = true
                selectedSeats.increment(ticketType.seatsPerTicket)

                if (ticketType.isSubscriptionTicketType == true) {
                    selectedSubscriptionSeats.increment(ticketType.seatsPerTicket)
                }
            },
            negativeClickListener = {
                // Intentionally left blank
            },
            R.string.alert_ok_btn,
            R.string.cancel
        )
    }

    override fun onResume() {
        // This picks up a refresh flag that was set while the fragment was not resumed.
        super.onResume()

        // Check if reward tickets need to be refreshed
        refreshRewardTicketsIfNeeded()
    }

    private fun onBeldaVexInstallPressed() {
        sharedTicketHelperViewModel.beldaVexInstallEvent().value = Unit
    }

    /**
     * A seat total whose every change is also written into countProperty, so observers of that
     * value see the new total.
     */
    class SeatCounter(initVal: Int) {
        var count: Int = initVal
            private set
        /**
         * Starts from initVal because count already holds it when this initializer runs.
         */
        val countProperty = LifecycleObservableValue(count)
        /**
         * Delegated to countProperty, so each assignment below goes through its setter. No floor
         * is applied, so a decrement past zero leaves a negative count.
         */
        private var applied: Int by countProperty

        fun increment(amount: Int) {
            count += amount
            applied = count
        }

        fun decrement(amount: Int) {
            count -= amount
            applied = count
        }
    }
}
