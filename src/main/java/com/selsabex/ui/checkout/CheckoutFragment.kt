/*
 * Runs the checkout screen. It inflates the order layout, builds a screen-scoped CheckoutViewModel
 * from the injected interactions, and binds that model's visibility, alpha, enabled-state, text
 * and accessibility streams to views, scoped to the view's lifecycle. Taps either call the view
 * model directly or write to an activity-scoped shared checkout model. The fragment also observes
 * that shared model for values coming back, such as a chosen card or an added gift card.
 * onViewCreated fixes the order: it fetches the shared model, then attaches every binding and
 * observer, and only then starts the checkout details request, so the first result already has
 * listeners.
 */
package com.selsabex.ui.checkout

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
import com.selsabex.utils.binding.binder.filterPresent
import com.selsabex.utils.binding.binder.rxEnabled
import com.selsabex.utils.binding.binder.rxText
import com.selsabex.utils.binding.binder.rxVisibility
import com.selsabex.analytics.AnalyticsUtil
import com.selsabex.data.accessibility.ClickAccessibilityDelegate
import com.selsabex.data.interactions.AddGiftCardInteraction
import com.selsabex.data.interactions.CancelCurrentSessionInteraction
import com.selsabex.data.interactions.CompleteOrderInteraction
import com.selsabex.data.interactions.GetCheckoutDetailsInteraction
import com.selsabex.data.interactions.GetUserEmailPasswordInteraction
import com.selsabex.data.interactions.GiftCardUpdatedPinInteraction
import com.selsabex.data.interactions.LoginGetCardVaultInteraction
import com.selsabex.data.interactions.RemoveGiftCardLineItemInteraction
import com.selsabex.data.interactions.ReportEmergencyLogInteraction
import com.selsabex.data.interactions.SwapVoucherInteraction
import com.selsabex.data.model.BookingSummary
import com.selsabex.data.model.CheckoutResponse
import com.selsabex.data.model.CompleteOrderResponse
import com.selsabex.data.model.CreditCard
import com.selsabex.data.model.DebugSettings
import com.selsabex.data.model.GeneralSeatData
import com.selsabex.data.model.GiftCard
import com.selsabex.data.model.ReservedSeatData
import com.selsabex.data.model.checkoutinfo.GeneralCheckoutErrorInfo
import com.selsabex.data.model.checkoutinfo.GiftCardInfo
import com.selsabex.data.model.checkoutinfo.InteractionDialogInfo
import com.selsabex.data.repository.MarketScheduleRepository
import com.selsabex.data.repository.QueueRepository
import com.selsabex.ui.addGiftCard.AddGiftCardArgs
import com.selsabex.utils.SessionUtils
import com.selsabex.utils.interfaces.DialogManager
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.OrderDetailsBinding
import com.selsabex.utils.binding.binder.toDriver
import app.util.SeatsByRow
import app.util.DialogHelper
import app.util.ShowtimeFormatter
import javax.inject.Inject
import app.logging.AppLogger
import com.selsabex.utils.binding.livedata.toObservable
import app.ui.extensions.observeWithLifecycle
import com.selsabex.utils.binding.binder.rxAlpha
import com.selsabex.utils.binding.binder.rxContentDescription
import com.selsabex.utils.binding.type.Optional
import com.selsabex.R
import dialog.CustomAlertDialog
import app.checkout.CheckoutViewModel as SharedCheckoutViewModel

