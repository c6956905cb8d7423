/*
 * Runs the card, gift-card, voucher and gratuity jobs through their view models and interactions
 * against a StubApi server, with Rx io work forced onto the calling thread. setUp signs in and
 * selects one general ticket on the computed session. It then wraps the API in a RepositoryDouble
 * whose named lambdas forward each repository call with the signed-in user session id. The run
 * helper starts an interaction and waits for its value or error, so one interaction can be reused
 * for several inputs. tearDown stops the server and restores the Rx hooks.
 */
package com.selsabex.ui.creditcard

import android.app.Application
import app.injection.CreditCardViewModel
import app.ui.visibility.EditCardVaultViewModel
import app.ui.extensions.parseExpirationDate
import app.viewmodel.CheckoutViewModel
import com.selsabex.data.Interaction
import com.selsabex.data.interactions.AddGiftCardInteraction
import com.selsabex.data.interactions.DeleteCardInteraction
import com.selsabex.data.interactions.GetCardVaultWithLoginInteraction
import com.selsabex.data.interactions.PostGratuityInfoInteraction
import com.selsabex.data.interactions.SwapVoucherInteraction
import com.selsabex.data.interactions.requestmodels.GiftCardRequest
import com.selsabex.data.model.GiftCard
import com.selsabex.data.model.GratuityPayloadInfo
import com.selsabex.data.model.body.TicketSelectGeneralPayload
import com.selsabex.data.model.body.TicketSelectionGeneral
import com.selsabex.data.model.request.GratuityPayload
import com.selsabex.data.model.request.SwapVoucherRequest
import com.selsabex.data.model.request.UpdatePaymentsRequest
import com.selsabex.testing.RepositoryDouble
import com.selsabex.testing.StubApi
import com.selsabex.testing.awaitMain
import com.selsabex.ui.view.CardNumberEditText
import com.selsabex.utils.binding.type.Visibility
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.time.LocalDate
import java.time.ZoneOffset

