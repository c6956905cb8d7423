/*
 * Shows a seat map so the seat choice on an existing order can be edited, and passes the confirmed
 * seats to EditSeatSelectionViewModel. onViewCreated registers the observers first, then sets up
 * the seat view and buttons, and only then asks the view model to reload the layout. The layout
 * response arrives through getSeatingLayoutInteraction. It reveals the map, marks the order as
 * edited, builds the badge legend and loads the seats into the injected SeatView. Confirming first
 * passes a session-time check, and outcomes go either back to the view model or out as events on
 * the activity-scoped SharedEditSeatSelectionViewModel.
 */
package com.selsabex.ui.editseatselection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.selsabex.R
import app.databinding.LayoutSeatLegendBinding
import app.databinding.SeatLayoutBindingBase
import app.seatselection.buildSeatGrid
import app.seatselection.toErrorMessage
import app.ui.extensions.observeEmissions
import app.ui.extensions.observeWithLifecycle
import app.util.ApiErrorParser
import app.util.DialogHelper
import app.viewmodel.EditSeatSelectionViewModel
import app.viewmodel.SharedEditSeatSelectionViewModel
import com.selsabex.analytics.AnalyticsUtil
import com.selsabex.data.accessibility.ClickAccessibilityDelegate
import com.selsabex.data.interactions.GetSeatingLayoutInteraction
import com.selsabex.data.interactions.IsMerchandiseExistsInteraction
import com.selsabex.data.interactions.SelectSeatInteraction
import com.selsabex.data.model.sealedclasses.RewardAvailableBadge
import com.selsabex.data.model.sealedclasses.SessionAttributeBadge
import com.selsabex.data.model.sealedclasses.SessionAttributeBadgeUnified
import com.selsabex.data.model.sealedclasses.SessionBadge
import com.selsabex.data.model.sealedclasses.SessionEventInfoBadge
import com.selsabex.data.model.sealedclasses.SessionFormatBadge
import com.selsabex.data.repository.MarketScheduleRepository
import com.selsabex.ui.view.seatlayout.SeatListener
import com.selsabex.ui.view.seatlayout.SeatView
import com.selsabex.utils.SessionUtils
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import javax.inject.Inject