@AndroidEntryPoint
class CheckoutFragment : Hilt_CheckoutFragment(), SessionUtils.SessionTimerUpdateListener {
    @Inject
    lateinit var stringUtils: ShowtimeFormatter
    @Inject
    lateinit var ticketStubUtils: SeatsByRow
    @Inject
    lateinit var debugSettings: DebugSettings
    @Inject
    lateinit var scheduleRepository: MarketScheduleRepository
    @Inject
    lateinit var queueRepository: QueueRepository
    @Inject
    lateinit var analyticsUtil: AnalyticsUtil
    @Inject
    lateinit var dialogManager: DialogManager
    @Inject
    lateinit var uiHelper: DialogHelper
    @Inject
    lateinit var reportEmergencyLogInteraction: ReportEmergencyLogInteraction
    @Inject
    lateinit var checkoutDetailsInteraction: GetCheckoutDetailsInteraction
    /**
     * Both card vault interactions have the same type. They are passed to the view model as
     * separate constructor arguments in this order. Later, onRefreshRequested starts the automatic
     * login path and onPayNowClicked starts the user-started one.
     */
    @Inject
    lateinit var autoCardVaultInteractionWithLogin: LoginGetCardVaultInteraction
    @Inject
    lateinit var userInitiatedCardVaultInteraction: LoginGetCardVaultInteraction
    @Inject
    lateinit var addGiftCardInteraction: AddGiftCardInteraction
    @Inject
    lateinit var completeOrderInteraction: CompleteOrderInteraction
    @Inject
    lateinit var cancelCurrentSessionInteraction: CancelCurrentSessionInteraction
    @Inject
    lateinit var swapVoucherInteraction: SwapVoucherInteraction
    @Inject
    lateinit var giftCardUpdatedPinInteraction: GiftCardUpdatedPinInteraction
    @Inject
    lateinit var removeGiftCardLineItemInteraction: RemoveGiftCardLineItemInteraction
    @Inject
    lateinit var getUserEmailPasswordInteraction: GetUserEmailPasswordInteraction

    /**
     * Set in onCreateView; any use before that, or from a handler that outlives the view, throws
     * for an uninitialized lateinit property.
     */
    private lateinit var binding: OrderDetailsBinding
    /**
     * Assigned in onViewCreated from the activity's provider, so it is shared with whatever else
     * that activity hosts and outlives this view. Every handler that writes to it, and
     * observeSharedCheckoutState, must run after that assignment.
     */
    private lateinit var sharedCheckoutViewModel : SharedCheckoutViewModel

    /**
     * NONE skips synchronization, so the first read must come from a single thread. Here that is
     * the main thread in onViewCreated.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        val fragment = this

        // The provider keeps the model in this fragment's ViewModelStore and returns that instance
        // on later requests, so create runs only when none is stored yet. The unchecked cast to T
        // holds because only CheckoutViewModel is ever requested.
        ViewModelProvider(this, object : AbstractSavedStateViewModelFactory(this, null) {
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
                return CheckoutViewModel(
                    fragment.checkoutDetailsInteraction,
                    fragment.autoCardVaultInteractionWithLogin,
                    fragment.userInitiatedCardVaultInteraction,
                    fragment.completeOrderInteraction,
                    fragment.swapVoucherInteraction,
                    fragment.getUserEmailPasswordInteraction,
                    fragment.reportEmergencyLogInteraction,
                    fragment.cancelCurrentSessionInteraction,
                    fragment.removeGiftCardLineItemInteraction,
                    fragment.repository,
                    fragment.queueRepository,
                    fragment.addGiftCardInteraction,
                    fragment.giftCardUpdatedPinInteraction,
                    fragment.scheduleRepository) as T
            }
        }).get(CheckoutViewModel::class.java)
    }

    /**
     * Delegates to viewModelLazy. The factory captures the injected fields at first read, so
     * reading this before injection would hit uninitialized lateinit properties.
     */
    internal val viewModel: CheckoutViewModel by viewModelLazy

    /**
     * Bind the alpha of the voucher and gift card containers
     */
    private fun bindContainersAlpha() {
        binding.extrasLayout.rxAlpha().bind(viewLifecycleOwner, viewModel.paymentAlpha)
        binding.promoLayout.rxAlpha().bind(viewLifecycleOwner, viewModel.payButtonAlpha)
    }

    /**
     * Bind the enabled states of the pay button and the voucher and gift card containers
     */
    private fun bindEnabledStates() {
        binding.primaryButton.rxEnabled().bind(viewLifecycleOwner, viewModel.paymentControlsEnabled)
        binding.extrasLayout.rxEnabled().bind(viewLifecycleOwner, viewModel.payButtonEnabled)
        binding.promoLayout.rxEnabled().bind(viewLifecycleOwner, viewModel.payButtonEnabled)
    }