/**
 * The card, gift card, voucher and gratuity jobs, through the view models and interactions those
 * screens use, against the API stand-in: each job runs on an order of one ticket for
 * tomorrow's open-seating showtime.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardsTest {
    /**
     * Set in setUp and stopped in tearDown, one per test.
     */
    private lateinit var stub: StubApi
    private lateinit var double: RepositoryDouble
    private val cinema = "0102"
    // The stand-in's showtime id: its seventh schedule entry (open seating), tomorrow, the first time.
    private val session = (7_000_000 + LocalDate.now(ZoneOffset.UTC).plusDays(1).toEpochDay() % 100_000 * 10).toString()

    @Before
    fun setUp() {
        // Trampoline runs io-scheduled work on the calling thread, so requests finish in call
        // order; the reset in tearDown undoes it.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        stub = StubApi("cards-test")
        val api = stub.api
        stub.sessions.loginWithEmail("member@example.com", "popcorn").blockingGet()
        // Read once after login; every lambda below captures it.
        val usid = stub.sessions.readUserSessionId()
        // Puts one ticket on the order that the voucher, gift card and gratuity jobs then act on.
        api.ticketSelectGeneralPost(cinema, session, TicketSelectGeneralPayload(usid, listOf(TicketSelectionGeneral(1))), null).blockingGet()
        // The keys are the repository methods the double answers. The args are positional, and
        // each cast throws if a caller passes another type.
        double = RepositoryDouble(mapOf<String, (List<Any?>) -> Any?>(
            "swapVoucher" to { args -> api.swapVoucher(usid, args[0] as SwapVoucherRequest) },
            "updatePayments" to { args -> api.updatePayments(usid, args[0] as UpdatePaymentsRequest) },
            "getCardWallet" to { _ -> api.getCardWallet(usid) },
            "deleteCard" to { args -> api.deleteCard(args[0] as String, usid) },
            "postGratuityInfo" to { args -> api.postGratuityInfo(cinema, session, GratuityPayload(usid, args[0] as Int?, args[1] as Int?)).map { it.data } },
        ))
    }

    @After
    fun tearDown() {
        stub.stop()
        RxJavaPlugins.reset()
    }

    /** Runs [interaction] with [input]; its value, or null and the failure. */
    private fun <I, O> run(interaction: Interaction<I, O>, input: I): Pair<O?, Throwable?> {
        var failure: Throwable? = null
        // Subscribed before start so that an immediate failure is caught.
        val errors = interaction.error.subscribe { failure = it }
        // Clears the last run's value, so a reused interaction is not taken as finished at once.
        interaction.value = null
        interaction.input(input).start()
        awaitMain { interaction.value != null || failure != null }
        // Disposed so that a later run's errors don't write into this call's failure.
        errors.dispose()
        // value?.value unwraps the interaction's holder; on a failure the first element is null.
        return interaction.value?.value to failure
    }

    @Test
    fun addingACardEnablesTheFormOnceEveryFieldPassesAndKeepsOnlyTheDigits() {
        val viewModel = CreditCardViewModel(double.repository)
        // Records each emission, so last() is the current enabled state.
        val enabled = mutableListOf<Boolean>().also { seen -> viewModel.addCreditCardEnabledDriver.asObservable().subscribe { seen += it } }
        viewModel.nameOnCard.value = "JANE DOE"
        viewModel.cardNumber.value = "4111 1111 1111 1111"
        viewModel.expiryDate.value = "12/30"
        viewModel.cvv.value = "123"
        // Four fields are filled but there is no zip code yet, so the form stays disabled.
        assertFalse(enabled.last())
        viewModel.zipCode.value = "78701"
        assertTrue(enabled.last())
        // Month and year are set as numbers before toCreditCard builds the card.
        viewModel.expMonth.value = 12
        viewModel.expYear.value = 2030
        val card = viewModel.toCreditCard()
        // The spaces in the typed number are stripped.
        assertEquals("4111111111111111", card.cardNumber)
        assertEquals("****1111 \u2022 EXP 12/30", card.getDisplayName())
    }

    @Test
    fun aCardNumberMustHaveItsTypesLengthAndPassTheChecksumAndAnExpiryMustBeAMonthNotPast() {
        val field = CardNumberEditText(RuntimeEnvironment.getApplication(), null)
        field.setText("4111111111111111")
        assertTrue(field.isValidCardNumber())
        assertEquals("Visa", field.getCardType())
        // Same length and prefix with only the last digit changed, so only the checksum fails.
        field.setText("4111111111111112")
        assertFalse(field.isValidCardNumber())
        // Twelve digits, which fails the length check for this card type.
        field.setText("411111111111")
        assertFalse(field.isValidCardNumber())
        // MMYY goes in and the month and four-digit year come out: 1230 gives 12 and 2030.
        assertEquals(12 to 2030, "1230".parseExpirationDate())
        // 13 is not a month.
        assertNull("1330".parseExpirationDate())
        // An expiry month already past is refused.
        assertNull("0120".parseExpirationDate())
    }

    @Test
    fun aTypedVoucherSwapsAStandardTicketOnceAndAnUnknownCodeIsRefused() {
        val voucherScreen = CheckoutViewModel(double.repository)
        val canAdd = mutableListOf<Boolean>().also { seen -> voucherScreen.voucherRequirementActivated.asObservable().subscribe { seen += it } }
        // Typing a code into this field enables adding the voucher.
        voucherScreen.cancelButtonState.value = "VCH1000001"
        assertTrue(canAdd.last())

        val swap = SwapVoucherInteraction(double.repository)
        val (order, failure) = run(swap, "VCH1000001")
        assertNull(failure)
        assertTrue(order!!.order.tickets.isNotEmpty())
        // The same code a second time is refused, so a voucher swaps only once.
        assertTrue(run(swap, "VCH1000001").second != null)
        // An unknown code fails as well.
        assertTrue(run(swap, "NOPE").second != null)
    }

    @Test
    fun aGiftCardIsAddedAsAPaymentAndAWrongPinIsRefused() {
        val addGiftCard = AddGiftCardInteraction(double.repository)
        // The number is given with dashes, and the card adds one payment to the order.
        val (response, failure) = run(addGiftCard, GiftCardRequest(GiftCard("6006-4912-3456-7890-123", "1234"), emptyList()))
        assertNull(failure)
        assertEquals(1, response!!.data.order.payments.size)
        // Same card with a wrong PIN: refused.
        assertTrue(run(addGiftCard, GiftCardRequest(GiftCard("6006-4912-3456-7890-123", "9999"), emptyList())).second != null)
    }

    @Test
    fun aGratuityIsAPresetPercentOrAnAmountNeverBoth() {
        val postGratuity = PostGratuityInfoInteraction(double.repository)
        val (percent, failure) = run(postGratuity, GratuityPayloadInfo(gratuityPercentInHundredths = 1800, gratuityAmountInCents = null))
        assertNull(failure)
        // A percent alone comes back as the selected percent.
        assertEquals(1800, percent!!.selectedGratuityPercentInHundredths)
        val (amount, _) = run(postGratuity, GratuityPayloadInfo(gratuityPercentInHundredths = null, gratuityAmountInCents = 500))
        // An amount alone leaves the selected percent null.
        assertNull(amount!!.selectedGratuityPercentInHundredths)
        assertEquals(500, amount.selectedGratuityAmountInCents)
    }

    @Test
    fun theSavedCardsLoadFromTheVaultAndARemovedCardLeavesIt() {
        val repository = double.repository
        // Two separate vault interaction instances share the one repository.
        val viewModel = EditCardVaultViewModel(
            GetCardVaultWithLoginInteraction(repository), GetCardVaultWithLoginInteraction(repository), DeleteCardInteraction(repository), repository)
        val cards = mutableListOf<List<com.selsabex.data.model.Card>>().also { seen -> viewModel.adapterItems().asObservable().subscribe { seen += it } }
        val empty = mutableListOf<Visibility>().also { seen -> viewModel.emptyVisibility().asObservable().subscribe { seen += it } }
        // Loads the vault, after which adapterItems emits the cards.
        viewModel.cardVaultInteraction().input(Unit).start()
        awaitMain { cards.last().isNotEmpty() }
        assertEquals(listOf("wallet-100001-1"), cards.last().map { it.accessToken })
        // single() requires the vault to hold exactly one card.
        viewModel.deleteCard(cards.last().single())
        awaitMain { cards.last().isEmpty() }
        // Once the vault is empty, the empty view is visible.
        assertEquals(Visibility.VISIBLE, empty.last())
    }
}
