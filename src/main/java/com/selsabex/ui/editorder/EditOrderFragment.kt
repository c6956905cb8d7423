/*
 * Shows the ticket types for an order being edited and submits the chosen tickets. Outcomes are
 * handed to a view model scoped to the host activity. On view creation the fragment wires buttons,
 * observers and accessibility, then starts loading the ticket selection info. The loaded
 * TicketSelect goes to the ticket container, which calls back into this fragment through its
 * listener interfaces. Submitting checks for child-only selections and the session time before
 * calling selectTickets. A successful result either finishes the flow or triggers a merchandise
 * check that chooses between editing items and finishing.
 */
package com.selsabex.ui.editorder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.selsabex.utils.binding.binder.bind
import com.selsabex.utils.binding.binder.visibilityBinder
import app.databinding.TicketTypeBindingBase
import com.selsabex.utils.binding.binder.toDriver
import app.editorder.SharedEditOrderViewModel
import app.logging.Logger2
import com.selsabex.R
import app.seatselection.showError
import app.seatselection.toErrorMessage
import app.ui.extensions.observeWithLifecycle
import app.util.ApiErrorParser
import app.util.DialogHelper as UiUtils
import com.selsabex.data.accessibility.ClickAccessibilityDelegate
import com.selsabex.data.model.TicketSelect
import com.selsabex.data.model.TicketType
import com.selsabex.data.repository.MarketScheduleRepository
import com.selsabex.ui.view.TicketTypeView
import com.selsabex.utils.SessionUtils
import com.selsabex.utils.binding.type.Visibility
import com.selsabex.utils.interfaces.DialogManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EditOrderFragment : Hilt_EditOrderFragment(), OrderIncrementListener, TicketTypeView.TicketTypeViewCallBack,
    SessionUtils.SessionTimerUpdateListener {
    @Inject
    lateinit var uiUtils: UiUtils

    @Inject
    lateinit var scheduleRepository: MarketScheduleRepository

    @Inject
    lateinit var errorUtils: ApiErrorParser

    @Inject
    lateinit var dialogManager: DialogManager

    private lateinit var binding: TicketTypeBindingBase
    private lateinit var sharedEditOrderViewModel: SharedEditOrderViewModel

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first access must not race from several
     * threads. The factory ignores key and handle and always builds from repository and
     * scheduleRepository.
     */
    val viewModel: EditOrderViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : AbstractSavedStateViewModelFactory(this, null) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                // The cast is unchecked because the factory returns an EditOrderViewModel whatever
                // modelClass asks for. It holds only because this provider is queried solely for
                // EditOrderViewModel.
                @Suppress("UNCHECKED_CAST")
                return EditOrderViewModel(
                    repository,
                    scheduleRepository,
                ) as T
            }
        })[EditOrderViewModel::class.java]
    }

    /**
     * The binding is inflated only the first time; later calls reuse the same layout.
     */
    private var needsBindingInflate = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The flag stays false after the first inflate, so a recreated view returns the same
        // binding root, and the child views keep their earlier state.
        if (needsBindingInflate) {
            needsBindingInflate = false
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_edit_order,
                container,
                false
            )
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scope the ViewModel to the activity that contains this fragment
        sharedEditOrderViewModel =
            ViewModelProvider(requireActivity())[SharedEditOrderViewModel::class.java]
        activity?.title = getString(R.string.order_food_drinks_title)
        setupClickListeners()
        observeSharedSelection()
        observeViewModel()
        setupContinueAccessibility()

        // Load the ticket selection info once, then open the ticket types.
        viewModel.selectedTicketsInfoAction.input(Unit).startIfNotInitialized()
        viewModel.openTicketTypes()
    }

    /**
     * Observe the shared selectionSubmitted LiveData and submit it together with the
     * tickets selected in this fragment.
     */
    private fun observeSharedSelection() {
        // Each emitted voucher code starts addVoucherAction with the bundles selected at that
        // moment. A code that arrives before setData has filled the container is sent with
        // whatever selection the container reports then.
        sharedEditOrderViewModel.voucherCode.observe(viewLifecycleOwner) {
            val selectedBundles = binding.editTicketContainer.getSelectedTickets()

            viewModel.addVoucherAction.input(EditOrderViewModel.AddVoucherPayload(selectedBundles, it)).start()
        }
    }

    private fun observeViewModel() {
        uiUtils.getVisibilityBindable().bind(
            viewLifecycleOwner,
            viewModel.progressBarVisibilityDriver
        )
        binding.editTicketContainer.visibilityBinder()
            .bind(
                viewLifecycleOwner,
                viewModel.ticketViewVisibilityDriver
            )
        // The heading is hidden while the selection info loads: executing true maps to INVISIBLE,
        // anything else maps to VISIBLE, and VISIBLE is used until executing emits. INVISIBLE
        // keeps the heading's space, so the layout does not shift.
        binding.ticketTypeText.visibilityBinder()
            .bind(
                viewLifecycleOwner,
                viewModel.selectedTicketsInfoAction.executing
                    .map {
                        when (it) {
                            true -> Visibility.INVISIBLE
                            else -> Visibility.VISIBLE
                        }
                    }
                    .toDriver(Visibility.VISIBLE)
            )

        viewModel.selectedTicketsInfoDriver.observeWithLifecycle(
            viewLifecycleOwner
        ) {
            // A driver value with no TicketSelect is ignored, and the container keeps its previous
            // data.
            it.value?.let { ticketSelect -> bindTicketSelect(ticketSelect) }
        }
        // events is fed from voucherTicketTypesDriver, and updateSelectedTickets reads its latest
        // value.
        viewModel.events.bind(viewLifecycleOwner, viewModel.voucherTicketTypesDriver)
        viewModel.selectedTicketsInfoErrorDriver.observeWithLifecycle(
            viewLifecycleOwner
        ) {
            // The error itself is not shown. Every failure gets the same retry snackbar, and
            // secondaryButton runs the load again.
            uiUtils.showSnackbarRes(R.string.error_retry)
        }
        // orderSucceeded is flagged first. A non-null session id that isReservedSession accepts
        // finishes at once. A null id or an unreserved session first asks whether merchandise
        // exists.
        viewModel.selectTicketsAction.observe(viewLifecycleOwner) {
            it.value?.let { result ->
                sharedEditOrderViewModel.orderSucceeded.value = Unit
                val sessionId = result.ticketSelect.data.session.sessionId
                if (sessionId != null && viewModel.isReservedSession(sessionId)) {
                    sharedEditOrderViewModel.finishRequested.value = Unit
                } else {
                    viewModel.checkMerchandiseExists()
                }
            }
        }
        viewModel.merchandiseExistsAction.observe(viewLifecycleOwner) {
            it.value?.let { response ->
                when (response.data.merchandiseExists) {
                    // Only the two boolean outcomes are handled: true opens item editing, false
                    // finishes.
                    true -> sharedEditOrderViewModel.editItemsRequested.value = Unit
                    false -> sharedEditOrderViewModel.finishRequested.value = Unit
                }
            }
        }

        viewModel.selectTicketsErrorDriver.observeWithLifecycle(
            viewLifecycleOwner
        ) {
            // The raw error is logged before the parsed message is shown.
            Logger2.error(it)
            showError(uiUtils, toErrorMessage(it, errorUtils))
        }
    }

    private fun setupContinueAccessibility() {
        ViewCompat.setAccessibilityDelegate(
            binding.submitButton,
            ClickAccessibilityDelegate(getString(R.string.seat_select_continue_button_desc))
        )
    }

    override fun onTicketSelected(ticket: TicketType) {
        // This runs before updateSelectedTickets, so the copy reflects whatever events holds after
        // the update.
        viewModel.updateSelectedTicketType(ticket)
        updateSelectedTickets()
    }

    fun setupClickListeners() {
        binding.secondaryButton.setOnClickListener {
            // Reloads the ticket info unconditionally, unlike the startIfNotInitialized call in
            // onViewCreated.
            viewModel.selectedTicketsInfoAction.input(Unit).start()
        }

        binding.submitButton.setOnClickListener {
            // A selection made only of child tickets is blocked with an explanatory dialog.
            // Anything else goes on to confirmation.
            val onlyChildTicketsSelected = binding.editTicketContainer.onlyChildTicketsSelected
            if (onlyChildTicketsSelected) {
                dialogManager.showFancyDialog(
                    requireContext(),
                    message = getString(R.string.child_tickets_selected_message),
                    positiveText = getString(R.string.okay)
                )
            } else {
                confirmTicketSelection()
            }
        }
    }

    fun confirmTicketSelection() {
        // Prefer the current presentation's showtime, falling back to the view model's.
        val curSessionTime = repository.getCurrentPresentationSession()?.showTimeUtc
            ?: viewModel.showtimeDateString

        // selectTickets runs directly when validateSessionTime returns true. If
        // validateSessionTime invokes its listeners, clickListener makes the same call and
        // cancelListener sends the shared model to orderHome.
        if (uiUtils.validateSessionTime(
                time = curSessionTime,
                clickListener = { _, _ ->
                    viewModel.selectTickets(binding.editTicketContainer.getSelectedTickets())
                },
                cancelListener = { _, _ ->
                    sharedEditOrderViewModel.orderHome.value = Unit
                }
            )
        ) {
            // Need to have a valid session in order to select tickets.
            viewModel.selectTickets(binding.editTicketContainer.getSelectedTickets())
        }
    }

    fun bindTicketSelect(ticketSelect: TicketSelect) {
        // This fragment is passed as both listener types, so the container's increment and
        // ticket-type callbacks come back to its overrides.
        binding.editTicketContainer.setData(
            ticketSelect = ticketSelect,
            listener = this,
            onTicketTypeViewCallBack = this,
            uiUtils = uiUtils
        )
    }

    fun updateSelectedTickets() {
        // A null events value publishes an empty list rather than null.
        sharedEditOrderViewModel.selectedTicketsData.value =
            viewModel.events.value ?: listOf()
    }

    override fun showErrorMessage() {
        uiUtils.showFailureDialog(R.string.oops, R.string.order_error, null)
    }

    override fun setSubmitEnabled(enable: Boolean) {
        // While disabled, the button ignores clicks, so the submit listener only runs when the
        // container has enabled it.
        binding.submitButton.isEnabled = enable
    }

    /**
     * This is the same string as the activity title set in onViewCreated.
     */
    override val announcementText: String get() = getString(R.string.order_food_drinks_title)
}