    /**
     * Observe the one-off events of the ViewModel
     */
    private fun observeEvents() {
        // The dialog helper's loading indicator follows the view model's loadingVisibility stream,
        // not a view in this layout.
        uiHelper.getVisibilityBindable().bind(viewLifecycleOwner, viewModel.loadingVisibility)
        viewModel.userLoginCompleted.observeWithLifecycle(viewLifecycleOwner, ::onPaymentAfterLogin)
        viewModel.giftCardDialog.observeWithLifecycle(viewLifecycleOwner, ::onGiftCardInfoUpdated)
        viewModel.interactionDialog.observeWithLifecycle(viewLifecycleOwner, ::onInteractionDialog)
        viewModel.giftCardAddedEvent.observeWithLifecycle(viewLifecycleOwner, ::onSwapVoucherRequested)
        viewModel.unreservedSessionInfo.observeWithLifecycle(viewLifecycleOwner, ::logSeatData)
        viewModel.orderSummary.observeWithLifecycle(viewLifecycleOwner, ::onBookingInfoLoaded)
        viewModel.reservedSessionInfo.observeWithLifecycle(viewLifecycleOwner, ::onReservedSeatsLoaded)
        viewModel.paymentButtonDisabled.observeWithLifecycle(viewLifecycleOwner, ::updatePayNowText)
        // This stream is observed with plain observe, unlike the rest. Each value arrives as an
        // Optional that onOrderCompleted unwraps.
        viewModel.completeOrderInteraction.observe(viewLifecycleOwner, ::onOrderCompleted)
        viewModel.beldaVexConfirmationSummary.observeWithLifecycle(viewLifecycleOwner, ::forwardLoyaltySummary)
        viewModel.ticketConfirmationSummary.observeWithLifecycle(viewLifecycleOwner, ::forwardTicketSummary)
        viewModel.completionEvent.observeWithLifecycle(viewLifecycleOwner, ::showRetryPrompt)
        viewModel.reloadEvent.observeWithLifecycle(viewLifecycleOwner, ::showSessionExpiredDialog)
        viewModel.orderNotConfirmed.observeWithLifecycle(viewLifecycleOwner, ::onMissingBooking)
    }

    /**
     * Bind the texts of the pay button and the policy sections
     */
    private fun bindTexts() {
        // Each checkout response from filterPresent is mapped to a pay button label: a paid order
        // gives order_in_progress_msg; a null or unpaid order gives order_pending_msg.
        val subtitle = viewModel.getCheckoutDetailsInteraction.toObservable().filterPresent().map { response ->
            val order = response.data.order
            if (order != null && order.isPaid()) {
                getString(R.string.order_in_progress_msg)
            } else {
                getString(R.string.order_pending_msg)
            }
        }.toDriver()

        binding.primaryButton.rxText().bind(viewLifecycleOwner, subtitle)
        binding.titleText.rxText().bind(viewLifecycleOwner, viewModel.agePolicyLabel)
        binding.messageText.rxText().bind(viewLifecycleOwner, viewModel.agePolicy)
        binding.noteText.rxText().bind(viewLifecycleOwner, viewModel.latePolicy)
        binding.codeText.rxText().bind(viewLifecycleOwner, viewModel.selectedCardDisplayName)
    }

    /**
     * Indicate to the user that the payment session has expired
     */
    private fun showSessionExpiredDialog(it: Unit) {
        dialogManager.showFancyDialog(
            context = requireContext(),
            title = getString(R.string.payment_session_expired_msg),
            message = getString(R.string.payment_session_expired_details)
        )
    }

    /**
     * Log an error and notify the user that their booking is incomplete
     */
    private fun onMissingBooking(it: Unit) {
        // Logs the missing booking before telling the user. The Unit argument only carries the
        // event.
        AppLogger.logFirebaseError("Booking is null")
        uiHelper.showMessageRes(R.string.incomplete_booking_payment_error)
    }