@AndroidEntryPoint
class EditSeatSelectionFragment : Hilt_EditSeatSelectionFragment(), SeatListener,
    SessionUtils.SessionTimerUpdateListener {

    @Inject
    lateinit var seatView: SeatView
    @Inject
    lateinit var analyticsUtils: AnalyticsUtil
    @Inject
    lateinit var marketScheduleRepository: MarketScheduleRepository
    @Inject
    lateinit var uiUtils: DialogHelper
    @Inject
    lateinit var errorUtils: ApiErrorParser

    @Inject
    lateinit var selectSeatInteraction: SelectSeatInteraction
    @Inject
    lateinit var isMerchandiseExistsInteraction: IsMerchandiseExistsInteraction
    @Inject
    lateinit var getSeatingLayoutInteraction: GetSeatingLayoutInteraction

    lateinit var sharedEditSeatSelectionViewModel: SharedEditSeatSelectionViewModel
    /**
     * A custom factory lets the injected repositories and interactions reach the view model's
     * constructor, and the SavedStateHandle passed to create is not used. With
     * LazyThreadSafetyMode.NONE there is no locking, so the first read must happen on one thread.
     */
    val viewModel: EditSeatSelectionViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            object : AbstractSavedStateViewModelFactory(this, null) {
                override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T = EditSeatSelectionViewModel(
                    repository,
                    marketScheduleRepository,
                    selectSeatInteraction,
                    isMerchandiseExistsInteraction,
                    getSeatingLayoutInteraction
                ) as T
            }
        )[EditSeatSelectionViewModel::class.java]
    }

    /**
     * This flag lives on the fragment instance, not the view, so once it is false every later
     * onCreateView returns the root of the first binding.
     */
    var inflated = true
    lateinit var binding: SeatLayoutBindingBase

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is inflated only once and reused when the view is recreated
        if(inflated){
            inflated = false
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_seat_selection, container, false)
        }
        return binding.root
    }

    /**
     * Everything here is bound to viewLifecycleOwner, so these observers drop with the view and
     * are registered again each time onViewCreated runs.
     */
    private fun observeViewModel() = with(viewModel) {
        uiUtils.getVisibilityBindable().bind(viewLifecycleOwner, bindableDriver)
        retryDialogEvent.observe(viewLifecycleOwner) {
            // The prompt's action resubmits the seats selected in the seat view at that moment,
            // not a copy saved when the error happened.
            uiUtils.showTwoButtonPrompt({ _, _ ->
                viewModel.retrySelectSeats(seatView.selectedSeatsKt())
            })
        }
        errorDriver.observeWithLifecycle(viewLifecycleOwner) {
            // Only a non-null error is logged and switches the screen to the error state; null
            // values are ignored.
            it.value?.let { error ->
                Timber.e(error)
                showError()
            }
        }
    }

    private fun observeLiveData() {
        selectSeatInteraction.completed.observeEmissions(viewLifecycleOwner) {
            viewModel.completeSelection()
        }
        // When selection fails, the retry dialog reloads the whole layout rather than resubmitting
        // the same seats.
        selectSeatInteraction.error.observeEmissions(viewLifecycleOwner) { error ->
            Timber.e(error)
            uiUtils.showRetryDialog(toErrorMessage(error, errorUtils), { _, _ ->
                viewModel.reloadSeatLayout()
            })
        }

        with(isMerchandiseExistsInteraction) {
            emitOnlyAfterStart = true
            observe(viewLifecycleOwner) {
                // A null result counts as no merchandise, so merchandiseMissingEvent fires.
                val merchandiseExists = it.value ?: false
                if (merchandiseExists) sharedEditSeatSelectionViewModel.merchandiseExistsEvent.value = Unit
                else sharedEditSeatSelectionViewModel.merchandiseMissingEvent.value = Unit
            }
        }
        getSeatingLayoutInteraction.observe(viewLifecycleOwner) {
            // A null value is ignored. Otherwise the map is shown and the order is flagged as
            // edited before the seats are loaded.
            it.value?.let { response ->
                showSeatLayoutView()
                repository.setOrderEdited(true)
                setupBottomView(viewModel.getSessionBadges())
                // The same areas are passed raw, as a grid from buildSeatGrid, and to
                // maxSelectableSeats, so the selection limit always matches the loaded layout.
                seatView.loadSeats(
                    response.data.seatingData.areas,
                        buildSeatGrid(response.data.seatingData.areas),
                    true, viewModel.maxSelectableSeats(
                        response.data.seatingData.areas
                    )
                )
            }
        }

    }

    private fun setupAccessibility() {
        ViewCompat.setAccessibilityDelegate(binding.confirmButton, ClickAccessibilityDelegate(getString(
            R.string.continue_
        ))
        )
    }

    private fun showSeatLayoutView() {
        binding.apply {
            zoomIcon.isInvisible = true
            headerLayout.isVisible = true
            footerLayout.isVisible = true
            legendLayout.isVisible = false
            bottomLayout.isVisible = true
        }
    }

    override fun onSeatsSelectionChanged(selectedSeats: Int, maxSelectedSeats: Int) {
        // A count above the maximum leaves the previous text in place. For example, 5 selected
        // with a maximum of 4 changes nothing, while 3 of 4 shows "3" and "4".
        if (selectedSeats <= maxSelectedSeats) {
            binding.apply {
                rootLayout.isVisible = true
                titleText.text = String.format("%s", selectedSeats)
                subtitleText.text = String.format("%s", maxSelectedSeats)
            }
        }
    }

    override fun onSeatLimitReached() {
    }

    fun setupSeatLayout() {
        // The views are attached before the listener is set, so the seat view has its targets
        // before any callback reaches this fragment.
        seatView.attachViews(binding.seatPhoto, binding.tooltipLayout, binding.backButton, binding.overlayFrame, binding.rippleView)
        seatView.seatListener = this
        binding.confirmButton.setOnClickListener {
            // The chosen showtime string is the default, and the current presentation session's
            // showTimeUtc replaces it when that is non-null.
            var sessionTime =
                repository.getChosenShowtimeDateString()
            repository.getCurrentPresentationSession()?.showTimeUtc?.let {
                sessionTime = it
            }
            // When the check returns true, the seats are submitted directly. Otherwise the two
            // callbacks decide: the first submits the currently selected seats, and the second
            // emits cancelShowtimeEvent on the shared view model.
            if (uiUtils.validateSessionTime(sessionTime, { _, _ ->
                    viewModel.continueWithSeats(
                        seatView.selectedSeatsKt()
                    )
                }, { _, _ ->
                    sharedEditSeatSelectionViewModel.cancelShowtimeEvent.value = Unit
                })
            ) {
                viewModel.continueWithSeats(
                    seatView.selectedSeatsKt()
                )
            }
        }
        binding.retryButton.setOnClickListener {
            viewModel.reloadSeatLayout()
        }
    }

    fun setupBottomView(badges: List<SessionBadge>) {
        // The old legends are cleared first, so each layout reload rebuilds the row instead of
        // adding a second set of badges.
        binding.bottomLayout.removeAllViews()
        with(badges) {
            forEach {
                val legend = DataBindingUtil.inflate<LayoutSeatLegendBinding>(
                    LayoutInflater.from(requireContext()), R.layout.layout_seat_legend, null, false
                )
                // The when covers each badge type listed. An event-info badge uses its
                // eventTypeOverride when present and otherwise falls back to the event type title.
                legend.badgeText.text = when (it) {
                    is SessionAttributeBadge -> it.sessionAttribute.name
                    is SessionEventInfoBadge -> it.eventInfo.event.eventTypeOverride
                        ?: it.eventInfo.eventType.title
                    is SessionFormatBadge -> it.format.title
                    is RewardAvailableBadge -> getString(R.string.reward_available)
                    is SessionAttributeBadgeUnified -> it.sessionAttribute.name
                }
                binding.bottomLayout.addView(legend.root)
            }
            // A tap anywhere on the row emits the whole badge list, not the single badge that was
            // tapped.
            binding.bottomLayout.setOnClickListener {
                sharedEditSeatSelectionViewModel.badgesClickedEvent.value = this
            }
        }
    }

    override fun onSeatsCleared() {
        // Clearing the seats only logs the seat-tap analytics event.
        analyticsUtils.tappedSeatEvent()
    }

    /**
     * Shows the legend area with a cross icon and the generic booking error message, and hides the
     * footer. The header and seat map keep whatever visibility they already had.
     */
    fun showError() {
        binding.apply {
            legendLayout.isVisible = true
            closeIcon.setImageResource(R.drawable.ic_list_cross_icon)
            hintText.text = resources.getString(
                R.string.booking_error_message_generic)
            footerLayout.isVisible = false
        }
    }

    override val announcementText: String
        get() = getString(R.string.select_your_seat)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity)?.title = getString(R.string.select_your_seat)
        // The shared view model is scoped to the activity, and it is fetched before the observers
        // because several of them write to it.
        sharedEditSeatSelectionViewModel = ViewModelProvider(requireActivity()).get(SharedEditSeatSelectionViewModel::class.java)

        observeViewModel()
        observeLiveData()
        setupSeatLayout()
        setupAccessibility()
        // The load is started last, so its response reaches observers and a seat view that are
        // already set up.
        viewModel.reloadSeatLayout()
    }

    override fun onButtonStateChanged(enableButton: Boolean) {
        // The seat view decides when the confirm button is enabled, through this callback.
        binding.confirmButton.isEnabled = enableButton
    }
}
