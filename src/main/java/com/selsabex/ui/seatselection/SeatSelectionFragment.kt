/*
 * Runs seat selection for one film. onViewCreated starts the view model from the navigation
 * arguments, then runs a queue-status check, and the seats load when that check answers. The user
 * picks seats on the map (reserved seating) or a quantity (open seating). Continue can then pass
 * through the dinner-and-movie, wheelchair-space and child-ticket screens, each answered through
 * an activity result launcher, before the view model holds the seats. When the hold succeeds, the
 * session starts, and then either reward tickets fill the shared confirm state or the shared
 * selection state is signalled.
 */
package com.selsabex.ui.seatselection

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FilterScreenBinding
import app.seatselection.SeatSelectionFragmentArgs
import app.seatselection.SeatSelectionStateViewModel
import app.seatselection.ShowtimeFilterAdapter
import app.seatselection.buildSeatGrid
import app.seatselection.toErrorMessage
import app.ui.extensions.observeEmissions
import app.util.ApiErrorParser
import app.util.DialogHelper
import com.selsabex.R
import com.selsabex.analytics.AnalyticsUtil
import com.selsabex.data.interactions.CheckIfRewardsAvailableInteraction
import com.selsabex.data.interactions.GeneralSelectSeatInteraction
import com.selsabex.data.interactions.GetMemberStatusWithinQueueInteraction
import com.selsabex.data.interactions.GetQueueDataInteraction
import com.selsabex.data.interactions.GetQueueStatusInteraction
import com.selsabex.data.interactions.GetRewardTicketsInteraction
import com.selsabex.data.interactions.GetSeatPreviewInteraction
import com.selsabex.data.interactions.GetSeatingLayoutInteraction
import com.selsabex.data.interactions.GetTokenForMemberInteraction
import com.selsabex.data.interactions.QueueRegisterUserAndGetStatusInteraction
import com.selsabex.data.interactions.ReservedSelectSeatInteraction
import com.selsabex.data.model.AddChildTicketsFragmentInfo
import com.selsabex.data.model.enums.QueueViewStatus
import com.selsabex.utils.binding.type.Optional
import com.selsabex.data.model.QueueInfo
import com.selsabex.data.repository.MarketScheduleRepository
import com.selsabex.data.repository.QueueRepository
import com.selsabex.ui.navigationcontrollers.AddChildTicketsArgs
import com.selsabex.ui.navigationcontrollers.DinnerAndMovieNavigationController
import com.selsabex.ui.seatremoval.ADASeatRemovalActivity
import com.selsabex.ui.view.queue.AlamoQueueView
import com.selsabex.ui.view.seatlayout.AdaSeat
import com.selsabex.ui.view.seatlayout.SeatListener
import com.selsabex.ui.view.seatlayout.SeatView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Picks a showtime of the film and its seats (or, with open seating, a number of tickets) and
 * holds them for the order. The hosting checkout screen takes over once they are held.
 */
@AndroidEntryPoint
class SeatSelectionFragment : Hilt_SeatSelectionFragment(), SeatListener, AlamoQueueView.AlamoQueueCallbacks {

    /**
     * Filled by the Hilt base class at attach, before any view exists, so the observers and view
     * model providers can read them.
     */
    @Inject
    lateinit var seatPreviewInteraction: GetSeatPreviewInteraction
    @Inject
    lateinit var seatingLayoutInteraction: GetSeatingLayoutInteraction
    @Inject
    lateinit var rewardTicketsInteraction: GetRewardTicketsInteraction
    @Inject
    lateinit var reservedSelectSeatInteraction: ReservedSelectSeatInteraction
    @Inject
    lateinit var generalSelectSeatInteraction: GeneralSelectSeatInteraction
    @Inject
    lateinit var checkRewardsInteraction: CheckIfRewardsAvailableInteraction
    @Inject
    lateinit var queueStatusInteraction: GetQueueStatusInteraction
    @Inject
    lateinit var queueDataInteraction: GetQueueDataInteraction
    @Inject
    lateinit var queueTokenInteraction: GetTokenForMemberInteraction
    @Inject
    lateinit var memberStatusInteraction: GetMemberStatusWithinQueueInteraction
    @Inject
    lateinit var registerUserInteraction: QueueRegisterUserAndGetStatusInteraction
    @Inject
    lateinit var queueRepository: QueueRepository
    @Inject
    lateinit var marketScheduleRepository: MarketScheduleRepository
    /**
     * An injected view helper; attachViews gives it this layout's views each time the view is
     * created.
     */
    @Inject
    lateinit var seatView: SeatView
    @Inject
    lateinit var showtimeFilterAdapter: ShowtimeFilterAdapter
    @Inject
    lateinit var uiUtils: DialogHelper
    @Inject
    lateinit var errorUtils: ApiErrorParser
    @Inject
    lateinit var analyticsUtils: AnalyticsUtil