    /**
     * Show a general checkout error
     */
    private fun showGeneralError(it: Optional<GeneralCheckoutErrorInfo>) {
        // An empty Optional returns without any dialog; a present one shows its message and
        // positive label.
        val errorInfo = it.orNull() ?: return

        with(errorInfo) {
            showGeneralErrorDialog(message, positiveText)
        }
    }

    /**
     * Pass the CheckoutResponse along to the ViewModel
     */
    private fun onCheckoutLoaded(it: CheckoutResponse) {
        // Forwards a CheckoutResponse received through the shared model's paymentState to the view
        // model's loyalty member check.
        viewModel.checkForLoyaltyMember(it)
    }

    /**
     * Forward the selected card to the view model
     */
    private fun onCardClicked(it: CreditCard) {
        // Called when the shared model's orderState emits a card.
        viewModel.selectCreditCard(it)
    }

    /**
     * Forward the selected card to the view model
     */
    private fun onGiftCardChanged(it: String) {
        // Called with a display name from the shared model's ticketState; the view model picks the
        // card by that name.
        viewModel.selectCardByDisplayName(it)
    }

    /**
     * Reload the checkout details
     */
    private fun onRetryButtonClicked(button: View) {
        viewModel.loadCheckoutDetails()
    }

    /**
     * Forward the gift card to the view model
     */
    private fun onGiftCardSelected(it: GiftCard) {
        // Receives a gift card from the shared model's errorState and asks the view model to
        // update its PIN.
        viewModel.updateGiftCardPin(it)
    }

    /**
     * Forward the added gift card to the view model
     */
    private fun onGiftCardAdded(it: GiftCard) {
        // Receives a gift card from the shared model's couponState.
        viewModel.addGiftCard(it)
    }

    /**
     * Track that a payment session error has occurred
     */
    private fun onSessionError(e: Throwable) {
        // Records a failed checkout; a Throwable with a null message is tracked with an empty
        // string.
        viewModel.trackCheckoutComplete(false, e.message ?: "")
    }

    /**
     * Reload the checkout details
     */
    private fun onRetryLoad(f: Unit) {
        // Triggered by the shared model's sessionState; loads the checkout details again.
        viewModel.loadCheckoutDetails()
    }

    /**
     * Start the automatic card vault login
     */
    private fun onRefreshRequested(f: Unit) {
        // Triggered by the shared model's merchState. It feeds Unit to the automatic card vault
        // login and starts it.
        viewModel.autoLoginGetCardVaultInteraction.input(Unit).start()
    }

    /**
     * Remove the line item with the given id
     */
    private fun onVoucherCodeEntered(it: String) {
        // Despite its name, this passes the string from the shared model's dialogState to
        // removeGiftCard.
        viewModel.removeGiftCard(it)
    }

    /**
     * Start the voucher swap with the given value
     */
    private fun onGiftCardNumberEntered(it: String) {
        // The string from the shared model's receiptState becomes the swap interaction's input
        // before it starts.
        viewModel.swapVoucherInteraction.input(it)
            .start()
    }

    /**
     * Forward the completed order data to the view model
     */
    private fun onOrderCompleted(it: Optional<CompleteOrderResponse>) {
        // An empty Optional is ignored; otherwise only the response's data goes to the view model.
        val response = it.orNull() ?: return
        viewModel.onOrderCompleted(response.data)
    }

    /**
     * Fires on the view model's giftCardAddedEvent and signals the shared model's pinState.
     */
    private fun onSwapVoucherRequested(f: Unit) {
        sharedCheckoutViewModel.pinState.value = Unit
    }

    /**
     * Copies a present loyalty booking summary into the shared model's confirmState; an empty one
     * changes nothing.
     */
    private fun forwardLoyaltySummary(it: Optional<BookingSummary>) {
        val summary = it.orNull() ?: return
        sharedCheckoutViewModel.confirmState.value = summary
    }

    /**
     * Same as forwardLoyaltySummary, but writes the ticket summary to stubState.
     */
    private fun forwardTicketSummary(it: Optional<BookingSummary>) {
        val summary = it.orNull() ?: return
        sharedCheckoutViewModel.stubState.value = summary
    }

