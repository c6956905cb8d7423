/*
 * Runs the ticket order as one activity. onCreate sets the layout and toolbar, takes five view
 * models from the activity's ViewModelProvider so its fragments can share them, observes them, and
 * only then inflates checkout_graph. Each view-model event becomes either a move inside the graph
 * through navigateTo or the launch of another activity. The results of those activities come back
 * through the registered launchers and are written into LiveData fields of CheckoutViewModel or
 * SharedTicketHelperViewModel, or lead on to another step. A paid order or a trip home ends with a
 * stack-clearing start of another activity.
 */
package com.selsabex.ui.navigationcontrollers

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.checkout.CheckoutViewModel
import app.databinding.ToolbarBinding4
import app.gratuity.SharedGratuityViewModel
import app.res.DrawableIds
import app.res.ResourceIds
import app.seatselection.SeatSelectionFragmentArgs
import app.seatselection.SeatSelectionStateViewModel
import app.util.SessionExpiryPresenter
import com.selsabex.R
import com.selsabex.data.model.BookingSummary
import com.selsabex.data.model.CheckoutResponse
import com.selsabex.data.model.CreditCard
import com.selsabex.data.model.GiftCard
import com.selsabex.data.model.TicketSelect
import com.selsabex.data.model.TicketType
import com.selsabex.data.model.response.unified.Format
import com.selsabex.ui.addGiftCard.AddGiftCardArgs
import com.selsabex.ui.base.NavigationController
import com.selsabex.ui.creditcardselection.CreditCardSelectionActivity
import com.selsabex.ui.login.LoginActivity
import com.selsabex.ui.login.LoginIonicActivity
import com.selsabex.ui.unlockcardvault.UnlockCardVaultActivity
import com.selsabex.ui.voucher.VoucherActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import merchandise.MerchandiseViewModel
import com.selsabex.ui.seasonpassonboarding.BeldaVexOnboardingNavController
import viewmodels.SharedTicketHelperViewModel

/**
 * Hosts the order from the seats to the payment: seat selection, the member's special offers,
 * food and merchandise, gratuity and checkout. It opens on the seats of a showtime (extras from a
 * film's page) or, after signing in mid-order, at the step in "order_destination".
 */
@AndroidEntryPoint
class CheckoutNavController : Hilt_CheckoutNavController() {

    /** Where an order goes once its tickets are known (see [navigateAfterTicketSelect]). */
    enum class RulesNextDestination { REWARDS, MERCHANDISE, CHECKOUT }

    /**
     * Its listener is switched on only between onResume and onPause.
     */
    @Inject
    lateinit var sessionExpiryListener: SessionExpiryPresenter

    private lateinit var binding: ToolbarBinding4
    /**
     * Lazy, so the NavHostFragment is looked up after setContentView in onCreate; used earlier,
     * the lookup would find no fragment and the cast would fail.
     */
    private val navController: NavController by lazy {
        (supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment).navController
    }

    /**
     * Assigned in onCreate before observeViewModels reads them; they are activity-scoped, so
     * fragments asking this activity for the same classes get the same instances.
     */
    private lateinit var seatSelectionViewModel: SeatSelectionStateViewModel
    private lateinit var ticketHelperViewModel: SharedTicketHelperViewModel
    private lateinit var merchandiseViewModel: MerchandiseViewModel
    private lateinit var gratuityViewModel: SharedGratuityViewModel
    private lateinit var checkoutViewModel: CheckoutViewModel

