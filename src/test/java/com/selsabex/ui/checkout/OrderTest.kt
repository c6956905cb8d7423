/*
 * Books an order step by step through the view models that the seat, merchandise and checkout
 * screens build, wired to interactions that share the one repository of the StubsRepositories
 * rule. setUp signs a member in and points that repository at a reserved, on-sale showing, and
 * every later call reads the cinema and session ids it set. The helpers chain in the order the
 * screens do: hold seats, add food, load checkout, then pay. Each helper subscribes to a view
 * model's result or error before starting it, then blocks with awaitMain until one arrives.
 */
package com.selsabex.ui.checkout

import android.app.Application
import com.selsabex.data.interactions.AddGiftCardInteraction
import com.selsabex.data.interactions.CancelCurrentSessionInteraction
import com.selsabex.data.interactions.CheckIfRewardsAvailableInteraction
import com.selsabex.data.interactions.CompleteOrderInteraction
import com.selsabex.data.interactions.GeneralSelectSeatInteraction
import com.selsabex.data.interactions.GetCheckoutDetailsInteraction
import com.selsabex.data.interactions.GetQueueStatusInteraction
import com.selsabex.data.interactions.GetRewardTicketsInteraction
import com.selsabex.data.interactions.GetSeatPreviewInteraction
import com.selsabex.data.interactions.GetSeatingLayoutInteraction
import com.selsabex.data.interactions.GetUserEmailPasswordInteraction
import com.selsabex.data.interactions.GiftCardUpdatedPinInteraction
import com.selsabex.data.interactions.LoginGetCardVaultInteraction
import com.selsabex.data.interactions.RemoveGiftCardLineItemInteraction
import com.selsabex.data.interactions.ReportEmergencyLogInteraction
import com.selsabex.data.interactions.ReservedSelectSeatInteraction
import com.selsabex.data.interactions.SelectMerchandiseGetGratuityInteraction
import com.selsabex.data.interactions.SwapVoucherInteraction
import app.checkout.cards.CardSelectionViewModel
import com.selsabex.R
import com.selsabex.data.model.BookingSummary
import com.selsabex.data.model.CreditCard
import com.selsabex.data.model.GiftCard
import com.selsabex.data.model.ReceiptLineItem
import com.selsabex.data.model.checkoutinfo.GeneralCheckoutErrorInfo
import com.selsabex.data.model.checkoutinfo.InteractionDialogInfo
import com.selsabex.data.model.Seat
import com.selsabex.data.model.TicketVistaId
import com.selsabex.data.model.UpcomingBooking
import com.selsabex.data.model.body.DeviceActivationPayload
import com.selsabex.data.model.body.TicketSelectReservedPayload
import com.selsabex.data.model.body.TicketSelectionReserved
import com.selsabex.testing.awaitMain
import com.selsabex.ui.merchandise.MerchandiseViewModel
import com.selsabex.ui.seatselection.SeatSelectionViewModel
import com.selsabex.ui.view.seatlayout.AdaSeat
import com.selsabex.testing.StubsRepositories
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * An order through the view models its screens create, against the stubs API server: seats picked
 * on the seat map are held, food is added, and checkout totals the order with its fees and tax.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderTest {
    /**
     * A fresh rule per test, so seat holds and orders from one test never carry into another.
     */
    @get:Rule val stubs = StubsRepositories()
    /**
     * A getter, so each use reads the rule's current app.
     */
    private val app get() = stubs.app

    @Before
    fun setUp() {
        app.repository.loginEmailPassword("member@example.com", "popcorn").blockingGet()
        // first throws if there is no reserved, on-sale showing of another film, which fails
        // setUp.
        val session = app.api.getShowtimeFromLocation("riverside", false).blockingGet().data.sessions
            .first { it.reservedSeating && it.status == "ONSALE" && it.filmSlug != "starfall" }
        // The seat, merchandise and checkout calls all read these two ids back from the
        // repository.
        app.repository.setCurrentCinemaId(session.theaterId!!)
        app.repository.setSessionId(session.sessionId!!)
    }

    /**
     * Reads a fresh layout on each call, so it reflects holds made since. Seats come out in area,
     * row and seat order, and only normal-style seats in areas for sale are kept. CHOSEN marks
     * seats held by the current user session.
     */
    private fun seatsWith(status: String): List<Seat> = app.repository.getSeatingLayout().blockingGet().data.seatingData.areas
        .filter { it.isAreaForSale }.flatMap { area -> area.rows.flatMap { it.seats } }
        .filter { it.seatStatus == status && it.seatStyle == "NORMAL" }

    /** Holds [seats] as the seat screen does; the error the hold ends with, if any. */
    private fun hold(seats: List<Seat>): Throwable? {
        val r = app.repository
        // Built with the same interactions the seat screen passes, all on one repository, queue
        // and schedule.
        val viewModel = SeatSelectionViewModel(
            GetSeatPreviewInteraction(r), GetSeatingLayoutInteraction(r), GetRewardTicketsInteraction(r),
            ReservedSelectSeatInteraction(r), GeneralSelectSeatInteraction(r), CheckIfRewardsAvailableInteraction(r),
            GetQueueStatusInteraction(app.queue), r, app.queue, app.schedule
        )
        var held = false
        var error: Throwable? = null
        // Both subscriptions are made before holdSeats so neither the completion nor the error can
        // be missed.
        viewModel.reservedSelectSeatInteraction.completed.subscribe { held = true }
        viewModel.reservedSelectSeatInteraction.error.subscribe { error = it }
        // Only the area, row and column indices are copied; they locate the seat on the map.
        viewModel.holdSeats(seats.map { AdaSeat().apply { areaIndex = it.areaIndex; rowIndex = it.rowIndex; columnIndex = it.columnIndex } })
        awaitMain { held || error != null }
        // Null means the hold completed.
        return error
    }

    /** Picks the first two free seats on the seat map and holds them. */
    private fun holdTwoSeats(): List<String?> {
        // take(2) yields fewer seats if the map has fewer than two free.
        val seats = seatsWith("EMPTY").take(2)
        hold(seats)
        // The ids are in layout order, the same order in which seatsWith("CHOSEN") returns them.
        return seats.map { it.id }
    }

    /** Adds two sodas on the food and merchandise screen's view model and submits them. */
    private fun addTwoSodas(rootBookingId: String? = null): MerchandiseViewModel {
        val viewModel = MerchandiseViewModel(app.repository, SelectMerchandiseGetGratuityInteraction(app.repository))
        // Null adds the food to the current order; a root booking id adds it to that paid booking
        // instead.
        viewModel.orderId = rootBookingId
        viewModel.loadMerchandise(false)
        awaitMain { viewModel.merchandiseInfoSource.value?.value != null }
        // first throws if the menu has no Fountain Soda.
        val soda = viewModel.merchandiseInfoSource.value!!.value!!.data.merchandiseGroups
            .flatMap { it.merchandise }.first { it.name == "Fountain Soda" }
        // Pairs the item's id with a quantity of 2.
        viewModel.storeSelectedMerchandise(listOf(soda.vistaId!! to 2))
        viewModel.submitMerchandise()
        // The submission is done once the merchandise-and-gratuity interaction holds a value.
        awaitMain { viewModel.selectMerchandiseGetGratuityInteraction.value?.value != null }
        return viewModel
    }

    @Test
    fun thePickedSeatsAreHeldForTheOrder() {
        val picked = holdTwoSeats()
        // The ordered lists are compared, so the held seats must be exactly the two picked.
        assertEquals(picked, seatsWith("CHOSEN").map { it.id })
    }

    @Test
    fun seatsHeldByAnotherOrderAreRefused() {
        val seats = seatsWith("EMPTY").take(2)
        hold(seats)
        // A new user session id makes the second hold act as another order on the same seats.
        app.repository.generateNewSessionIdSync()
        // The cast fails the test if the second hold succeeds or fails with anything but an HTTP
        // error.
        val error = hold(seats) as retrofit2.HttpException
        assertEquals(409, error.code())
        // The seats the first session holds are not CHOSEN for the new session, and the refused
        // hold left none.
        assertEquals(emptyList<Seat>(), seatsWith("CHOSEN"))
    }

    @Test
    fun foodAddedOnTheOrderIsPricedOnIt() {
        holdTwoSeats()
        val order = addTwoSodas().selectMerchandiseGetGratuityInteraction.value!!.value!!.merchResponse.data.order
        // Two sodas at 450 each: 900.
        assertEquals(900, order.totalFoodAndBeverageNetPriceInCents)
    }

    /** The checkout screen's view model on the order, its details loaded; the receipt's lines as they come. */
    private fun checkout(lines: (List<ReceiptLineItem>) -> Unit = {}): CheckoutViewModel {
        val r = app.repository
        // The two card vault interactions are separate instances on the same repository.
        val viewModel = CheckoutViewModel(
            GetCheckoutDetailsInteraction(r), LoginGetCardVaultInteraction(r), LoginGetCardVaultInteraction(r),
            CompleteOrderInteraction(r), SwapVoucherInteraction(r), GetUserEmailPasswordInteraction(r),
            ReportEmergencyLogInteraction(r), CancelCurrentSessionInteraction(r), RemoveGiftCardLineItemInteraction(r),
            r, app.queue, AddGiftCardInteraction(r), GiftCardUpdatedPinInteraction(r), app.schedule
        )
        // Subscribed before loading so the first receipt is seen; the callback receives every
        // later list too.
        viewModel.receiptLineItems.asObservable().subscribe { lines(it) }
        viewModel.loadCheckoutDetails()
        // Returns once the checkout response exists, before any caller runs finishOrder.
        awaitMain { viewModel.getCheckoutResponse() != null }
        return viewModel
    }

    @Test
    fun foodServedAtTheSeatOffersATipThatAddsToTheTotal() {
        holdTwoSeats()
        val offered = addTwoSodas().selectMerchandiseGetGratuityInteraction.value!!.value!!.gratuityData!!
        // Percentages are in hundredths: 1500 is 15 % and 2500 is 25 %.
        assertEquals(listOf(1500, 1800, 2000, 2500), offered.gratuityPercentagesInHundredths)
        // 20 % of the two sodas (900) is 180.
        val tipped = app.repository.postGratuityInfo(2000, null).blockingGet().order!!
        assertEquals(offered.order!!.totalValueCents + 180, tipped.totalValueCents)
    }

    @Test
    fun aRefusedCardShowsTheAppsCardMessage() {
        holdTwoSeats()
        val viewModel = checkout()
        var shown: GeneralCheckoutErrorInfo? = null
        viewModel.generalErrorInfo.asObservable().subscribe { shown = it.value }
        // The stubs refuse this card number. The message shown must be the app's own string
        // resource.
        viewModel.selectCreditCard(CreditCard("Visa", "4000000000000002", "SAM RIVERA", "123", 12, 2030, "78701", false))
        viewModel.finishOrder(null)
        awaitMain { shown != null }
        assertEquals(app.repository.getString(R.string.mother_error_credit_card_invalid_number), shown!!.message)
    }

    @Test
    fun theSavedCardPickedInPlaceOfARefusedNewCardPaysTheOrder() {
        holdTwoSeats()
        val viewModel = checkout()
        var refused: GeneralCheckoutErrorInfo? = null
        viewModel.generalErrorInfo.asObservable().subscribe { refused = it.value }
        // The card screen: a new card typed and used, then the saved card picked and "Replace the new card?" answered OK.
        val cards = CardSelectionViewModel(app.repository)
        cards.selectNewCard(CreditCard("Visa", "4000000000000002", "SAM RIVERA", "123", 12, 2030, "78701", false))
        // setNewCard puts the typed card on the repository, where finishOrder reads it.
        app.repository.setNewCard(cards.selectedCreditCard)
        viewModel.finishOrder(null)
        awaitMain { refused != null }
        // true answers the replacement prompt with OK, which swaps the refused new card for the
        // first saved one.
        cards.selectCard(app.repository.getUserCards().first(), true)
        viewModel.finishOrder(null)
        awaitMain { viewModel.completeOrderInteraction.value?.value != null }
        // A single payment ending in 1111 shows the saved card paid and the refused card was
        // dropped.
        assertEquals(listOf("1111"), viewModel.completeOrderInteraction.value!!.value!!.data.paymentResult.payments.map { it.cardNumber.takeLast(4) })
    }

    @Test
    fun anUnknownGiftCardShowsTheAppsGiftCardMessage() {
        holdTwoSeats()
        val viewModel = checkout()
        var shown: InteractionDialogInfo? = null
        viewModel.interactionDialog.asObservable().subscribe { shown = it.value }
        // An unknown number ends in the interaction dialog carrying the app's gift-card message.
        viewModel.addGiftCard(GiftCard("6006490000000009999", "1234"))
        awaitMain { shown != null }
        assertEquals(app.repository.getString(R.string.mother_error_gift_card_invalid_number), shown!!.message)
    }

    @Test
    fun theRightPinOnTheUpdateEntryAppliesAGiftCardRefusedForItsPin() {
        holdTwoSeats()
        var lines: List<ReceiptLineItem> = emptyList()
        val viewModel = checkout { lines = it }
        var entry: GiftCard? = null
        viewModel.giftCardDialog.asObservable().subscribe { entry = it.value?.giftCard }
        // A known number with a wrong PIN opens the update entry, whose card is captured.
        viewModel.addGiftCard(GiftCard("6006491234567890123", "9999"))
        awaitMain { entry != null }
        // The update entry sends back the number its field holds, dashed as the field formats it, with the new PIN.
        viewModel.addGiftCard(entry!!.copy(cardNumber = entry!!.cardNumber!!.let { it.take(4) + "-" + it.drop(4) }, cardPin = "1234"))
        awaitMain { lines.any { it.totalPriceCents < 0 } }
        // Exactly one negative receipt line, the gift card's 2500.
        assertEquals(listOf(-2500), lines.filter { it.totalPriceCents < 0 }.map { it.totalPriceCents })
    }

    /** Pays the order with a card on the checkout screen's view model; the summary the confirmation shows. */
    private fun pay(): BookingSummary {
        val viewModel = checkout()
        // Set after checkout has loaded, with a number the stubs accept, so the order completes.
        app.repository.setNewCard(CreditCard("Visa", "4111111111111111", "SAM RIVERA", "123", 12, 2030, "78701", false))
        viewModel.finishOrder(null)
        awaitMain { viewModel.completeOrderInteraction.value?.value != null }
        // The confirmation's summary is built from the completed order's data.
        return BookingSummary(viewModel.completeOrderInteraction.value!!.value!!.data)
    }

    @Test
    fun foodAddedToAPaidBookingShowsWithThatBookingsSeats() {
        holdTwoSeats()
        val booked = pay()
        // Passing the root booking id attaches the food to the paid booking rather than to a new
        // seat order.
        addTwoSodas(booked.rootBookingId)
        val summary = pay()
        // The second payment's summary repeats the first booking's seats, and the soda appears
        // under its associated bookings.
        assertEquals(booked.seats, summary.seats)
        assertEquals(listOf("Fountain Soda"), summary.associatedBookings.flatMap { it.merchandise }.map { it.name })
    }

    @Test
    fun anAccessibleSeatGivenUpOnAnotherShowingLeavesThisOrdersSeatsBooked() {
        val seats = seatsWith("EMPTY").take(2)
        hold(seats)
        // Given up on another auditorium's map, at the place this order's first seat has here.
        app.repository.getRemovedAdaSeats().add(AdaSeat().apply {
            // This seat has the same indices as a held seat but a different row and seat number,
            // so it matches this order's seat only by position.
            areaIndex = seats[0].areaIndex; rowIndex = seats[0].rowIndex; columnIndex = seats[0].columnIndex; rowNumber = "Z"; seatNumber = "99"
        })
        // Seat values are comma-separated lists, so "C4,C5" counts as 2. A total of 2 means
        // neither held seat was dropped.
        assertEquals(2, pay().seats.values.sumOf { it.split(",").size })
    }

    @Test
    fun checkoutTotalsTheOrderWithFeesAndTax() {
        holdTwoSeats()
        addTwoSodas()
        var lines: List<ReceiptLineItem> = emptyList()
        checkout { lines = it }
        // lines starts empty and is replaced when the receipt arrives.
        awaitMain { lines.isNotEmpty() }
        // Two adult seats (2 x 1450), two sodas (2 x 450), two booking fees (2 x 150), tax on the food (74).
        assertEquals(4174, lines.last().totalPriceCents)
        // The two booking fees come as a single 300 line, which is listed before the tax.
        assertEquals(listOf(300, 74), lines.filter { it.description == "Booking fee" || it.description == "Tax" }.map { it.totalPriceCents })
    }

    @Test
    fun aSeasonPassReservationIsListedForRefund() {
        val r = app.repository
        // Signs in as the passholder, in place of setUp's member, before a device is activated for
        // that user session.
        r.loginEmailPassword("passholder@example.com", "popcorn").blockingGet()
        // Activation takes the current user session id, so it has to follow the login.
        r.activateBeldaVexDevice(DeviceActivationPayload(r.getUserSessionId(), "test-device", "Test phone")).blockingGet()
        // The week's last showing, well over an hour ahead.
        val session = app.api.getShowtimeFromLocation("riverside", false).blockingGet().data.sessions
            .last { it.reservedSeating && it.status == "ONSALE" && it.filmSlug != "starfall" }
        r.setCurrentCinemaId(session.theaterId!!)
        r.setSessionId(session.sessionId!!)
        // One seat, to match the single pass ticket selected below.
        hold(seatsWith("EMPTY").take(1))
        val pass = TicketVistaId("0020", null, null, null)
        // Selects one ticket of the pass id for the held seat before checkout loads.
        r.setSelectedTicketsInfo(TicketSelectReservedPayload(r.getUserSessionId(), listOf(TicketSelectionReserved(pass, 1)))).blockingGet()
        val viewModel = checkout()
        // No card is set before the order is finished.
        viewModel.finishOrder(null)
        awaitMain { viewModel.completeOrderInteraction.value?.value != null }
        var refundable: List<UpcomingBooking>? = null
        // The callback only records the list; awaitMain waits for it.
        r.getRefundableTickets().subscribe { it -> refundable = it }
        awaitMain { refundable != null }
        // Exactly one refundable booking, flagged as a subscription purchase.
        assertEquals(listOf(true), refundable!!.map { BookingSummary(it).isSubscriptionPurchase })
    }
}