    /**
     * Shown on the view model's completionEvent. Pressing OK calls onRetryClicked, which ignores
     * the binding.root passed only to fill its View parameter.
     */
    private fun showRetryPrompt(f: Unit) {
        val message = getString(R.string.checkout_notice_title)
        uiHelper.showMessageWithOk(message) { onRetryClicked(binding.root) }
    }

    /**
     * Click handler for retryButton; starts a fresh checkout details load.
     */
    private fun onRetryPressed(button: View) {
        viewModel.loadCheckoutDetails()
    }

    /**
     * Signals the shared model's bookingState; the view argument is unused.
     */
    private fun onRetryClicked(button: View) {
        sharedCheckoutViewModel.bookingState.value = Unit
    }

    private fun onCreditCardClicked(button: View) {
        openCardSelection()
    }

    fun openVoucherSwap() {
        // Reads the latest checkout result held by the interaction. If there is no result or no
        // voucher list, orEmpty makes an empty list, so cardState always gets a non-null list.
        val checkoutResult = viewModel.getCheckoutDetailsInteraction.value?.orNull()
        val validVouchers = checkoutResult?.data?.swappableVoucherTicketTypes.orEmpty()
        sharedCheckoutViewModel.cardState.value = validVouchers
    }

    fun openCardSelection() {
        // A null response or a null cardWallet both go to new card entry; any non-null wallet
        // signals giftCardState.
        when (viewModel.getCheckoutResponse()?.data?.cardWallet) {
            null -> openNewCardEntry()
            else -> sharedCheckoutViewModel.giftCardState.value = Unit
        }
    }

    fun openNewCardEntry() {
        sharedCheckoutViewModel.voucherState.value = Unit
    }

    private fun onSelectCardClicked(button: View) {
        openCardSelection()
    }

    /**
     * Returns the same checkout_title string that onViewCreated sets as the activity title.
     */
    override val announcementText: String
        get() = getString(R.string.checkout_title)

    /**
     * Ignores an empty Optional; otherwise opens the gift card flow with the info's card and
     * flags.
     */
    private fun onGiftCardInfoUpdated(it: Optional<GiftCardInfo>) {
        val giftCardInfo = it.orNull() ?: return

        with(giftCardInfo) {
            showGiftCardDialog(giftCard, isUpdatingPin, isAdding)
        }
    }

    /**
     * Tracks the gift card tap before posting arguments to clearState. From onAddGiftCardClicked,
     * for example, the arguments are a null card, isUpdatingPin false and isAdding true.
     */
    fun showGiftCardDialog(
        giftCard: GiftCard?,
        isUpdatingPin: Boolean,
        isAdding: Boolean
    ) {
        viewModel.tappedGiftCard()
        sharedCheckoutViewModel.clearState.value = AddGiftCardArgs(
            giftCard,
            isUpdatingPin,
            isAdding
        )
    }

    private fun onAddCardClicked(button: View) {
        openCardSelection()
    }

    /**
     * Unpacks a present dialog info into the message, button labels and optional callback for
     * showInteractionDialog.
     */
    private fun onInteractionDialog(it: Optional<InteractionDialogInfo>) {
        val interactionDialog = it.orNull() ?: return

        with(interactionDialog) {
            showInteractionDialog(message, positiveText, negativeText, callback)
        }
    }

    /**
     * A null action makes the press a no-op; the view parameter is unused.
     */
    private fun invokeOnAction(action: (() ->Unit)?, view: View) {
        action?.invoke()
    }

    fun showInteractionDialog(
        message: String?,
        positiveText: String,
        negativeText: String,
        onActionPressed: (() -> Unit)?
    ) {
        // Uses the activity as context, so it throws if the fragment is detached. Only the
        // positive button runs onActionPressed; the negative button gets no callback here.
        dialogManager.showFancyDialog(
            context = requireActivity(),
            title = getString(R.string.checkout_dialog_title),
            message = message,
            positiveText = positiveText,
            negativeText = negativeText,
            showNegativeButton = true,
            onPositivePressed = { invokeOnAction(onActionPressed, it) }
        )
    }