    /**
     * All launchers are registered while the activity is being constructed, as the Activity Result
     * API requires registration before the activity is started.
     */
    private val creditCardSelectionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onCreditCardResult)
    private val addGiftCardLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onGiftCardResult)
    private val voucherLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onVoucherResult)
    private val foodPreorderLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only an OK result moves on to food and merchandise; a cancelled notice leaves the
            // order where it was.
            if (it.resultCode == Activity.RESULT_OK) navigateTo(ResourceIds.merchandiseDestination)
        }
    private val unlockCardVaultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onUnlockResult)
    /** An edited order comes back OK: the checkout loads the order again (its sessionState). */
    private val editOrderLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) checkoutViewModel.sessionState.value = Unit
        }

    // The ticket screen's install control: the season pass is set up on this device (on the order's user session), then that screen loads its ticket again.
    private val beldaVexInstallLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) ticketHelperViewModel.sharedBeldaVexRequested().value = Unit
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setTitle writes into binding.titleText, so it depends on this assignment.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_checkout_navigation_controller)
        setSupportActionBar(binding.toolbar)
        // The system title is hidden; titles are shown through setTitle in the toolbar's own text.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.backButton.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        val provider = ViewModelProvider(this)
        seatSelectionViewModel = provider[SeatSelectionStateViewModel::class.java]
        ticketHelperViewModel = provider[SharedTicketHelperViewModel::class.java]
        merchandiseViewModel = provider[MerchandiseViewModel::class.java]
        gratuityViewModel = provider[SharedGratuityViewModel::class.java]
        checkoutViewModel = provider[CheckoutViewModel::class.java]
        // Observers are attached before setGraph creates the start destination's fragment.
        observeViewModels()

        setGraph()
    }

    /** The graph starts at the step of "order_destination", else at the seats of the given showtime. */
    private fun setGraph() {
        val graph = navController.navInflater.inflate(R.navigation.checkout_graph)
        // The extra is compared with enum names: for example "MERCHANDISE" starts at the
        // merchandise step with no arguments, while a missing or unknown value starts at seat
        // selection with arguments read from the intent.
        when (intent.getStringExtra("order_destination")) {
            RulesNextDestination.REWARDS.toString() -> graph.setStartDestination(R.id.ticketHelperFragment)
            RulesNextDestination.MERCHANDISE.toString() -> graph.setStartDestination(ResourceIds.merchandiseDestination)
            RulesNextDestination.CHECKOUT.toString() -> graph.setStartDestination(R.id.checkoutFragment)
            else -> {
                navController.setGraph(graph, seatSelectionArgs().toBundle())
                // Returning skips the second setGraph, which would replace the seat arguments with
                // null.
                return
            }
        }
        navController.setGraph(graph, null)
    }

    /**
     * Missing strings become empty strings and the fifth argument is always false; the format may
     * be absent, but an extra of another type would make the cast throw.
     */
    private fun seatSelectionArgs() = SeatSelectionFragmentArgs(
        intent.getStringExtra("seat_selection_selected_date") ?: "",
        intent.getStringExtra("seat_selection_selected_theater") ?: "",
        intent.getStringExtra("seat_selection_selected_showtime") ?: "",
        intent.getStringExtra("seat_selection_slug_extra") ?: "",
        false,
        intent.getSerializableExtra("seat_selection_selected_format") as Format?
    )

    override fun onResume() {
        super.onResume()
        sessionExpiryListener.setListenerEnabled(true)
    }

    override fun onPause() {
        super.onPause()
        sessionExpiryListener.setListenerEnabled(false)
    }

    override fun setTitle(title: CharSequence?) {
        // Any title set on this activity lands in the toolbar's own text view.
        binding.titleText.text = title
    }

    private fun observeViewModels() {
        // The tickets sign-in is the native screen where the config says so, else its portal (as search and settings choose).
        seatSelectionViewModel.selectionState.observe(this) {
            // Each selectionState event starts a sign-in screen; a null showNativeScreens() result
            // leaves the comparison false, so the portal screen opens.
            startActivity(Intent(this, if (repository.showNativeScreens()?.ticketsLogin == true) LoginActivity::class.java else LoginIonicActivity::class.java))
        }
        // confirmState carries the TicketSelect that decides the next step.
        seatSelectionViewModel.confirmState.observe(this, ::navigateAfterTicketSelect)
        ticketHelperViewModel.merchandiseAvailableEvent().observe(this) { navigateToMerchandise() }
        ticketHelperViewModel.merchandiseUnavailableEvent().observe(this) { navigateTo(R.id.checkoutFragment) }
        ticketHelperViewModel.beldaVexInstallEvent().observe(this) { beldaVexInstallLauncher.launch(BeldaVexOnboardingNavController.newIntent(this, false, false)) }
        merchandiseViewModel.summaryState.observe(this) { navigateTo(R.id.checkoutFragment) }
        merchandiseViewModel.gratuityState.observe(this) { gratuity ->
            gratuityViewModel.gratuityData.value = gratuity
            // The gratuity data was stored just above, before this navigation, so it is in the
            // shared view model when the gratuity screen opens.
            navigateTo(ResourceIds.gratuityDestination)
        }
        // foodState and bookingState both return to the home screen, clearing the order's
        // activities.
        merchandiseViewModel.foodState.observe(this) { navigator.startActivityAndClearStack(HomePageNavController::class.java, null, null, true) }
        // A merchandise group's file opens in the app's file viewer.
        merchandiseViewModel.errorState.observe(this) { url -> startActivity(Intent(this, FileViewerNavigationController::class.java).putExtra("file_uri_key", url)) }
        gratuityViewModel.selectedGratuity.observe(this) { navigateTo(R.id.checkoutFragment) }
        checkoutViewModel.run {
            giftCardState.observe(this@CheckoutNavController) {
                // giftCardState and voucherState both open CreditCardSelectionActivity, the latter
                // with card_vault_locked true; either result goes to onCreditCardResult.
                navigator.launchActivityForResult(CreditCardSelectionActivity::class.java, creditCardSelectionLauncher, DrawableIds.modalEnter, DrawableIds.modalExit)
            }
            voucherState.observe(this@CheckoutNavController) {
                navigator.launchActivityForResultWithBundle(CreditCardSelectionActivity::class.java, creditCardSelectionLauncher,
                    Bundle().apply { putBoolean("card_vault_locked", true) }, DrawableIds.modalEnter, DrawableIds.modalExit)
            }
            clearState.observe(this@CheckoutNavController) { args: AddGiftCardArgs ->
                navigator.launchIntentForResult(args.createIntent(this@CheckoutNavController), addGiftCardLauncher, DrawableIds.pushEnter, DrawableIds.pushExit)
            }
            // The voucher list goes into the intent; the chosen code comes back through
            // onVoucherResult.
            cardState.observe(this@CheckoutNavController) { vouchers: List<TicketType> ->
                navigator.launchIntentForResult(VoucherActivity.createIntent(this@CheckoutNavController, vouchers), voucherLauncher, DrawableIds.pushEnter, DrawableIds.pushExit)
            }
            lineItemState.observe(this@CheckoutNavController) {
                navigator.launchActivityForResult(UnlockCardVaultActivity::class.java, unlockCardVaultLauncher, DrawableIds.modalEnter, DrawableIds.pushExit)
            }
            emailState.observe(this@CheckoutNavController) {
                // The edit-order screen treats any "is_async_order" extra as an async order, so none is sent.
                navigator.launchActivityForResult(EditOrderNavController::class.java, editOrderLauncher, DrawableIds.pushEnter, DrawableIds.pushExit)
            }
            bookingState.observe(this@CheckoutNavController) { navigator.startActivityAndClearStack(HomePageNavController::class.java, null, null, true) }
            // stubState and confirmState differ only in the confirmation screen they open.
            stubState.observe(this@CheckoutNavController) { summary -> finishWithConfirmation(TicketConfirmationNavController::class.java, summary) }
            confirmState.observe(this@CheckoutNavController) { summary -> finishWithConfirmation(BeldaVexConfirmationNavController::class.java, summary) }
        }
    }

    /** Special offers come first, then food and merchandise; with neither the order goes to checkout. */
    private fun navigateAfterTicketSelect(response: TicketSelect) {
        // The repository is updated from the response before any navigation.
        repository.updateFromTicketSelect(response)
        // Order decides: with both special offers and merchandise the order goes to
        // ticketHelperFragment first, and the merchandise step can only follow through
        // merchandiseAvailableEvent.
        when {
            response.areSpecialOffersAvailable -> navigateTo(R.id.ticketHelperFragment)
            response.isMerchandiseAvailable -> navigateToMerchandise()
            else -> navigateTo(R.id.checkoutFragment)
        }
    }

    /** Where food must be pre-ordered, its notice comes first; the food and merchandise step follows once it is passed. */
    private fun navigateToMerchandise() {
        // When a preorder is required, the merchandise step waits for foodPreorderLauncher's OK
        // result.
        if (repository.isFoodPreorderRequired()) foodPreorderLauncher.launch(Intent(this, FoodPreorderRequiredNavController::class.java))
        else navigateTo(ResourceIds.merchandiseDestination)
    }

    private fun navigateTo(destination: Int) {
        // Navigating only when not already there keeps a repeated event from stacking a second
        // copy of the same screen.
        if (navController.currentDestination?.id != destination) navController.navigate(destination)
    }

    /** The order is paid: its confirmation replaces the whole order flow. */
    private fun finishWithConfirmation(confirmation: Class<*>, summary: BookingSummary) {
        // Example: a stubState summary opens TicketConfirmationNavController with booking_summary
        // set to it and is_from_checkout true, and the order's screens are cleared.
        navigator.startActivityAndClearStack(confirmation, null, Bundle().apply {
            putSerializable("booking_summary", summary)
            putBoolean("is_from_checkout", true)
        }, true)
    }

    private fun onCreditCardResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        val data = result.data ?: return
        // From Android 13 (TIRAMISU) the typed getParcelableExtra is used; older versions use the
        // deprecated form with a safe cast, so a wrong type gives null.
        val creditCard = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            data.getParcelableExtra("credit_card", CreditCard::class.java)
        } else {
            @Suppress("DEPRECATION")
            data.getParcelableExtra("credit_card") as? CreditCard
        }
        (data.getSerializableExtra("checkout_response") as? CheckoutResponse)?.let { checkoutViewModel.paymentState.value = it }
        when {
            // A card takes precedence over a display name; the checkout response above is passed
            // on in either case, even when neither came back.
            creditCard != null -> checkoutViewModel.orderState.value = creditCard
            data.hasExtra("credit_card_selection_display_name") ->
                checkoutViewModel.ticketState.value = data.getStringExtra("credit_card_selection_display_name")
        }
    }

    private fun onGiftCardResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        val data = result.data ?: return
        @Suppress("DEPRECATION")
        val giftCard = data.getParcelableExtra<GiftCard>("gift_card_key")
        // Removal path: a removed card with a lineItemId goes to dialogState; without one, the
        // returned gift card, if any, goes to errorState; otherwise nothing happens.
        if (data.hasExtra("removed_gift_card_key")) {
            @Suppress("DEPRECATION")
            val removed = data.getParcelableExtra<GiftCard>("removed_gift_card_key")
            if (removed?.lineItemId != null) checkoutViewModel.dialogState.value = removed.lineItemId
            else if (giftCard != null) checkoutViewModel.errorState.value = giftCard
        } else if (giftCard != null) {
            // Without a removal key a returned gift card goes to couponState; no card means no
            // change.
            checkoutViewModel.couponState.value = giftCard
        }
    }

    private fun onVoucherResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        // A missing result or code leaves the checkout unchanged.
        result.data?.getStringExtra("voucher_code_key")?.let { checkoutViewModel.receiptState.value = it }
    }

    private fun onUnlockResult(result: ActivityResult) {
        // An OK unlock is signalled to the checkout as Unit.
        if (result.resultCode == Activity.RESULT_OK) checkoutViewModel.merchState.value = Unit
    }

    companion object
}
