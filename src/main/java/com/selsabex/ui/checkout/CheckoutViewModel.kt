/*
 * Runs the checkout screen. It loads a checkout response through getCheckoutDetailsInteraction,
 * then combines that response with the newly entered credit card and an order-completed flag into
 * checkoutStateStream. Almost every visibility, label, alpha and enabled flag the screen binds to
 * is derived from that state. Payment changes (vault unlock, voucher swap, gift card add, removal
 * or PIN update) each yield an updated response, and bindRelays writes it back into
 * getCheckoutDetailsInteraction, so the derived graph re-emits from one held value. Failures of
 * all interactions pass through mapError into handleCheckoutError, which fills the error, dialog
 * or gift-card relays; finishOrder starts completeOrderInteraction, whose results feed the
 * confirmation streams.
 */
package com.selsabex.ui.checkout

import androidx.lifecycle.MutableLiveData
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
import com.selsabex.data.interactions.requestmodels.GiftCardRequest
import com.selsabex.data.model.BookingMovieInfo
import com.selsabex.data.model.BookingSummary
import com.selsabex.data.model.GeneralSeatData
import com.selsabex.data.model.ReservedSeatData
import com.selsabex.data.model.Card
import com.selsabex.data.model.Checkout
import com.selsabex.data.model.CheckoutResponse
import com.selsabex.data.model.CheckoutErrorContainer
import com.selsabex.data.model.CheckoutState
import com.selsabex.data.model.CompleteOrder
import com.selsabex.data.model.CreditCard
import com.selsabex.data.model.GiftCard
import com.selsabex.data.model.ReceiptLineItem
import com.selsabex.data.model.RootBookingSummary
import com.selsabex.data.model.UpcomingBooking
import com.selsabex.data.model.analytics.AlamoAnalytic
import com.selsabex.data.model.analytics.AlamoApiError
import com.selsabex.data.model.checkoutinfo.GeneralCheckoutErrorInfo
import com.selsabex.data.model.checkoutinfo.GiftCardInfo
import com.selsabex.data.model.checkoutinfo.InteractionDialogInfo
import com.selsabex.data.model.checkoutinfo.OrderInfo
import com.selsabex.data.model.enums.MotherError
import com.selsabex.data.model.response.OrderPayment
import com.selsabex.data.model.sealedclasses.PaymentButtonDisabled
import com.selsabex.data.repository.MarketScheduleRepository
import com.selsabex.data.repository.QueueRepository
import com.selsabex.data.repository.Repository
import com.selsabex.utils.binding.type.Visibility
import com.selsabex.utils.interfaces.CheckoutPaymentModelRetriever
import com.selsabex.utils.interfaces.DateManipulator
import com.selsabex.utils.interfaces.JodaDateManipulator
import com.google.firebase.perf.FirebasePerformance
import dagger.hilt.android.lifecycle.HiltViewModel
import com.selsabex.utils.binding.binder.asDriver
import com.selsabex.utils.binding.binder.driveWith
import com.selsabex.utils.binding.binder.observeWith
import app.ui.extensions.stripFirstFourChars
import com.selsabex.data.Interaction
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import com.selsabex.utils.binding.livedata.asObservable
import com.selsabex.utils.binding.type.Optional
import app.res.StringIds
import retrofit2.HttpException
import com.selsabex.utils.binding.binder.bindDriver
import rx.toCheckoutErrorContainer
import com.selsabex.utils.binding.binder.unwrap
import app.checkout.CheckoutMapper
import app.ui.LifecycleViewModel

/**
 * Two LoginGetCardVaultInteraction instances are injected. The auto one is started from inside the
 * view model, by shouldAutoUnlockVault and by the retry dialogs. The user-initiated one is never
 * started here; only its executing, error and completed streams are observed. Only its errors can
 * trigger reloadEvent, and its completion is exposed as userLoginCompleted.
 */