    /**
     * lineItemRemovePressed supplies the id. The lambda captures it so a positive press passes the
     * same id to onRemoveLineItemConfirmed.
     */
    private fun showRemoveLineItemDialog(lineItemId: String) {
        val deleteLabel = getString(R.string.order_remove_voucher_label)
        val boolLabel = getString(R.string.cancel_label)

        dialogManager.showFancyDialog(
            context = requireActivity(),
            title = getString(R.string.order_remove_voucher_msg),
            message = deleteLabel,
            positiveText = boolLabel,
            showNegativeButton = true,
            onPositivePressed = { onRemoveLineItemConfirmed(lineItemId, it) }
        )
    }

    /**
     * Show an error dialog with the given message
     */
    private fun showGeneralErrorDialog(message: String?, positiveText: String) {
        // Has only a positive button and no callback, so it only informs the user.
        dialogManager.showFancyDialog(
            context = requireActivity(),
            title = getString(R.string.checkout_dialog_title),
            message = message,
            positiveText = positiveText
        )
    }

    /**
     * Continue if the payment flag is set, otherwise start the user initiated login
     */
    private fun onPayNowClicked(button: View) {
        // When checkoutPaymentRelay holds true, the flow continues at once. False or no value
        // starts the user-started vault login. When userLoginCompleted emits later,
        // onPaymentAfterLogin reaches the same continue step.
        when (viewModel.checkoutPaymentRelay.value) {
            true -> onContinueRequested()
            else -> viewModel.userInitiatedLoginGetCardVaultInteraction.input(Unit).start()
        }
    }

    /**
     * Continue once the user has logged in
     */
    private fun onPaymentAfterLogin(it: Unit) {
        // Reached through the view model's userLoginCompleted event after a login that
        // onPayNowClicked started.
        onContinueRequested()
    }

    /**
     * Notify the shared view model and log the tap
     */
    private fun onContinueRequested() {
        // Signals the shared model first, then tracks the unlock tap in the view model.
        sharedCheckoutViewModel.lineItemState.value = Unit
        viewModel.tappedUnlockCardWallet()
    }

    /**
     * Inflates with attachToParent false, since the fragment manager adds the returned root to the
     * container itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_checkout, container, false
        )

        return binding.root
    }

    /**
     * Update the order progress text
     */
    private fun updatePayNowText(inProgress: Boolean) {
        // Example: true shows pay_now_in_progress_label and false shows checkout_available_msg. It
        // is driven by paymentButtonDisabled.
        binding.subtotalText.text = getString(if (inProgress) R.string.pay_now_in_progress_label else R.string.checkout_available_msg)
    }

    /**
     * Show the movie info and booking summary
     */
    private fun onBookingInfoLoaded(data: Optional<CheckoutViewModel.BookingMovieCheckoutInfo>) {
        // Destructures the present value into movie info and summary. A non-null summary hides
        // seatText; a null summary leaves that view's visibility unchanged.
        val (info, summary) = data.orNull() ?: return
        if (summary != null) {
            binding.seatText.visibility = View.GONE
        }

        binding.bookingDetails.bindMovieInfo(info, summary)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Must come before observeSharedCheckoutState and before any handler that writes shared
        // state.
        sharedCheckoutViewModel = ViewModelProvider(requireActivity())[SharedCheckoutViewModel::class.java]

        // Records the checkout view each time the view is created.
        analyticsUtil.viewCheckout()

        activity?.title = getString(R.string.checkout_title)

        // Bindings and observers attach before the details request below starts, so no emission
        // from that request arrives unobserved.
        bindVisibility()
        bindContainersAlpha()
        bindEnabledStates()
        observeEvents()
        bindTexts()
        observeErrors()
        bindLineItems()
        bindAccessibility()
        observeSharedCheckoutState()
        setClickListeners()

        // request data on the checkout screen
        viewModel.getCheckoutDetailsInteraction.input(Unit)
            .start()
    }

