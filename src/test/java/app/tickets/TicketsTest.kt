/*
 * Signs the member in through the repository of the StubsRepositories rule, then drives the ticket
 * list, purchase history, refundable bookings and checkout view models against it. Two helpers
 * carry the tests: values records every emission of a Driver, and run starts an Interaction and
 * waits until it holds a result. Io work runs on the calling thread, and the hook is reset after
 * each test so it does not carry over into others.
 */
package app.tickets

import android.app.Application
import android.view.View.MeasureSpec
import app.util.ApiErrorParser
import app.util.SeatsByRow
import app.util.ShowtimeFormatter
import app.purchasehistory.PurchaseHistoryViewModel
import app.tickets.viewmodel.TicketListViewModel
import app.viewmodel.CheckoutViewModel
import com.selsabex.data.Interaction
import com.selsabex.data.interactions.GetPurchaseHistoryInteraction
import com.selsabex.data.interactions.GetUserTicketsInteraction
import com.selsabex.data.model.BookingSummary
import com.selsabex.data.model.Purchase
import com.selsabex.data.model.TicketInformation
import com.selsabex.data.model.UpcomingBooking
import com.selsabex.data.model.analytics.AlamoApiError
import com.selsabex.data.model.body.RefundPayload
import com.selsabex.testing.awaitMain
import com.selsabex.ui.view.BarcodeView
import com.selsabex.utils.binding.binder.Driver
import com.selsabex.utils.binding.type.Optional
import com.selsabex.utils.binding.type.Visibility
import com.selsabex.testing.StubsRepositories
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import viewmodels.RefundableTicketsViewModel

/** The member's upcoming ticket and purchase history, and the refund rule, through the screens' view models and the app's repository. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TicketsTest {
    @get:Rule val stubs = StubsRepositories()
    private val app get() = stubs.app
    private val repository get() = app.repository
    /**
     * A getter, so each access builds a new ApiErrorParser over the app's Retrofit instance.
     */
    private val errorParser get() = ApiErrorParser(app.retrofit)

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // Every test needs a signed-in member, and blockingGet keeps setUp from returning before
        // the login ends.
        repository.loginEmailPassword("member@example.com", "popcorn").blockingGet()
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
    }

    private fun <T : Any> values(driver: Driver<T>): MutableList<T> =
        mutableListOf<T>().also { seen -> driver.asObservable().subscribe { seen += it } }

    /**
     * Starts the interaction with its input and waits until awaitMain sees a result. It returns
     * the value inside that result wrapper, which may itself be null.
     */
    private fun <I, O> run(interaction: Interaction<I, O>, input: I): O? {
        interaction.input(input).start()
        awaitMain { interaction.value != null }
        return interaction.value?.value
    }

    @Test
    fun theUpcomingTicketIsListedAndItsBarcodeDrawn() {
        val viewModel = TicketListViewModel(GetUserTicketsInteraction(repository), repository)
        val tickets = values(viewModel.ticketsState)
        viewModel.refreshTicketsNow()
        awaitMain { tickets.last().isNotEmpty() }
        // single() requires exactly one upcoming ticket, which is cast to UpcomingBooking to build
        // the summary.
        val summary = BookingSummary(tickets.last().single() as UpcomingBooking)
        assertEquals("The Lighthouse Keeper", summary.movieTitle)

        val barcode = BarcodeView(RuntimeEnvironment.getApplication(), null)
        barcode.loadBarcode(repository, summary.rootBookingId)
        barcode.measure(MeasureSpec.makeMeasureSpec(600, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY))
        // The barcode is drawn after measuring, and the repository then holds it under the booking
        // id; its width must match the exact 600 measured above.
        awaitMain { repository.getMemberBarcode(summary.rootBookingId!!) != null }
        assertEquals(600, repository.getMemberBarcode(summary.rootBookingId!!)!!.width)
    }

    @Test
    fun purchaseHistoryListsThePurchasesAndOpensTheirReceipt() {
        val viewModel = PurchaseHistoryViewModel(repository, GetPurchaseHistoryInteraction(repository),
            GetPurchaseHistoryInteraction(repository), GetPurchaseHistoryInteraction(repository))
        // The driver from getRefreshVisibility is cast to a purchase-list driver, so shown
        // collects each purchase list it emits.
        @Suppress("UNCHECKED_CAST") val shown = values(viewModel.getRefreshVisibility() as Driver<List<Purchase>>)
        viewModel.firstFetchInteraction.input("").start()
        awaitMain { shown.last().isNotEmpty() }
        assertEquals(2, shown.last().size)
        // Each row counts its tickets: the upcoming booking holds two adults, the past one a single ticket.
        assertEquals(listOf("2 Tickets", "1 Ticket"), shown.last().map { it.getDateTimeTheaterTicketInfo(ShowtimeFormatter()).substringAfterLast(" • ") })

        @Suppress("UNCHECKED_CAST") val receipt = viewModel.getReceiptAction() as Interaction<Purchase, UpcomingBooking>
        val past = shown.last().last()
        // The receipt interaction runs on the last purchase listed, the past one, and must return
        // that purchase's booking.
        assertEquals(past.bookingId, run(receipt, past)!!.booking.bookingId)
    }

    @Test
    fun aBookingWhoseCardPaymentLacksItsBankReferenceGivesNoReceiptRatherThanFailing() {
        // run returns the refundable list, and single() demands exactly one booking to build the
        // ticket from.
        val booked = run(RefundableTicketsViewModel(repository).bookings, Unit)!!.single()
        // The card payment as the server sends it without its bank reference: not a valid payment.
        val booking = booked.booking.copy(payments = booked.booking.payments.map { it.copy(bankReference = null) })
        val ticket = TicketInformation(booked.film, booked.market, booked.cinema, booking)
        assertNull(ticket.getReceiptData(ShowtimeFormatter(), SeatsByRow(RuntimeEnvironment.getApplication())))
    }

    @Test
    fun aTicketThatCanNoLongerBeRefundedGivesTheServersErrorAndShowsTheButtonsAgain() {
        val summary = BookingSummary(run(RefundableTicketsViewModel(repository).bookings, Unit)!!.single())
        val payload = RefundPayload(summary.cinemaId!!, summary.rootBookingId!!, repository.getUserSessionId())
        val refund = CheckoutViewModel(repository, errorParser)
        val errors = mutableListOf<Optional<AlamoApiError>>()
        refund.refundErrors().asObservable().subscribe { errors += it }
        val buttons = values(refund.buttonsVisibility())
        // The first refund goes through; the same payload is then sent again, and the server
        // rejects that second request with 409.
        run(refund.refundCommand(), payload)
        refund.refundCommand().input(payload).start()
        awaitMain { errors.isNotEmpty() }
        // single() also shows that the first refund produced no error, only the repeated one.
        assertEquals(409, errors.single().value!!.error.errorCode.code)
        // The buttons' driver ends on VISIBLE after the failed request.
        assertEquals(Visibility.VISIBLE, buttons.last())
    }
}