@HiltViewModel
class CheckoutViewModel @Inject constructor(
    val getCheckoutDetailsInteraction: GetCheckoutDetailsInteraction,
    val autoLoginGetCardVaultInteraction: LoginGetCardVaultInteraction,
    val userInitiatedLoginGetCardVaultInteraction: LoginGetCardVaultInteraction,
    val completeOrderInteraction: CompleteOrderInteraction,
    val swapVoucherInteraction: SwapVoucherInteraction,
    private val getUserEmailPasswordInteraction: GetUserEmailPasswordInteraction,
    private val reportEmergencyLogInteraction: ReportEmergencyLogInteraction,
    private val cancelCurrentSessionInteraction: CancelCurrentSessionInteraction,
    private val removeGiftCardLineItemInteraction: RemoveGiftCardLineItemInteraction,
    val repository: Repository,
    private val queueRepository: QueueRepository,
    private val addGiftCardInteraction: AddGiftCardInteraction,
    private val giftCardUpdatedPinInteraction: GiftCardUpdatedPinInteraction,
    private val scheduleRepository: MarketScheduleRepository,
) : LifecycleViewModel(), CheckoutPaymentModelRetriever, DateManipulator, JodaDateManipulator {

    /**
     * submitCount is itself raised by bindRelays on each add completion, so both zip inputs
     * advance once per added gift card and the event fires once per successful add.
     */
    val giftCardAddedEvent by lazy {
        // zip pairs each count with one add completion in order; the seeded count of zero is
        // dropped before the zip, so the first completion pairs with the first raised count.
        Observable.zip(submitCount.asObservable().filter { it > 0 }, addGiftCardInteraction.completed) { count: Int, _: Unit -> count }
            .map { Unit }
            .asDriver()
    }

    val noCardVisibility by lazy {
        // Visible only when the vault is unlocked yet no saved card is shown. For example, an
        // unlocked vault with an empty wallet gives vaultLocked false and
        // selectedCreditCardVisible false, so the result is true and the view is VISIBLE. zip
        // pairs the nth value of each source, so the two inputs must emit in step.
        Observable.zip(vaultLocked, selectedCreditCardVisible) { vaultLocked: Boolean, selectedCreditCardVisible: Boolean ->
            !vaultLocked && !selectedCreditCardVisible
        }.map { if (it) Visibility.VISIBLE else Visibility.GONE }.asDriver(Visibility.GONE)
    }

    val vaultLockedVisibility by lazy {
        vaultLocked.map { if (it) Visibility.VISIBLE else Visibility.GONE }.asDriver(Visibility.GONE)
    }

    val selectedCreditCardVisibility by lazy {
        selectedCreditCardVisible.map { if (it) Visibility.VISIBLE else Visibility.GONE }.asDriver(Visibility.GONE)
    }

    val orderUnpaidVisibility by lazy {
        // Before the first checkout state, both this and orderPaidVisibility default to GONE. Once
        // orderPaid emits, exactly one of the two is VISIBLE.
        orderPaid.map { if (it) Visibility.GONE else Visibility.VISIBLE }.asDriver(Visibility.GONE)
    }

    val loadingVisibility by lazy { loadingVisibilityStream.asDriver(Visibility.INVISIBLE) }

    val orderPaidVisibility by lazy {
        orderPaid.map { if (it) Visibility.VISIBLE else Visibility.GONE }.asDriver(Visibility.GONE)
    }

    val cardVaultLoadingVisibility by lazy {
        // Both vault logins drive one spinner; the latest executing value from either interaction
        // decides its state.
        Observable.merge(autoLoginGetCardVaultInteraction.executing, userInitiatedLoginGetCardVaultInteraction.executing)
            .map { if (it) Visibility.VISIBLE else Visibility.INVISIBLE }
            .asDriver(Visibility.INVISIBLE)
    }

    val cardVaultContentVisibility by lazy {
        // Mirror of cardVaultLoadingVisibility: the vault content is INVISIBLE while the spinner
        // is VISIBLE, and the reverse.
        Observable.merge(autoLoginGetCardVaultInteraction.executing, userInitiatedLoginGetCardVaultInteraction.executing)
            .map { if (it) Visibility.INVISIBLE else Visibility.VISIBLE }
            .asDriver(Visibility.VISIBLE)
    }

    val paymentUpdatingProgressVisibility by lazy {
        // Only the four payment-changing interactions count here (voucher, gift card add, removal
        // and PIN update); vault logins drive their own spinner instead.
        paymentUpdating.map { if (it) Visibility.VISIBLE else Visibility.GONE }.asDriver(Visibility.GONE)
    }

    val paymentOptionsVisibility by lazy {
        paymentUpdating.map { if (it) Visibility.INVISIBLE else Visibility.VISIBLE }.asDriver(Visibility.VISIBLE)
    }

    val checkoutErrorVisibility by lazy {
        // The error panel is shown by a details load error and hidden again by the next completed
        // load, so a retried load that succeeds clears an earlier error.
        Observable.merge(errorShownOnError, errorHiddenOnCompleted).asDriver(Visibility.INVISIBLE)
    }

    val checkoutContentVisibility by lazy {
        // Opposite of checkoutErrorVisibility: content is GONE on a load error and VISIBLE once a
        // load completes.
        Observable.merge(contentHiddenOnError, contentShownOnCompleted).asDriver(Visibility.VISIBLE)
    }

    val cardSelectionVisibility by lazy { cardSelectionVisibilityStream.asDriver(Visibility.GONE) }

    val paymentButtonDisabled by lazy {
        // Disabled when any payment interaction is executing, no saved card is shown, or the order
        // is already paid. Example: not executing (false), card shown (true), unpaid (false) gives
        // false || false || false, so the button is enabled. bindRelays also reports a true value
        // while in emergency mode.
        Observable.combineLatest(listOf(isExecuting, selectedCreditCardVisible, orderPaid)) { values ->
            values[0] as Boolean || !(values[1] as Boolean) || values[2] as Boolean
        }.asDriver(false)
    }

    val paymentControlsEnabled by lazy { isExecuting.map { !it }.asDriver(true) }

    /**
     * Unlike paymentButtonDisabled, this ignores whether a saved card is shown; payButtonAlpha
     * uses the same two-part condition.
     */
    val payButtonEnabled by lazy {
        Observable.combineLatest(isExecuting, orderPaid) { isExecuting: Boolean, orderPaid: Boolean ->
            !isExecuting && !orderPaid
        }.asDriver(true)
    }

    val hasSelectedCardName by lazy {
        // True after selectCard or selectCardByDisplayName stores a name; selectCreditCard clears
        // the name and turns this false.
        _selectedCardName.asObservable().map { it.value != null }.asDriver(false)
    }

    /**
     * These labels map each checkout response to display text, falling back to an empty string
     * when the theater, film, order or session part is missing.
     */
    val cinemaName by lazy { checkoutResponseStream.map { it.data.theater?.name ?: "" }.asDriver() }

    val filmTitle by lazy { checkoutResponseStream.map { it.data.film?.title ?: "" }.asDriver() }

    /**
     * Seats are joined with the default ", " separator, so seats A1 and A2 become "A1, A2".
     */
    val seatsDescription by lazy { checkoutResponseStream.map { it.data.order?.seats?.joinToString() ?: "" }.asDriver() }

    val showDate by lazy {
        // Date, day and time all come from showTimeClt; a missing session passes an empty string
        // to the formatter.
        checkoutResponseStream.map { getDate(it.data.session?.showTimeClt ?: "") }.asDriver()
    }

    val auditoriumName by lazy { checkoutResponseStream.map { it.data.order?.theaterNumber ?: "" }.asDriver() }

    val showDay by lazy {
        checkoutResponseStream.map { getDay(it.data.session?.showTimeClt ?: "") }.asDriver()
    }

    val showTime by lazy {
        checkoutResponseStream.map { getTime(it.data.session?.showTimeClt ?: "") }.asDriver()
    }

    val selectedCardDisplayName by lazy {
        // Two sources feed the name. Each checkout state resolves one through
        // resolveSelectedCardName, which may itself write _selectedCardName through selectCard,
        // and direct writes to _selectedCardName also reach this stream after unwrap.
        Observable.merge(
            checkoutStateStream.map { resolveSelectedCardName(it) },
            _selectedCardName.asObservable().unwrap()
        ).asDriver()
    }

    val hasSelectedPaymentCard by lazy {
        // True when either relay holds a card: a newly entered credit card or a wallet card picked
        // with selectCard.
        Observable.combineLatest(listOf(selectedCreditCardRelay.asObservable(), selectedCardRelay.asObservable())) { values ->
            (values[0] as Optional<*>).value != null || (values[1] as Optional<*>).value != null
        }.asDriver()
    }

    /**
     * Dims the whole payment area to 0.6 while any payment-side interaction is executing.
     */
    val paymentAlpha by lazy { isExecuting.map { if (it) 0.6f else 1.0f }.asDriver(1.0f) }

    val payButtonAlpha by lazy {
        // Uses the same condition as payButtonEnabled: 1.0 only when nothing is executing and the
        // order is unpaid, otherwise 0.6.
        Observable.combineLatest(isExecuting, orderPaid) { isExecuting: Boolean, orderPaid: Boolean ->
            if (!isExecuting && !orderPaid) 1.0f else 0.6f
        }.asDriver(1.0f)
    }

    val receiptLineItems by lazy { checkoutData.map { it.receipt.lineItems }.asDriver(emptyList()) }

    /**
     * The reserved and unreserved streams filter on opposite results of isSessionReserved,
     * evaluated for each response, so a response reaches one mapper or the other.
     */
    val unreservedSessionInfo by lazy { unreservedSessionResponses.map { SeatCountMapper.apply(it) as Optional<GeneralSeatData> }.asDriver(Optional()) }

    val reservedSessionInfo by lazy { reservedSessionResponses.map { ReservedSeatsMapper.apply(it) as Optional<ReservedSeatData> }.asDriver(Optional()) }

    /**
     * Maps each response's data through BookingInfoMapper into a BookingMovieCheckoutInfo for the
     * order summary card.
     */
    val orderSummary by lazy { orderSummaries.map { BookingInfoMapper.apply(it) as Optional<BookingMovieCheckoutInfo> }.asDriver(Optional()) }

    val agePolicyLabel by lazy { checkoutResponseStream.map(AgePolicyLabelMapper).asDriver() }

    val agePolicy by lazy { checkoutResponseStream.map(AgePolicyMapper).asDriver() }

    val latePolicy by lazy { checkoutResponseStream.map(LatePolicyMapper).asDriver() }

    val bookingContentDescription by lazy { checkoutResponseStream.map(CheckoutSummaryFormatter(this)).asDriver() }

    val paymentContentDescription by lazy {
        // Recomputed whenever either selection relay changes, so the accessible description
        // follows the current card choice.
        Observable.combineLatest(listOf(selectedCreditCardRelay.asObservable(), selectedCardRelay.asObservable()), PaymentSummaryFormatter(this)).asDriver()
    }

    val userLoginCompleted by lazy { userInitiatedLoginGetCardVaultInteraction.completed.asDriver() }

    /**
     * A completed order with a booking, with whether it still needs a device activated for the
     * season pass and whether it is a season-pass order.
     */
    val orderCompleteStates by lazy {
        confirmedOrders.map {
            // The three-element array is what OrderCompleteStateCombiner receives, in this fixed
            // order: the order first, then BeldaVexAlertPredicate's result, then
            // BeldaVexPurchasePredicate's result.
            OrderCompleteStateCombiner.apply(arrayOf(it, BeldaVexAlertPredicate(this).apply(it), BeldaVexPurchasePredicate(this).apply(it)))
        }
    }

    /** Orders whose tickets can be shown at once: they go to the ticket confirmation. */
    val ticketConfirmationSummary by lazy {
        orderCompleteStates.filter(PickupAllowedPredicate).map { OrderCompleteSummaryMapper.apply(it) as Optional<BookingSummary> }.asDriver()
    }

    /** Season-pass orders not yet picked up and orders that wait for a device: the season-pass confirmation. */
    val beldaVexConfirmationSummary by lazy {
        orderCompleteStates.filter { UnactivatedDeviceOrderPredicate.test(it) || BeldaVexPickupPendingPredicate.test(it) }
            .map { BookingSummaryMapper.apply(it) as Optional<BookingSummary> }.asDriver()
    }

    /**
     * Fires when completeOrderInteraction returns an order without a booking.
     */
    val orderNotConfirmed by lazy { unconfirmedOrders.map { Unit }.asDriver() }

    val orderFinished by lazy {
        // Fires for confirmed orders for which no checkout response was held at confirmation time,
        // because getCheckoutResponse returned null.
        orderResults.filter { it.second.value == null }.map { Unit }.asDriver()
    }

    val orderReceipt by lazy {
        // orderReceipt and orderConfirmation split orderResults on the reserved flag: unreserved
        // sessions go to the receipt and reserved sessions to the confirmation, whether or not a
        // response was held.
        orderResults.filter { !it.third }.map { Optional(it.first) }.asDriver(Optional())
    }

    val orderConfirmation by lazy {
        orderResults.filter { it.third }.map { Optional(it.first) }.asDriver(Optional())
    }

    val completeOrderError by lazy { completeOrderInteraction.error.asDriver() }

    val generalErrorInfo by lazy { checkoutErrorInfo.asObservable().asDriver(Optional()) }

    val interactionDialog by lazy { dialogInfo.asObservable().asDriver(Optional()) }

    val giftCardDialog by lazy { giftCardInfoRelay.asObservable().asDriver(Optional()) }

    /**
     * reloadRelay is set when the user-initiated vault login fails with HTTP 401.
     */
    val reloadEvent by lazy { reloadRelay.asObservable().asDriver() }

    /**
     * completionRelay is set once a session cancel finishes, whether it succeeded or failed.
     */
    val completionEvent by lazy { completionRelay.asObservable().asDriver() }

    /**
     * Bound in bindRelays. It is true when the order is unpaid and credentials are stored, and any
     * vault login error pushes false.
     */
    val checkoutPaymentRelay: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Holds the newly entered credit card, if any. It is fed by repository.getNewCardObservable
     * and by the selection methods. It is an input of checkoutStateStream, so every write re-emits
     * the whole checkout state.
     */
    val selectedCreditCardRelay: MutableLiveData<Optional<CreditCard>> = MutableLiveData()
    /**
     * Bound to whether the current response has a card wallet, with true as its default.
     */
    val giftCardRelay: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Holds the gift card being added or having its PIN updated. It is set before the interaction
     * starts and reset to empty when either one completes, so a non-empty value during error
     * handling ties the failure to that card.
     */
    private val _giftCardValue: MutableLiveData<Optional<GiftCard>> = MutableLiveData()
    /**
     * Holds the line item of the gift card being removed, kept so the REMOVE_GIFT_CARD dialog can
     * retry the same removal; it is cleared when the removal completes.
     */
    private val _removedLineItemId: MutableLiveData<Optional<String>> = MutableLiveData()
    /**
     * Holds the display name of the chosen wallet card, or empty when a new credit card is
     * selected instead.
     */
    private val _selectedCardName: MutableLiveData<Optional<String>> = MutableLiveData()
    /**
     * Holds the current order's payments, or an empty list. They are sent with each gift card
     * request and searched by payment id to find a gift card's line item.
     */
    private val _orderPaymentsRelay: MutableLiveData<List<OrderPayment>> = MutableLiveData()
    private val reloadRelay: MutableLiveData<Unit> = MutableLiveData()
    private val completionRelay: MutableLiveData<Unit> = MutableLiveData()
    /**
     * Holds the wallet card picked through selectCard, cleared by selectCreditCard.
     */
    private val selectedCardRelay: MutableLiveData<Optional<Card>> = MutableLiveData()
    /**
     * Bound to whether getUserEmailPasswordInteraction produced a value, defaulting to true;
     * trackCheckoutComplete passes it on to CheckoutMapper.
     */
    private val reservedRelay: MutableLiveData<Boolean> = MutableLiveData()

    val sessionCancelled by lazy {
        // A failed cancel emits just like a successful one, so bindObservers runs its cleanup and
        // completionEvent in both cases.
        Observable.merge(
            cancelCurrentSessionInteraction.completed,
            cancelCurrentSessionInteraction.error.map { Unit }
        ).asDriver()
    }

    val shouldAutoUnlockVault by lazy {
        // True only when the order is unpaid, the response has no card wallet yet, and credentials
        // are stored. zip takes one value from each source per result. bindObservers starts
        // emailPasswordStoredInteraction again for each checkout state, which gives one stored
        // flag per state.
        Observable.zip(listOf(orderPaid, checkoutResponseStream, emailPasswordStored())) { values ->
            !(values[0] as Boolean) && (values[1] as CheckoutResponse).data.cardWallet == null && values[2] as Boolean
        }.asDriver(false)
    }

    val emailPasswordStoredInteraction by lazy {
        // Wraps repository.isEmailPasswordStored so the check can be re-run on each checkout
        // state.
        Interaction { _: Unit -> repository.isEmailPasswordStored().toObservable() }
    }

    val orderResults by lazy {
        // All three sources derive one-to-one from confirmedOrders, so zip pairs each order with
        // the response and reservation flag read when it arrived.
        Observable.zip(listOf(confirmedOrders, confirmedOrderResponses, confirmedOrderSessionReserved)) { values ->
            Triple(values[0] as CompleteOrder, values[1] as Optional<CheckoutResponse>, values[2] as Boolean)
        }
    }

    /**
     * Read at confirmation time: isSessionReserved queries the repositories, and
     * getCheckoutResponse reads the interaction's current value.
     */
    val confirmedOrderSessionReserved by lazy { confirmedOrders.map { isSessionReserved() } }

    val confirmedOrderResponses by lazy { confirmedOrders.map { Optional(getCheckoutResponse()) } }

    val unconfirmedOrders by lazy { completedOrders.filter { it.booking == null } }

    val confirmedOrders by lazy { completedOrders.filter { it.booking != null } }

    val completedOrders by lazy {
        // CompleteOrderExtractor maps the unwrapped result of completeOrderInteraction to a
        // CompleteOrder, which is then split by whether it has a booking.
        completeOrderInteraction.asObservable().unwrap().map(CompleteOrderExtractor)
    }

    /**
     * isSessionReserved uses the repository's current session id, not anything in the response.
     */
    val reservedSessionResponses by lazy { checkoutResponseStream.filter { isSessionReserved() } }

    val orderSummaries by lazy { checkoutResponseStream.map { it.data } }

    val unreservedSessionResponses by lazy { checkoutResponseStream.filter { !isSessionReserved() } }

    val checkoutResponseStream by lazy { checkoutStateStream.map { it.checkoutResponse } }

    val errorHiddenOnCompleted by lazy { getCheckoutDetailsInteraction.completed.map { Visibility.INVISIBLE } }

    val contentShownOnCompleted by lazy { getCheckoutDetailsInteraction.completed.map { Visibility.VISIBLE } }

    val selectedCreditCardVisible by lazy {
        // True when the vault is unlocked, the order is unpaid and the wallet holds at least one
        // card. Example: vaultLocked false, orderPaid false and a wallet with 2 cards give true. A
        // null wallet or null cards list gives null == true, which is false.
        Observable.zip(listOf(vaultLocked, checkoutResponseStream, orderPaid)) { values ->
            !(values[0] as Boolean) && !(values[2] as Boolean) &&
                (values[1] as CheckoutResponse).data.cardWallet?.cards?.isNotEmpty() == true
        }
    }

    val vaultLocked by lazy {
        // Locked when the state has no card wallet, the order is unpaid and credentials are
        // stored. Any vault login result forces false through cardVaultUnlocked.
        Observable.merge(
            Observable.zip(listOf(checkoutStateStream, orderPaid, emailPasswordStored())) { values ->
                (values[0] as CheckoutState).checkoutResponse.data.cardWallet == null &&
                    !(values[1] as Boolean) && values[2] as Boolean
            },
            cardVaultUnlocked.map { false }
        )
    }

    // Failures of every interaction, mapped to the error that is shown to the user.
    val checkoutErrors by lazy {
        // Each failure becomes an Optional container, whose parts bindObservers hands to
        // handleCheckoutError. The kind passed here only applies when MotherError.from reads no
        // kind from the throwable.
        Observable.merge(
            listOf(
                getCheckoutDetailsInteraction.error.map { mapError(it, MotherError.SOMETHING_WENT_WRONG) },
                Observable.merge(autoLoginGetCardVaultInteraction.error, userInitiatedLoginGetCardVaultInteraction.error)
                    .map { mapError(it, MotherError.CARD_VAULT) },
                giftCardUpdatedPinInteraction.error.map { mapError(it, MotherError.UPDATE_GIFT_CARD_PIN) },
                completeOrderInteraction.error.map { mapError(it, MotherError.POST_CHARGE_COMMIT) },
                swapVoucherInteraction.error.map { mapError(it, MotherError.VOUCHER_NOT_VALID) },
                removeGiftCardLineItemInteraction.error.map { mapError(it, MotherError.REMOVE_GIFT_CARD) },
                addGiftCardInteraction.error.map { mapError(it, MotherError.ADD_GIFT_CARD) },
            )
        )
    }

    val checkoutData by lazy {
        // Drops states whose order is null, so orderPaid, the receipt items and the payments only
        // see states that carry an order.
        checkoutStateStream.map { Optional(it.checkoutResponse.data.order) }
            .filter { it.value != null }
            .map { it.value!! }
    }

    val orderPaid by lazy {
        // Both sides map the same checkoutData stream, so each zipped pair comes from one state.
        // Paid when the order's total is 0 cents or the receipt's TOTAL line item (what is left
        // after gift cards) is 0; a missing TOTAL line compares null to 0 and counts as unpaid.
        Observable.zip(
            checkoutData.map { it.totalValueCents == 0 },
            checkoutData.map(TotalLineItemFinder)
        ) { isCentsZero: Boolean, lineItem: Optional<*> ->
            isCentsZero || (lineItem.value as ReceiptLineItem?)?.totalPriceCents == 0
        }
    }

    val isExecuting by lazy {
        // Covers every payment-side interaction but not loading, completing or cancelling, which
        // drive loadingVisibilityStream instead.
        Observable.merge(
            listOf(
                autoLoginGetCardVaultInteraction.executing,
                userInitiatedLoginGetCardVaultInteraction.executing,
                swapVoucherInteraction.executing,
                addGiftCardInteraction.executing,
                removeGiftCardLineItemInteraction.executing,
                giftCardUpdatedPinInteraction.executing,
            )
        )
    }

    val paymentUpdating by lazy {
        Observable.merge(
            swapVoucherInteraction.executing,
            addGiftCardInteraction.executing,
            removeGiftCardLineItemInteraction.executing,
            giftCardUpdatedPinInteraction.executing
        )
    }

    /**
     * Emits the result of either vault login. It forces vaultLocked to false and has its card
     * wallet attached to the held response.
     */
    val cardVaultUnlocked by lazy {
        Observable.merge(
            autoLoginGetCardVaultInteraction.asObservable(),
            userInitiatedLoginGetCardVaultInteraction.asObservable()
        ).unwrap()
    }

    /**
     * After any of these interactions emits, its card wallet or order is written into the response
     * currently held by getCheckoutDetailsInteraction; bindRelays feeds that response back into
     * the interaction so checkoutStateStream emits a fresh state.
     */
    val updatedCheckoutResponses by lazy {
        Observable.merge(
            listOf(
                cardVaultUnlocked.map(CardWalletAttachmentMapper(this)),
                swapVoucherInteraction.asObservable().map(OrderResponseAttachmentMapper(this)),
                addGiftCardInteraction.asObservable().map(OrderAttachmentMapper(this)),
                removeGiftCardLineItemInteraction.asObservable().map(OrderAttachmentFromDataMapper(this)),
                giftCardUpdatedPinInteraction.asObservable().map(OrderAttachmentRefreshMapper(this)),
            )
        )
    }

    val rootUpcomingBookingIdInteraction by lazy {
        // Takes a root booking id and fetches the upcoming booking id from the repository;
        // onOrderCompleted starts it.
        Interaction { id: String -> repository.getUpcomingBookingId(id).toObservable() }
    }

    val loadingVisibilityStream by lazy {
        // The full-screen spinner follows loading, completing the order and cancelling the
        // session; the latest executing value among them decides it.
        Observable.merge(
            getCheckoutDetailsInteraction.executing,
            completeOrderInteraction.executing,
            cancelCurrentSessionInteraction.executing
        ).map { if (it) Visibility.VISIBLE else Visibility.INVISIBLE }
    }

    val errorShownOnError by lazy { getCheckoutDetailsInteraction.error.map { Visibility.VISIBLE } }

    val contentHiddenOnError by lazy { getCheckoutDetailsInteraction.error.map { Visibility.GONE } }

    /**
     * combineLatest waits until every source has emitted once. orderCompleted starts with false so
     * it never holds back the first state, and its later true re-runs the combination after an
     * order completes. States whose response has null data are dropped here.
     */
    val checkoutStateStream by lazy {
        // selectedCreditCardRelay is one of the inputs, so selecting or clearing a new card
        // re-emits the state and every stream derived from it.
        Observable.combineLatest(
            listOf(getCheckoutDetailsInteraction.asObservable().unwrap(), selectedCreditCardRelay.asObservable(), orderCompleted)
        ) { values ->
            CheckoutState(values[0] as CheckoutResponse, (values[1] as Optional<CreditCard>).value, values[2] as Boolean)
        }.filter { it.checkoutResponse.data != null }
    }

    val cardSelectionVisibilityStream by lazy {
        // After an order completes, orderCompleted is true and every combination is dropped, so
        // the card selection row keeps its last visibility. Example before completion: a new card
        // set and no name give (true, false), which shows as VISIBLE.
        Observable.combineLatest(
            listOf(selectedCreditCardRelay.asObservable(), _selectedCardName.asObservable(), orderCompleted)
        ) { values ->
            Pair(
                (values[0] as Optional<*>).value != null || (values[1] as Optional<*>).value != null,
                values[2] as Boolean
            )
        }.filter { !it.second }.map { if (it.first) Visibility.VISIBLE else Visibility.GONE }
    }

    /**
     * Emits false first and then true each time an order completes; checkoutStateStream and
     * cardSelectionVisibilityStream combine it.
     */
    val orderCompleted by lazy { completeOrderInteraction.completed.map { true }.startWithItem(false) }

    /**
     * Counts successful gift card adds. bindRelays reads and raises it, and giftCardAddedEvent
     * consumes it.
     */
    private val submitCount: MutableLiveData<Int> = MutableLiveData()
    private val checkoutErrorInfo: MutableLiveData<Optional<GeneralCheckoutErrorInfo>> = MutableLiveData()
    private val dialogInfo: MutableLiveData<Optional<InteractionDialogInfo>> = MutableLiveData()
    private val giftCardInfoRelay: MutableLiveData<Optional<GiftCardInfo>> = MutableLiveData()
    /**
     * Kept so that a later order completion disposes the earlier subscription before making a new
     * one.
     */
    private var rootUpcomingBookingSubscription: Disposable? = null

    /**
     * All subscriptions are made at construction. getUserEmailPasswordInteraction is only started
     * at the end of bindRelays, after reservedRelay has been bound to its output.
     */
    init {
        bindObservers()
        bindRelays()
    }

    /**
     * Each call builds a new unwrapped stream over the same interaction; shouldAutoUnlockVault,
     * vaultLocked and checkoutPaymentRelay each call it.
     */
    fun emailPasswordStored(): Observable<Boolean> = emailPasswordStoredInteraction.asObservable().unwrap()

    fun rootUpcomingBookingIds(): Observable<String> = rootUpcomingBookingIdInteraction.asObservable().unwrap()

    /**
     * Sets the given response as the held checkout response directly, without a network load;
     * getCheckoutResponse and the derived streams read from it. The trace only measures this
     * assignment.
     */
    fun checkForLoyaltyMember(response: CheckoutResponse) {
        val trace = FirebasePerformance.startTrace("CheckoutViewModel.checkForLoyaltyMember")
        getCheckoutDetailsInteraction.value = Optional(response)
        trace.stop()
    }

    fun bindObservers() {
        // Each true value starts the automatic vault login once; a false value does nothing.
        shouldAutoUnlockVault.driveWith(this) { shouldUnlock: Boolean ->
            if (shouldUnlock) autoLoginGetCardVaultInteraction.input(Unit).start()
        }
        // A 401 from the user's own vault login asks the screen to reload through reloadEvent.
        userInitiatedLoginGetCardVaultInteraction.error.observeWith(this) {
            if (it is HttpException && it.code() == 401) reloadRelay.value = Unit
        }
        // Each new checkout state re-checks stored credentials, giving the zips that use
        // emailPasswordStored a fresh flag.
        checkoutStateStream.observeWith(this) {
            emailPasswordStoredInteraction.input(Unit).start()
        }
        // Containers are unpacked and passed on; an empty Optional is ignored.
        checkoutErrors.observeWith(this) { error ->
            (error.value as CheckoutErrorContainer?)?.let {
                handleCheckoutError(
                    it.motherErrorRepresentation,
                    it.alamoApiErrorRepresentation,
                    it.throwableRepresentation
                )
            }
        }
        // Cleanup runs in a fixed order: the session order state is cleared, seats are marked for
        // refresh, and then completionEvent fires.
        sessionCancelled.driveWith(this) {
            clearSessionOrderSuccess()
            setSeatsNeedRefresh()
            completionRelay.value = Unit
        }
    }

    fun bindRelays() {
        reservedRelay.bindDriver(this, getUserEmailPasswordInteraction.asObservable().map { it.value != null }.asDriver(true))

        Observable.merge(
            autoLoginGetCardVaultInteraction.completed,
            userInitiatedLoginGetCardVaultInteraction.completed
        ).observeWith(this) {
            logUnlockedCardWallet()
        }

        // Reports a disabled pay button while the app runs in emergency mode.
        paymentButtonDisabled.toObservable()
            .filter { it && repository.isInEmergencyMode() }
            .map { Unit }
            .observeWith(this) {
                // The report uses the currently held response; nothing is sent when none is held.
                getCheckoutDetailsInteraction.value?.value?.let { response ->
                    reportEmergencyLogInteraction.input(PaymentButtonDisabled(response.data)).start()
                }
            }

        // Reads the current count at each completion, so it goes 0, 1, 2 and so on; the seeded 0
        // is filtered out by giftCardAddedEvent.
        submitCount.bindDriver(this, addGiftCardInteraction.completed.map { (submitCount.value ?: 0) + 1 }.asDriver(0))

        // An order with null payments yields an empty list, so the gift card requests always carry
        // a list.
        _orderPaymentsRelay.bindDriver(this, checkoutData.map { it.payments ?: emptyList() }.asDriver(emptyList()))

        // Pushes the wallet cards of each response into the repository's user cards, or an empty
        // list when there is no wallet.
        repository.getRxUserCards().bind(this, checkoutResponseStream.map { it.data.cardWallet?.cards ?: emptyList() }.asDriver(emptyList()))

        // A new card reported by the repository replaces the selected credit card and re-emits the
        // checkout state.
        selectedCreditCardRelay.bindDriver(this, repository.getNewCardObservable().asDriver(Optional()))

        // Closes the loop: every updated response becomes the interaction's held value, from which
        // checkoutStateStream re-derives all screen state.
        getCheckoutDetailsInteraction.bindDriver(this, updatedCheckoutResponses.unwrap().map { Optional(it as CheckoutResponse) }.asDriver(Optional()))

        giftCardRelay.bindDriver(this, checkoutResponseStream.map { it.data.cardWallet != null }.asDriver(true))

        // Example: unpaid (false) and stored (true) give true; a later vault login error pushes
        // false until the next zipped pair.
        checkoutPaymentRelay.bindDriver(
            this,
            Observable.merge(
                Observable.zip(listOf(orderPaid, emailPasswordStored())) { values ->
                    !(values[0] as Boolean) && values[1] as Boolean
                },
                Observable.merge(autoLoginGetCardVaultInteraction.error, userInitiatedLoginGetCardVaultInteraction.error)
                    .map { false }
            ).asDriver(false)
        )

        // The in-progress gift card is cleared once an add or PIN update completes, so later
        // errors no longer refer to it.
        _giftCardValue.bindDriver(
            this,
            Observable.merge(addGiftCardInteraction.completed, giftCardUpdatedPinInteraction.completed)
                .map { Optional<GiftCard>() }
                .asDriver(Optional())
        )

        // The pending line item is cleared once a removal completes.
        _removedLineItemId.bindDriver(
            this,
            removeGiftCardLineItemInteraction.completed.map { Optional<String>() }.asDriver(Optional())
        )

        // Started last, once reservedRelay is already bound to its output.
        getUserEmailPasswordInteraction.input(Unit).start()
    }

    fun logUnlockedCardWallet() = repository.logTrackable(
        AlamoAnalytic("unlocked_card_wallet", mapOf("source" to "checkout"))
    )

    fun clearSessionOrderSuccess() = repository.clearSessionOrderSuccess(false)

    fun tappedUnlockCardWallet() = repository.tappedUnlockCardWallet()

    fun tappedEditOrder() = repository.tappedEditOrder()

    fun tappedGiftCard() = repository.tappedGiftCard()

    fun tappedPayNow() = repository.tappedPayNow()

    fun setSeatsNeedRefresh() = repository.setSeatsNeedRefresh()

    /**
     * Decided by the schedule repository from the current session id, not from the checkout
     * response.
     */
    fun isSessionReserved(): Boolean {
        val sessionId = repository.getSessionId()
        return scheduleRepository.isSessionIsOfReservedType(sessionId)
    }

    /**
     * The id is stored first, so a failure can offer to retry this same line item; the retry
     * dialog calls this method again.
     */
    fun removeGiftCard(lineItemId: String) {
        _removedLineItemId.value = Optional(lineItemId)
        removeGiftCardLineItemInteraction.input(lineItemId).start()
    }

    fun loadCheckoutDetails() {
        getCheckoutDetailsInteraction.input(Unit).start()
    }

    /**
     * Sends the card together with the order's current payments, which are empty before any
     * checkout data. _giftCardValue is set before the start, so an error raised by this call finds
     * the card.
     */
    fun addGiftCard(giftCard: GiftCard) {
        val payments = _orderPaymentsRelay.value ?: listOf()
        val intent = GiftCardRequest(giftCard, payments)
        _giftCardValue.value = Optional(giftCard)
        addGiftCardInteraction.input(intent).start()
    }

    /**
     * Shares _giftCardValue with addGiftCard, so the gift card error branches handle both paths
     * from the same in-progress card.
     */
    fun updateGiftCardPin(giftCard: GiftCard) {
        val payments = _orderPaymentsRelay.value ?: listOf()
        val intent = GiftCardRequest(giftCard, payments)
        _giftCardValue.value = Optional(giftCard)
        giftCardUpdatedPinInteraction.input(intent).start()
    }

    /**
     * Does the post-order bookkeeping: tracks success, stores the last purchased ticket, clears
     * per-order repository state and leaves any queue. It then caches the booking as a new ticket,
     * or, for an order tied to an existing ticket, updates that cached ticket once the root
     * booking id arrives.
     */
    fun onOrderCompleted(response: CompleteOrder) {
        // trackCheckoutComplete reads the currently held checkout response, not the completed
        // order passed in.
        trackCheckoutComplete(
            true,
            ""
        )
        val upcomingBooking = UpcomingBooking.fromCheckoutResponse(response)
        upcomingBooking?.let {
            repository.setLastPurchasedTicket(it)
        }

        repository.getRemovedAdaSeats().clear()
        repository.setNewCard(null)
        repository.setNewCardSelected(false)
        repository.clearRewardTicketsData()
        repository.clearSessionOrderSuccess(false)
        response.session.showTimeClt?.let {
            val value: String = it
            // Only the part before the first "|" is stored: "abc|def" stores "abc", and a value
            // without "|" is stored whole.
            val dateString = value.split("|").first()
            repository.setChosenShowtimeDateString(dateString)
        }

        // Queue cleanup runs only when a queue id is held; that id is used to remove the token and
        // info for the same queue.
        queueRepository.currentQueueId?.let {
            queueRepository.unregisterUserFromQueue()
            queueRepository.removeQueueAccessTokenFor(it)
            queueRepository.removeQueueInfo(it)
        }

        // Ticket caching needs both a booking and a film; otherwise no ticket is cached or
        // updated.
        if (response.booking != null && response.film != null) {
            val d = UpcomingBooking(
                null,
                response.film,
                response.market,
                response.cinema,
                response.booking
            )
            // A match means a cached ticket's booking id equals this order's root booking id, so
            // the order belongs to an existing booking.
            val previousTicket = repository.getTickets().find {
                it.booking.bookingId == response.booking.rootBookingId
            }
            if (previousTicket != null) {
                // When rootBookingId is null here, the ticket is neither updated nor cached.
                response.booking.rootBookingId?.let { bookingId ->
                    rootUpcomingBookingIdInteraction.input(bookingId).start()
                    // The earlier subscription is disposed first, leaving one live subscription;
                    // each id received is stored, and the cached ticket is replaced with d.
                    rootUpcomingBookingSubscription?.dispose()
                    rootUpcomingBookingSubscription = rootUpcomingBookingIds().subscribe {
                        repository.setRootUpcomingBookingId(it)
                        repository.updateCachedTicket(d)
                    }
                }
            } else {
                repository.cacheTicket(d)
            }
        }
    }

    /**
     * Nothing is tracked when no response or no data is held, or when CheckoutMapper returns null;
     * reservedRelay counts as true when unset.
     */
    fun trackCheckoutComplete(isSuccess: Boolean, errorMessage: String) {
        val response = getCheckoutResponse()
        if (response != null && response.data != null) {
            val data = getCheckoutResponse()?.data as Checkout
            val checkoutInfo = CheckoutMapper.buildCheckoutEventDetail(data, reservedRelay.value ?: true, this)
            if (checkoutInfo != null) {
                repository.checkoutComplete(isSuccess, errorMessage, checkoutInfo)
            }
        }
    }

    fun getCheckoutResponse(): CheckoutResponse? = getCheckoutDetailsInteraction.value?.value

    /**
     * Only saved cards store their id. The name and the wallet card are cleared before the new
     * card is set, so the state emitted by that last write carries only the new card.
     */
    fun selectCreditCard(creditCard: CreditCard) {
        if (creditCard.isCardSaved) repository.setSelectedCreditCardId(creditCard.getUniqueId())
        _selectedCardName.value = Optional()
        selectedCardRelay.value = Optional()
        selectedCreditCardRelay.value = Optional(creditCard)
    }

    // Rebuilds the selected card id from the card's display name.
    fun selectCardByDisplayName(cardDisplayName: String) {
        // Splits on the bullet. For "Card 4242 • EXP 12/25", name is "Card 4242" and month is
        // "1225". Without a bullet, both parts are the whole string.
        val name = cardDisplayName.split("•").firstOrNull()?.trim() ?: ""
        val month = cardDisplayName.split("•").lastOrNull()?.replace("EXP", "")?.replace("/", "")?.trim() ?: ""

        // The id is built from the name after stripFirstFourChars, followed by the digits from the
        // expiry part.
        repository.setSelectedCreditCardId("${name.stripFirstFourChars()}${month}")
        _selectedCardName.value = Optional(cardDisplayName)
        // The new-card selection is cleared so the wallet card chosen by name takes effect;
        // selectedCardRelay is left unchanged.
        selectedCreditCardRelay.value = Optional()
    }

    /**
     * Stores the card and its name, then returns the name so resolveSelectedCardName can show it.
     */
    fun selectCard(selectedCard: Card): String {
        val selectedCardDisplayName: String = selectedCard.displayName
        _selectedCardName.value = Optional(selectedCardDisplayName)
        selectedCardRelay.value = Optional(selectedCard)
        return selectedCardDisplayName
    }

    /**
     * Picks the wallet card matching the stored selected id, or else the first wallet card, and
     * syncs the stored access token to it. Example: the stored id matches the second card B, so
     * the token becomes B's; with no new card selected, selectCard(B) runs and B's name is
     * returned. Otherwise a new card in the state wins, then the picked card, then an empty
     * string.
     */
    fun resolveSelectedCardName(checkoutState: CheckoutState): String {
        val checkoutResponse = checkoutState.checkoutResponse
        val newCard = checkoutState.newCard

        val newState: Card? = checkoutResponse.data.cardWallet?.cards?.find {
            it.uniqueId == repository.getSelectedCreditCardId()
        }
        val card: Card? =
            newState ?: checkoutResponse.data.cardWallet?.cards?.firstOrNull()
        if (repository.getSelectedCardAccessToken() == null || repository.getSelectedCardAccessToken() != card?.accessToken) repository.setSelectedCardAccessToken(
            card?.accessToken
        )

        if (!repository.isNewCardSelected()) {
            val selectedCard =
                checkoutResponse.data.cardWallet?.cards?.find {
                    it.accessToken == repository.getSelectedCardAccessToken()
                }
            if (selectedCard != null) {
                return selectCard(
                    selectedCard
                )
            }

            // Reached only when no wallet card has the stored token, for example with an empty
            // wallet, where the token is set to null.
            repository.setSelectedCardAccessToken(card?.accessToken)
        }

        // A new card in the state is shown by its own display name and clears any wallet card
        // name.
        if (newCard != null) {
            _selectedCardName.value = Optional()
            return newCard.getDisplayName()
        }

        if (card != null) {
            return selectCard(
                card
            )
        }
        return ""
    }

    /**
     * Example: a details load failure that MotherError.from does not recognise becomes a container
     * carrying SOMETHING_WENT_WRONG.
     */
    fun mapError(throwable: Throwable, motherError: MotherError): Optional<*> {
        return MotherError.from(throwable).value?.let { Optional(throwable.toCheckoutErrorContainer(it)) }
            ?: Optional(throwable.toCheckoutErrorContainer(motherError))
    }

    /**
     * Routes each kind to one output: checkoutErrorInfo for plain errors, dialogInfo for dialogs
     * (some with a retry action), or giftCardInfoRelay to re-enter a gift card. A kind with no
     * branch produces nothing.
     */
    fun handleCheckoutError(motherError: MotherError, alamoApiError: AlamoApiError?, throwable: Throwable?) {

        // The message and the post-order button text are optional for each kind; the positive and
        // negative button texts are always looked up.
        val motherText =
            motherError.errorMessageResourceId?.let { repository.getString(motherError.errorMessageResourceId) }
        val buttonText: String = repository.getString(motherError.positiveButtonTextResourceId)
        val postButtonText: String? =
            motherError.postOrderPositiveButtonTextResourceId?.let {
                repository.getString(motherError.postOrderPositiveButtonTextResourceId)
            }
        val cancelText: String = repository.getString(motherError.negativeButtonTextResourceId)
        when (motherError) {
            MotherError.POST_CHARGE_COMMIT,
            MotherError.UNKNOWN_108_ERROR,
            MotherError.CREDIT_CARD_INVALID_ZIP,
            MotherError.CREDIT_CARD_INVALID_CVV,
            MotherError.CREDIT_CARD_EXPIRED,
            MotherError.CREDIT_CARD_INVALID_NUMBER,
            MotherError.UNKNOWN_106_ERROR,
            MotherError.VOUCHER_INVALID_CODE,
            MotherError.VOUCHER_NOT_VALID,
            MotherError.VOUCHER_DUPLICATE,
            MotherError.VOUCHER_CANT_BE_REDEEMED,
            MotherError.DELETE_CARD,
            MotherError.SOMETHING_WENT_WRONG -> {
                checkoutErrorInfo.value = Optional(
                    GeneralCheckoutErrorInfo(motherText, buttonText)
                )
            }

            // The dialog's action starts the automatic vault login again.
            MotherError.CARD_VAULT_LOCKED_WHILE_ORDERING -> {
                dialogInfo.value = Optional(
                    InteractionDialogInfo(motherText, buttonText, cancelText) {
                        autoLoginGetCardVaultInteraction.input(Unit).start()
                    }
                )
            }

            MotherError.GIFT_CARD_INVALID_NUMBER,
            MotherError.GIFT_CARD_UNABLE_TO_OBTAIN_BALANCE,
            MotherError.ADD_GIFT_CARD -> {
                // A non-empty _giftCardValue ties the failure to the card just entered, and the
                // dialog action reopens gift card entry for it. Without one, the failing payment
                // is taken from the error instead.
                val card = _giftCardValue.value?.value
                if (card != null) {
                    dialogInfo.value = Optional(
                        InteractionDialogInfo(motherText, buttonText, cancelText) {
                            giftCardInfoRelay.value = Optional(GiftCardInfo(card, false, true, 1000))
                        }
                    )
                } else {
                    showGiftCardPaymentError(motherText, postButtonText, cancelText, alamoApiError)
                }
            }

            MotherError.UPDATE_GIFT_CARD_PIN -> {
                val card = _giftCardValue.value?.value
                if (card != null) {
                    // The rebuilt card uses the masked number in place of the number and a blank
                    // second argument, and keeps the payment and line item ids of the failed card.
                    val updatedCard = GiftCard(
                        card.maskedCardNumber ?: "",
                        "",
                        card.paymentId,
                        card.lineItemId,
                        card.maskedCardNumber
                    )
                    dialogInfo.value = Optional(
                        InteractionDialogInfo(motherText, buttonText, cancelText) {
                            giftCardInfoRelay.value = Optional(GiftCardInfo(updatedCard, true, false, 1001))
                        }
                    )
                }
            }

            MotherError.REMOVE_GIFT_CARD -> {
                // A dialog is shown only while a removal is pending, and its action retries
                // removing that line item.
                val lineItemId = _removedLineItemId.value?.value
                if (lineItemId != null) {
                    dialogInfo.value = Optional(
                        InteractionDialogInfo(motherText, buttonText, cancelText) {
                            removeGiftCard(lineItemId)
                        }
                    )
                }
            }

            MotherError.DUPLICATE_CARD,
            MotherError.GIFT_CARD_DECLINED,
            MotherError.GIFT_CARD_INSUFFICIENT_FUNDS -> {
                // A failure on the card in progress gets a dialog without an action; otherwise
                // removal of the failing payment is offered.
                if (_giftCardValue.value?.value != null) {
                    dialogInfo.value = Optional(
                        InteractionDialogInfo(motherText, buttonText, cancelText)
                    )
                } else {
                    showGiftCardPaymentError(motherText, postButtonText, cancelText, alamoApiError)
                }
            }

            MotherError.GIFT_CARD_INVALID_PIN -> {
                val card = _giftCardValue.value?.value
                if (card != null) {
                    val cardNumber = card.cardNumber
                    val paymentError = alamoApiError?.getGiftCardPaymentError()
                    // The error's masked number is preferred over the entered one; without gift
                    // card payment details in the error, the generic error is shown.
                    if (paymentError != null) {
                        val newCard = GiftCard(
                            paymentError.maskedCardNumber ?: cardNumber,
                            "",
                            maskedCardNumber = paymentError.maskedCardNumber
                        )
                        giftCardInfoRelay.value = Optional(GiftCardInfo(newCard, true, true, 1000))
                    } else {
                        checkoutErrorInfo.value = Optional(
                            GeneralCheckoutErrorInfo(
                                repository.getString(StringIds.genericErrorMessage),
                                repository.getString(StringIds.genericErrorButton)
                            )
                        )
                    }
                    // Returning here means the lookup below only runs when no card is in progress.
                    return
                }

                val giftCardPaymentError = alamoApiError?.getGiftCardPaymentError()
                if (giftCardPaymentError != null) {
                    val paymentId = giftCardPaymentError.paymentId
                    val maskedCardNumber = giftCardPaymentError.maskedCardNumber ?: ""
                    val payments = _orderPaymentsRelay.value ?: listOf()
                    // The error's payment id is matched against the order payments; a payment
                    // missing from the list leaves lineItemId null.
                    val lineItemId = payments.find { it.id == paymentId }?.lineItemId

                    val newCard = GiftCard(maskedCardNumber, "", paymentId, lineItemId, maskedCardNumber)
                    giftCardInfoRelay.value = Optional(GiftCardInfo(newCard, true, false, 1001))
                } else {
                    checkoutErrorInfo.value = Optional(
                        GeneralCheckoutErrorInfo(
                            repository.getString(StringIds.genericErrorMessage),
                            repository.getString(StringIds.genericErrorButton)
                        )
                    )
                }
            }

            MotherError.CARD_VAULT -> {
                // No dialog is shown when UnauthorizedErrorPredicate accepts the throwable; a null
                // throwable always gets the retry dialog.
                if (!(throwable != null && UnauthorizedErrorPredicate.apply(throwable))) {
                    dialogInfo.value = Optional(
                        InteractionDialogInfo(motherText, buttonText, cancelText) {
                            autoLoginGetCardVaultInteraction.input(Unit).start()
                        }
                    )
                }
            }

            MotherError.NOT_USER_REQUESTED_SEATS,
            MotherError.ORDER_IS_INCONSISTENT -> {
                // Confirming cancels the session, and sessionCancelled then clears the order state
                // and fires completionEvent.
                dialogInfo.value = Optional(
                    InteractionDialogInfo(motherText, buttonText, cancelText) {
                        cancelCurrentSessionInteraction.input(Unit).start()
                    }
                )
            }
        }
    }

    /**
     * Offers to remove the failing gift card payment, with null button texts shown as empty
     * strings. If the error names a payment that is not among the order payments, nothing is
     * shown. If the error has no gift card payment details, the generic error is shown.
     */
    fun showGiftCardPaymentError(message: String?, positiveText: String?, negativeText: String?, alamoApiError: AlamoApiError?) {
        val giftCardPaymentError = alamoApiError?.getGiftCardPaymentError()
        if (giftCardPaymentError != null) {
            val paymentId = giftCardPaymentError.paymentId
            val lineItemId = (_orderPaymentsRelay.value ?: listOf()).find { it.id == paymentId }?.lineItemId
            if (lineItemId != null) {
                dialogInfo.value = Optional(
                    InteractionDialogInfo(message, positiveText ?: "", negativeText ?: "") {
                        removeGiftCard(lineItemId)
                    }
                )
            }
            return
        }
        checkoutErrorInfo.value = Optional(
            GeneralCheckoutErrorInfo(
                repository.getString(StringIds.genericErrorMessage),
                repository.getString(StringIds.genericErrorButton)
            )
        )
    }

    /**
     * Builds the order from the loyalty member, the held response, the new credit card if any, and
     * the non-null payment models. The trace covers only building and starting the order, not its
     * completion.
     */
    fun finishOrder(specialInstructions: String?) {
        val trace = FirebasePerformance.startTrace("CheckoutViewModel.finishOrder")
        val creditCard = selectedCreditCardRelay.value?.value
        val orderInfo = OrderInfo(
            repository.getLoyaltyMember(),
            getCheckoutResponse(),
            creditCard,
            retrieveCheckoutPaymentModels(repository).filterNotNull(),
            specialInstructions
        )
        completeOrderInteraction.input(orderInfo).start()
        trace.stop()
    }

    /**
     * Emitted by orderSummary: the movie details plus a root booking summary that may be null.
     */
    data class BookingMovieCheckoutInfo(
        val bookingMovieInfo: BookingMovieInfo,
        val rootBookingSummary: RootBookingSummary?
    )

    companion object
}