    /**
     * Binds the content descriptions to view model streams and gives each tappable view a
     * ClickAccessibilityDelegate with its own label.
     */
    private fun bindAccessibility() {
        binding.bookingDetails.rxContentDescription().bind(viewLifecycleOwner, viewModel.bookingContentDescription)
        binding.detailsCard.rxContentDescription().bind(viewLifecycleOwner, viewModel.paymentContentDescription)
        binding.lineItem.additionalContentDescription = getString(R.string.edit_help_msg)
        binding.promoLayout.apply {
            ViewCompat.setAccessibilityDelegate(this, ClickAccessibilityDelegate(getString(R.string.checkout_stub_msg)))
        }
        binding.extrasLayout.apply {
            ViewCompat.setAccessibilityDelegate(this, ClickAccessibilityDelegate(getString(R.string.checkout_confirm_msg)))
        }
        binding.seatText.apply {
            ViewCompat.setAccessibilityDelegate(this, ClickAccessibilityDelegate(getString(R.string.add_gift_card)))
        }
        binding.secondaryButton.apply {
            ViewCompat.setAccessibilityDelegate(this, ClickAccessibilityDelegate(getString(R.string.order_card_title)))
        }
        binding.cancelButton.apply {
            ViewCompat.setAccessibilityDelegate(this, ClickAccessibilityDelegate(getString(R.string.card_wallet_title)))

        }
        binding.detailsCard.apply {
            ViewCompat.setAccessibilityDelegate(this, ClickAccessibilityDelegate(getString(R.string.gift_cards)))

        }
    }

    /**
     * Bind the receipt line items
     */
    private fun bindLineItems() {
        // The line item view's rxLineItems receives the view model's receipt line items.
        binding.lineItem.rxLineItems.bind(viewLifecycleOwner, viewModel.receiptLineItems)
    }

    /**
     * Maps each shared state stream to a handler, all bound to the view lifecycle so they stop
     * when the view is destroyed.
     */
    private fun observeSharedCheckoutState() {
        sharedCheckoutViewModel.run {
            orderState.observe(viewLifecycleOwner, ::onCardClicked)
            ticketState.observe(viewLifecycleOwner, ::onGiftCardChanged)
            merchState.observe(viewLifecycleOwner, ::onRefreshRequested)
            sessionState.observe(viewLifecycleOwner, ::onRetryLoad)
            paymentState.observe(viewLifecycleOwner, ::onCheckoutLoaded)
            couponState.observe(viewLifecycleOwner, ::onGiftCardAdded)
            dialogState.observe(viewLifecycleOwner, ::onVoucherCodeEntered)
            errorState.observe(viewLifecycleOwner, ::onGiftCardSelected)
            receiptState.observe(viewLifecycleOwner, ::onGiftCardNumberEntered)
        }
    }

    /**
     * Bind the visibility of the checkout views
     */
    private fun bindVisibility() {
        // Each view's visibility follows one view model stream. The bindings are grouped as order
        // paid/unpaid and vault, card selection, and overall content, error and progress.
        binding.totalText.rxVisibility().bind(viewLifecycleOwner, viewModel.orderPaidVisibility)
        binding.containerFrame.rxVisibility().bind(viewLifecycleOwner, viewModel.cardVaultContentVisibility)
        binding.headerCard.rxVisibility().bind(viewLifecycleOwner, viewModel.orderUnpaidVisibility)
        binding.loadingIndicator.rxVisibility().bind(viewLifecycleOwner, viewModel.cardVaultLoadingVisibility)

        binding.summaryLayout.rxVisibility().bind(viewLifecycleOwner, viewModel.vaultLockedVisibility)
        binding.detailsCard.rxVisibility().bind(viewLifecycleOwner, viewModel.selectedCreditCardVisibility)
        binding.actionsLayout.rxVisibility().bind(viewLifecycleOwner, viewModel.noCardVisibility)
        binding.lineItem.rxVisibility().bind(viewLifecycleOwner, viewModel.paymentOptionsVisibility)

        binding.refreshIndicator.rxVisibility().bind(viewLifecycleOwner, viewModel.paymentUpdatingProgressVisibility)
        binding.contentScroll.rxVisibility().bind(viewLifecycleOwner, viewModel.checkoutContentVisibility)
        binding.itemsLayout.rxVisibility().bind(viewLifecycleOwner, viewModel.checkoutErrorVisibility)
        binding.subtitleText.rxVisibility().bind(viewLifecycleOwner, viewModel.cardSelectionVisibility)
    }