    /**
     * Set in onCreateView and used only while the view exists.
     */
    private lateinit var binding: FilterScreenBinding
    /**
     * Scoped to the host activity, so confirmState and selectionState are visible beyond this
     * fragment.
     */
    private lateinit var sharedViewModel: SeatSelectionStateViewModel

    /** Created on first use, after injection: the providers read the injected interactions. */
    val viewModel: SeatSelectionViewModel by lazy(LazyThreadSafetyMode.NONE) { SeatSelectionViewModelProvider(this, this)() }
    /**
     * First used when the queue row becomes visible.
     */
    private val queueViewModel by lazy(LazyThreadSafetyMode.NONE) { SeatStateViewModelProvider(this, this)() }

    /** Seats waiting for the answers of the wheelchair-space and child-ticket screens. */
    private var pendingSeats: List<AdaSeat> = emptyList()

    /**
     * Registered during construction, as the Activity Result API requires registration before the
     * fragment reaches CREATED.
     */
    private val seatRemovalLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onSeatRemovalResult)
    /**
     * Only RESULT_OK goes on; cancelling the notice leaves nothing held.
     */
    private val dinnerAndMovieLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { if (it.resultCode == Activity.RESULT_OK) continueWithSeats() }
    private val childTicketsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onChildTicketsResult)

    override val announcementText: String
        get() = getString(R.string.select_your_seat)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_seat_selection, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.title = getString(R.string.select_your_seat)
        sharedViewModel = ViewModelProvider(requireActivity())[SeatSelectionStateViewModel::class.java]
        // The application context does not tie the view model to this fragment's activity.
        viewModel.context = requireContext().applicationContext
        analyticsUtils.viewSeatSelection()

        seatView.attachViews(binding.photoView, binding.tooltipLayout, binding.badgeIcon, binding.bottomLayout, binding.rippleView)
        seatView.seatListener = this
        binding.listView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.listView.adapter = showtimeFilterAdapter
        showtimeFilterAdapter.bindViewModel(viewModel)
        // The quantity picker uses the same cap that loadSeats passes to the seat map.
        binding.quantityView.availableQuantity = SeatSelectionViewModel.MAX_SEATS
        binding.quantityView.setListener(object : com.selsabex.ui.view.QuantityModifierView.QuantityChangedListener {
            override fun onQuantityChanged(quantity: Int) {
                // Continue stays off while the quantity is zero.
                binding.actionButton.isEnabled = quantity > 0
            }
        })
        // Starts off until the quantity listener or onButtonStateChanged enables it.
        binding.actionButton.isEnabled = false
        binding.actionButton.setOnClickListener { onContinueClicked() }

        // The observers are attached before start and before the queue check runs.
        observeViewModel()

        val args = SeatSelectionFragmentArgs.fromBundle(FragmentArguments(this)())
        viewModel.start(args.filmSlug, args.selectedDate, args.selectedTheater, args.selectedShowtime, args.selectedFormat)
        // Seeds the showtime list with what start has set, or an empty list if nothing is set yet.
        showtimeFilterAdapter.attach(binding.listView, viewModel.showtimes.value ?: emptyList())
        // The observer of this check is what loads the seats.
        queueStatusInteraction.input(GetQueueStatusInteraction.Data(args.filmSlug)).start()
    }

    private fun observeViewModel() {
        viewModel.browserStatus.observe(viewLifecycleOwner) { status ->
            val helper = status == SeatSelectionViewModel.ShowtimeBrowserStatus.SHOWTIME_HELPER
            // Reserved seating shows the map and open seating the quantity picker; the sold-out
            // helper state hides both and shows the sold-out label.
            binding.contentLayout.isVisible = !helper && viewModel.isReservedSeating()
            binding.quantityView.isVisible = !helper && !viewModel.isReservedSeating()
            binding.subtotalRow.isVisible = helper
            binding.amountText.text = if (helper) getString(R.string.soldOutLabel) else ""
            binding.queueView.setShowtimeBrowserStatus(status)
        }
        seatingLayoutInteraction.observe(viewLifecycleOwner) {
            (it.value as com.selsabex.data.model.SeatLayoutResponse?)?.let { response ->
                val areas = response.data.seatingData.areas
                // Reloads the map each time the layout interaction emits, with the grid derived
                // from the same areas.
                seatView.loadSeats(areas, buildSeatGrid(areas), false, SeatSelectionViewModel.MAX_SEATS)
            }
        }
        seatingLayoutInteraction.error.observeEmissions(viewLifecycleOwner) { showError(it) }
        reservedSelectSeatInteraction.emitOnlyAfterStart = true
        // A successful hold from either seating kind leads to onSeatsHeld.
        reservedSelectSeatInteraction.completed.observeEmissions(viewLifecycleOwner) { onSeatsHeld() }
        reservedSelectSeatInteraction.error.observeEmissions(viewLifecycleOwner) { error ->
            showError(error)
            // The map shows the seats as the server has them now, without the ones just lost.
            viewModel.loadSeats()
        }
        generalSelectSeatInteraction.emitOnlyAfterStart = true
        generalSelectSeatInteraction.completed.observeEmissions(viewLifecycleOwner) { onSeatsHeld() }
        generalSelectSeatInteraction.error.observeEmissions(viewLifecycleOwner) { showError(it) }
        rewardTicketsInteraction.emitOnlyAfterStart = true
        rewardTicketsInteraction.observe(viewLifecycleOwner) {
            (it.value as com.selsabex.data.model.SpecialTicketResponse?)?.let { response ->
                sharedViewModel.confirmState.value = response.data
            }
        }
        rewardTicketsInteraction.error.observeEmissions(viewLifecycleOwner) { showError(it) }
        queueStatusInteraction.observe(viewLifecycleOwner) {
            val status = it.value as QueueViewStatus?
            binding.queueRow.isVisible = status != null && status != QueueViewStatus.QUEUE_NOT_PRESENT
            viewModel.loadSeats() // loads only once the check finds no line to wait in
            if (binding.queueRow.isVisible) {
                // The view works on the film's queue as the status check found it stored, and on
                // the member's place in it once they have joined.
                queueRepository.getStoredQueueInfoUsingSlug(viewModel.filmSlug)?.let { stored ->
                    queueViewModel.memberTokenInput.value = Optional(stored.queueId)
                    // The token result gets a value only when a non-blank member id is stored;
                    // otherwise the view starts from the queue id alone.
                    if (!stored.memberId.isNullOrBlank()) queueViewModel.tokenResult.value = Optional(stored.memberId)
                }
                binding.queueView.setCallbackListener(this)
                // Runs on each status that shows the row, so the queue view is initialized again
                // each time.
                binding.queueView.initialize(queueViewModel, uiUtils)
            }
        }
    }

    private fun showError(error: Throwable) {
        // Errors become snackbar text through the shared error parser.
        uiUtils.showSnackbar(toErrorMessage(error, errorUtils))
    }

    /** A dinner-and-movie showtime first shows its notice, and the order goes on once it is confirmed. */
    private fun onContinueClicked() {
        // The check uses the current session id.
        if (marketScheduleRepository.isDinnerMovieSession(repository.getSessionId())) {
            dinnerAndMovieLauncher.launch(android.content.Intent(requireContext(), DinnerAndMovieNavigationController::class.java))
        } else {
            continueWithSeats()
        }
    }

    private fun continueWithSeats() {
        // Open seating holds the chosen quantity and skips the wheelchair and child-ticket steps.
        if (!viewModel.isReservedSeating()) {
            viewModel.holdTickets(binding.quantityView.quantity)
            return
        }
        // Kept in a field because the next steps finish in launcher callbacks after this method
        // returns.
        pendingSeats = seatView.selectedSeatsKt()
        // Example: if accessibleSeats finds one wheelchair space among the picked seats, the
        // removal screen opens; with none, the flow goes straight to the child-ticket step.
        if (viewModel.accessibleSeats(pendingSeats).isNotEmpty()) {
            seatRemovalLauncher.launch(android.content.Intent(requireContext(), ADASeatRemovalActivity::class.java))
        } else {
            holdWithChildTickets()
        }
    }

    /** A wheelchair space that is not needed is given up with the order (its chair taken away). */
    private fun onSeatRemovalResult(result: ActivityResult) {
        // A cancelled removal screen ends the flow, and no seats are held.
        if (result.resultCode != Activity.RESULT_OK) return
        if (result.data?.getBooleanExtra(ADASeatRemovalActivity.SEAT_REMOVAL_CONFIRMATION_EXTRA, false) == true) {
            // Only the accessible seats are recorded as removed, and all of pendingSeats is still
            // passed on to be held.
            repository.getRemovedAdaSeats().addAll(viewModel.accessibleSeats(pendingSeats))
        }
        holdWithChildTickets()
    }

    /** A child-ticketing showtime first asks how many of the seats are for children. */
    private fun holdWithChildTickets() {
        // With no session or no ticketing experience, config is null and the seats are held
        // without the child step.
        val config = viewModel.session()?.ticketingExperience?.let { repository.getChildTicketingExperienceInfo(it) }
        if (viewModel.isChildTicketing() && config != null) {
            // Example: three pending seats open the child screen with 3 as the seat count.
            val args = AddChildTicketsArgs(AddChildTicketsFragmentInfo(config, pendingSeats.size, false, 0))
            childTicketsLauncher.launch(args.createIntent(requireContext()))
        } else {
            viewModel.holdSeats(pendingSeats)
        }
    }

    private fun onChildTicketsResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        // A missing extra or missing data counts as zero children. Example: one child among three
        // seats calls holdSeats with the three seats and 1.
        viewModel.holdSeats(pendingSeats, result.data?.getIntExtra("num_of_child_tickets_key", 0) ?: 0)
    }

    /**
     * The order's time starts running; a signed-in member goes on to the order's tickets, anyone
     * else signs in first.
     */
    private fun onSeatsHeld() {
        // Runs for both seating kinds, before the sign-in branch.
        repository.startSession()
        if (repository.isUserLoggedIn()) {
            // Its response fills sharedViewModel.confirmState in the observer set up in
            // observeViewModel.
            rewardTicketsInteraction.input(Unit).start()
        } else {
            // Only a Unit signal; the value carries no data.
            sharedViewModel.selectionState.value = Unit
        }
    }

    /**
     * Reaching the seat limit changes nothing on this screen.
     */
    override fun onSeatLimitReached() {
    }

    override fun onSeatsSelectionChanged(selectedSeats: Int, maxSelectedSeats: Int) {
        // Example: with two seats picked, the text is the seats label followed by 2.
        binding.infoText.text = "${getString(R.string.seatsLabel)} $selectedSeats"
    }

    override fun onButtonStateChanged(enableButton: Boolean) {
        // For reserved seating, the seat view decides when Continue is enabled.
        binding.actionButton.isEnabled = enableButton
    }

    override fun onSeatsCleared() {
        // Clearing the selection logs the seat-tap analytics event.
        analyticsUtils.tappedSeatEvent()
    }

    override fun onQueueInfoLoaded(queueInfo: QueueInfo) {}

    override fun onQueueTokenReceived(queueId: String?, queueAuthToken: String?) {
        // The token is stored only when both the queue id and the token are present.
        if (queueId != null && queueAuthToken != null) queueRepository.addQueueAccessToken(queueId, queueAuthToken)
        // Let in: the queue check now finds the member active, hides the line and loads the seats.
        queueStatusInteraction.input(GetQueueStatusInteraction.Data(viewModel.filmSlug)).start()
    }

    /**
     * A blank queue id or a null member id leaves nothing stored.
     */
    override fun onMemberReadyInQueue(queueId: String?, queueMemberId: String?, filmSlugs: List<String>) {
        // Registered in the line: kept, so that the seat screen finds the member's place again.
        if (!queueId.isNullOrBlank() && queueMemberId != null) queueRepository.updateQueueMemberId(queueId, queueMemberId, filmSlugs)
    }

    /**
     * Joining alone changes nothing here; onMemberReadyInQueue stores the member.
     */
    override fun onQueueJoined(queueId: String?, memberId: String?, slugList: List<String>) {}
}