    /**
     * Assigns click handlers and the line item's remove callback. Several views share
     * openCardSelection through differently named handlers.
     */
    private fun setClickListeners() {
        binding.retryButton.setOnClickListener(::onRetryPressed)
        binding.lineItem.lineItemRemovePressed = ::showRemoveLineItemDialog
        binding.extrasLayout.setOnClickListener(::onVoucherClicked)
        binding.promoLayout.setOnClickListener(::onAddGiftCardClicked)
        binding.primaryButton.setOnClickListener(::onCheckoutConfirmed)
        binding.seatText.setOnClickListener(::onCancelClicked)
        binding.retryButton.setOnClickListener(::onRetryButtonClicked)
        binding.secondaryButton.setOnClickListener(::onPayNowClicked)
        binding.rowText.setOnClickListener(::onCreditCardClicked)
        binding.cancelButton.setOnClickListener(::onSelectCardClicked)
        binding.detailsCard.setOnClickListener(::onAddCardClicked)
    }

    private fun observeErrors() {
        // General errors arrive as Optionals and completion failures as Throwables. Both are
        // observed for the view's lifecycle.
        viewModel.generalErrorInfo.observeWithLifecycle(viewLifecycleOwner) { showGeneralError(it) }
        viewModel.completeOrderError.observeWithLifecycle(viewLifecycleOwner) { onSessionError(it) }
    }

    private fun onVoucherClicked(button: View) {
        // A null relay value counts as true. So before any value is set, tapping opens the voucher
        // swap rather than the no-voucher notice.
        if (viewModel.giftCardRelay.value ?: true) {
            openVoucherSwap()
        } else {
            dialogManager.showFancyDialog(
                context = requireActivity(),
                title = getString(R.string.checkout_notice_title),
                message = getString(R.string.no_voucher_msg),
                positiveText = getString(R.string.ok_label)
            )
        }
    }

    /**
     * Opens the gift card flow in add mode with no existing card.
     */
    private fun onAddGiftCardClicked(button: View) {
        showGiftCardDialog(
            null,
            isUpdatingPin = false,
            isAdding = true
        )
    }

    /**
     * Tracks the pay tap first, then finishes the order with the special instructions currently
     * held by the line item view.
     */
    private fun onCheckoutConfirmed(button: View) {
        viewModel.tappedPayNow()
        viewModel.finishOrder(binding.lineItem.specialInstructions)
    }

    /**
     * Tracks the edit tap, then signals the shared model's emailState.
     */
    private fun onCancelClicked(button: View) {
        viewModel.tappedEditOrder()
        sharedCheckoutViewModel.emailState.value = Unit
    }

    /**
     * Reads the general admission seat data without displaying it
     */
    private fun logSeatData(data: Optional<GeneralSeatData>) {
        val seatData = data.orNull() ?: return

        with(seatData) {
            theaterNumber
            seatCount
        }
    }

    /**
     * Show the reserved seats in the booking details
     */
    private fun onReservedSeatsLoaded(data: Optional<ReservedSeatData>) {
        // Ignores an empty Optional; otherwise passes the reserved seat data to the booking
        // details view.
        val seatData = data.orNull() ?: return

        with(seatData) {
            binding.bookingDetails.setSeatsInfo(this)
        }
    }

    /**
     * Runs only after the user confirms the remove dialog. The view argument is unused.
     */
    private fun onRemoveLineItemConfirmed(
        lineItemId: String,
        view: View
    ) {
        viewModel.removeGiftCard(lineItemId)
    }
}
