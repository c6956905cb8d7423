/*
 * Hosts the confirmation navigation graph, opened with a booking summary and an is_from_checkout
 * flag from the intent that become the start destination's arguments. Four ViewModels are fetched
 * for this activity, and observeViewModels turns each of their signals into one action: moving
 * within the graph, launching another activity through a registered result launcher, or restarting
 * the home screen with the stack cleared. Each launcher's handler unpacks the returned extras and
 * writes them back into the checkout or settings ViewModel, which can trigger further observers.
 * Back handling reads currentDestinationId, which the destination listener keeps current, and
 * fromCheckout, which decides between clearing to home and a plain finish.
 */
package com.selsabex.ui.navigationcontrollers

import android.app.Activity
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import app.checkout.CheckoutViewModel
import com.selsabex.R
import com.selsabex.data.model.BookingSummary
import com.selsabex.data.model.CheckoutResponse
import com.selsabex.data.model.CreditCard
import com.selsabex.data.model.GiftCard
import com.selsabex.data.model.sealedclasses.RefreshFailed
import com.selsabex.data.model.sealedclasses.RefreshStarted
import com.selsabex.data.model.sealedclasses.RefreshSuccessful
import com.selsabex.data.model.sealedclasses.SessionStatus
import com.selsabex.ui.creditcardselection.CreditCardSelectionActivity
import com.selsabex.ui.refundActivity.NewRefundActivity
import com.selsabex.ui.refundInfo.RefundInfoActivity
import com.selsabex.ui.unlockcardvault.UnlockCardVaultActivity
import com.selsabex.ui.voucher.VoucherActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ToolbarBinding2
import app.ui.extensions.observeEmissions
import app.ui.extensions.overrideTransition
import app.gratuity.SharedGratuityViewModel
import javax.inject.Inject
import merchandise.MerchandiseViewModel
import app.beldavex.BeldaVexConfirmationArgs
import app.beldavex.BeldaVexSettingsViewModel
import seasonpassconfirmation.BeldaVexConfirmationFragmentDirections
import com.selsabex.data.repository.Repository
import app.util.SessionExpiryPresenter
import com.selsabex.utils.extensions.viewUri

@AndroidEntryPoint
class BeldaVexConfirmationNavController : Hilt_BeldaVexConfirmationNavController() {
    
    /**
     * Assigned by setContentView in onCreate; setTitle writes through it, so any title set before
     * that point would hit an uninitialized lateinit.
     */
    lateinit var binding: ToolbarBinding2
    /**
     * Lazy because the NavHostFragment only exists once the layout is inflated; its first access
     * in setupToolbar comes after setContentView.
     */
    private val navController: NavController by lazy {
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_nav_main) as NavHostFragment).navController
    }
    /**
     * Starts at the graph's start destination so back behaves as on the start screen even before
     * the destination listener has fired.
     */
    private var currentDestinationId = R.id.beldaVexConfirmationFragment
    /**
     * When true, leaving the start screen clears the session ticket confirmation and restarts home
     * instead of just finishing.
     */
    private var fromCheckout = false
    
    /**
     * All four are taken from ViewModelProvider(this) in onCreate, so they are scoped to this
     * activity and must be set before observeViewModels runs.
     */
    private lateinit var merchandiseViewModel: MerchandiseViewModel
    private lateinit var checkoutViewModel: CheckoutViewModel
    private lateinit var gratuityViewModel: SharedGratuityViewModel
    private lateinit var beldaVexSettingsViewModel: BeldaVexSettingsViewModel
    
    @Inject
    lateinit var bookingRepository: Repository
    
    @Inject
    lateinit var sessionExpiryListener: SessionExpiryPresenter

    /**
     * Launchers are registered as fields so registration happens before the activity starts. The
     * pairings are not name-for-name: cardVaultLauncher goes to handleCreditCardAndCheckoutResult,
     * unlockCardVaultLauncher to handleCheckoutResult and refundInfoLauncher to
     * handleBeldaVexActivationResult.
     */
    private val creditCardSelectionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::handleCreditCardSelectionResult)
    private val cardVaultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::handleCreditCardAndCheckoutResult)
    private val editOrderLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::handleEditOrderResult)
    private val giftCardLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::handleGiftCardResult)
    private val voucherLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::handleVoucherResult)
    private val unlockCardVaultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::handleCheckoutResult)
    private val refundInfoLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::handleBeldaVexActivationResult)

    /**
     * Enabled from construction and registered with this activity as owner, so it handles every
     * back press while the activity is started.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (currentDestinationId == R.id.beldaVexConfirmationFragment) {
                // Opened from checkout: the checkout state is dropped and home becomes the only
                // screen; otherwise the activity just closes with the exit animation.
                if (fromCheckout) {
                    bookingRepository.clearSessionTicketConfirmation(true)
                    navigator.startActivityAndClearStack(HomePageNavController::class.java, null, null, true)
                } else {
                    navigator.finishWithAnimation(0, R.anim.screen_exit)
                }
            } else {
                // Disabling first makes the re-dispatched press skip this callback, so the
                // dispatcher's next handler deals with it instead of this method being re-entered.
                // It is turned back on once that press has been handled.
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            }
        }
    }

    /**
     * Requests the close transition on each finish call, whichever path invokes it.
     */
    override fun finish() {
        super.finish()
        overrideTransition(OVERRIDE_TRANSITION_CLOSE, 0, R.anim.screen_exit)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // overrideActivityTransition exists only from API 34; older versions get no open animation
        // from this call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(OVERRIDE_TRANSITION_OPEN, R.anim.fade_in_from_bottom_medium, 0)
        }
        
        // Passing the activity as lifecycle owner ties the callback's registration to this
        // activity's lifecycle.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        
        // Initialize ViewModels
        merchandiseViewModel = ViewModelProvider(this)[MerchandiseViewModel::class.java]
        checkoutViewModel = ViewModelProvider(this)[CheckoutViewModel::class.java]
        gratuityViewModel = ViewModelProvider(this)[SharedGratuityViewModel::class.java]
        beldaVexSettingsViewModel = ViewModelProvider(this)[BeldaVexSettingsViewModel::class.java]
        
        // Must precede setupToolbar and any navController access, which both depend on views from
        // this layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_season_pass_confirmation_navigation_controller)
        
        // API 33 added the typed lookup; the older path casts with as?, so a missing extra or one
        // of another type gives null either way.
        val bookingSummary = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("booking_summary", BookingSummary::class.java)
        } else {
            intent.getSerializableExtra("booking_summary") as? BookingSummary
        }
        fromCheckout = intent.getBooleanExtra("is_from_checkout", false)
        
        // The destination listener is added here before setGraph, so it also sees the start
        // destination that setGraph navigates to.
        setupToolbar()
        observeViewModels()
        
        // If booking_summary is absent or not a BookingSummary, no graph is set and the action bar
        // is not tied to the NavController.
        bookingSummary?.let { summary ->
            val args = BeldaVexConfirmationArgs(summary, fromCheckout).toBundle()
            navController.setGraph(R.navigation.nav_season_pass_confirmation, args)
            
            // AppBarConfiguration built from the graph treats its start destination as top level,
            // so no up arrow appears there.
            setupActionBarWithNavController(navController, AppBarConfiguration(navController.graph))
        }
    }

    /**
     * The session expiry listener is active only between onResume and onPause, i.e. while this
     * screen is in the foreground.
     */
    override fun onPause() {
        super.onPause()
        sessionExpiryListener.setListenerEnabled(false)
    }

    override fun onResume() {
        super.onResume()
        sessionExpiryListener.setListenerEnabled(true)
    }

    /**
     * Activity titles go to the toolbar's own text view; the default action bar title is hidden in
     * setupToolbar.
     */
    override fun setTitle(title: CharSequence?) {
        binding.titleText.text = title
    }
    
    /**
     * Uses the same two keys onCreate reads, so confirmState can open a fresh instance of this
     * activity with it; reportMessage passes false and stubState true.
     */
    fun createBookingArgs(bookingSummary: BookingSummary, isFromCheckout: Boolean): Bundle {
        return Bundle().apply {
            putSerializable("booking_summary", bookingSummary)
            putBoolean("is_from_checkout", isFromCheckout)
        }
    }
    
    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        // Hidden so the action bar's title does not show alongside titleText.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        
        navController.addOnDestinationChangedListener { _, destination, _ ->
            currentDestinationId = destination.id
            // The refresh button is shown only on the start destination.
            binding.refreshButton.visibility = if (destination.id == R.id.beldaVexConfirmationFragment) View.VISIBLE else View.GONE
        }
        
        // The button is visible only on the start destination, so a click always takes the leave
        // branch of the back callback: home with a cleared stack when fromCheckout, otherwise
        // finish.
        binding.refreshButton.setOnClickListener {
            backPressedCallback.handleOnBackPressed()
        }
    }
    
    private fun observeViewModels() {
        // Each observer uses this activity as lifecycle owner and maps one emission to one
        // navigation action; the emitted value is ignored unless named.
        merchandiseViewModel.summaryState.observe(this) {
            navigator.navigateToDestination(R.id.beldaVexFoodFragment)
        }
        
        merchandiseViewModel.gratuityState.observe(this) { gratuityData ->
            gratuityViewModel.gratuityData.setValue(gratuityData)
            navigator.navigateToDestination(R.id.sharedGratuityNavFragment)
        }
        
        merchandiseViewModel.foodState.observe(this) {
            navigator.startActivityAndClearStack(HomePageNavController::class.java, null, null, true)
        }
        
        // The emitted string is parsed as a URI and handed to viewUri.
        merchandiseViewModel.errorState.observe(this) { errorUrl ->
            viewUri(Uri.parse(errorUrl))
        }
        
        gratuityViewModel.selectedGratuity.observe(this) {
            navigator.navigateToDestination(R.id.beldaVexFoodFragment)
        }
        
        // Builds the refund intent, then retargets it to RefundInfoActivity while keeping its
        // extras. An OK result reaches handleBeldaVexActivationResult, which sets activateMessage,
        // whose observer leaves the screen.
        beldaVexSettingsViewModel.deactivateMessage.observe(this) { bookingSummary ->
            val intent = NewRefundActivity.createIntent(this, bookingSummary)
            intent.setClass(navigator.activity, RefundInfoActivity::class.java)
            navigator.launchIntentForResult(intent, refundInfoLauncher, R.anim.screen_enter, R.anim.fade_out_to_top_medium)
        }

        // Moves inside this graph rather than launching an activity, carrying the emitted booking
        // summary.
        beldaVexSettingsViewModel.accountMessage.observe(this) { bookingSummary ->
            navController.navigate(
                BeldaVexConfirmationFragmentDirections.actionToBeldaVexDetails(
                    false,
                    bookingSummary,
                    true
                )
            )
        }
        
        // Reached from handleBeldaVexActivationResult, so a successful activation leaves the
        // screen exactly as a back press would.
        beldaVexSettingsViewModel.activateMessage.observe(this) {
            backPressedCallback.handleOnBackPressed()
        }
        
        // Opens ticket confirmation with is_from_checkout false, through the finish variant of the
        // navigator call.
        beldaVexSettingsViewModel.reportMessage.observe(this) { bookingSummary ->
            navigator.startActivityAndFinishWithAnimation(
                TicketConfirmationNavController::class.java, 
                createBookingArgs(bookingSummary, false),
                R.anim.screen_enter, 
                R.anim.screen_exit
            )
        }
        
        // Edit order runs with is_async_order true; an OK result goes to handleEditOrderResult.
        checkoutViewModel.emailState.observe(this) {
            val args = Bundle().apply {
                putBoolean("is_async_order", true)
            }
            navigator.launchActivityForResultWithBundle(
                EditOrderNavController::class.java,
                editOrderLauncher,
                args,
                R.anim.screen_enter,
                R.anim.fade_out_to_top_medium
            )
        }
        
        // Plain card selection with no extras; the result goes to handleCreditCardSelectionResult.
        checkoutViewModel.giftCardState.observe(this) {
            navigator.launchActivityForResult(CreditCardSelectionActivity::class.java, creditCardSelectionLauncher, R.anim.abc_fade_in, R.anim.abc_fade_out)
        }
        
        // The same selection activity with card_vault_locked true, but its result goes through
        // cardVaultLauncher to handleCreditCardAndCheckoutResult, which also reads a
        // checkout_response.
        checkoutViewModel.voucherState.observe(this) {
            val args = Bundle().apply {
                putBoolean("card_vault_locked", true)
            }
            navigator.launchActivityForResultWithBundle(
                CreditCardSelectionActivity::class.java,
                cardVaultLauncher,
                args,
                R.anim.abc_fade_in,
                R.anim.abc_fade_out
            )
        }
        
        // The emitted args object performs the launch itself; the result returns to
        // handleGiftCardResult.
        checkoutViewModel.clearState.observe(this) { addGiftCardArgs ->
            addGiftCardArgs.launchActivity(this, giftCardLauncher, R.anim.screen_enter, R.anim.fade_out_to_top_medium)
        }
        
        checkoutViewModel.cardState.observe(this) { vouchers ->
            val intent = VoucherActivity.createIntent(this, vouchers)
            navigator.launchIntentForResult(intent, voucherLauncher, R.anim.screen_enter, R.anim.fade_out_to_top_medium)
        }
        
        // An OK result from unlocking sets merchState in handleCheckoutResult; a cancel leaves
        // state unchanged.
        checkoutViewModel.lineItemState.observe(this) {
            navigator.launchActivityForResult(
                UnlockCardVaultActivity::class.java,
                unlockCardVaultLauncher,
                R.anim.abc_fade_in,
                R.anim.fade_out_to_top_medium
            )
        }
        
        checkoutViewModel.bookingState.observe(this) {
            navigator.startActivityAndClearStack(HomePageNavController::class.java, null, null, true)
        }
        
        // Ticket confirmation opened with is_from_checkout true.
        checkoutViewModel.stubState.observe(this) { bookingSummary ->
            navigator.startActivityWithBundleAndAnimation(
                TicketConfirmationNavController::class.java,
                createBookingArgs(bookingSummary, true),
                R.anim.screen_enter,
                R.anim.screen_exit
            )
        }
        
        // Opens a new instance of this activity with fromCheckout true, so back on its start
        // screen clears to home.
        checkoutViewModel.confirmState.observe(this) { bookingSummary ->
            navigator.startActivityWithBundleAndAnimation(
                BeldaVexConfirmationNavController::class.java,
                createBookingArgs(bookingSummary, true),
                R.anim.screen_enter,
                R.anim.fade_out_to_top_medium
            )
        }
        
        bookingRepository.getSessionStatusUpdated().observeEmissions(this@BeldaVexConfirmationNavController) {
            // The when has no else branch, so it relies on SessionStatus having exactly these
            // three subtypes; a new subtype would have to be added here.
            val message = when (it) {
                is RefreshSuccessful -> getString(R.string.session_refreshed)
                is RefreshFailed -> getString(R.string.session_refresh_error)
                is RefreshStarted -> getString(R.string.session_refreshing)
            }
            // The announcement is posted to the root view to run 500 ms later rather than
            // immediately.
            binding.root.postDelayed({
                binding.root.announceForAccessibility(message)
            }, 500)
        }
    }

    private fun handleCheckoutResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            checkoutViewModel.merchState.setValue(Unit)
        }
    }

    /**
     * Cases: display name and a CreditCard both present set orderState with the card; display name
     * without a readable card sets ticketState with the name; no display name but a credit_card
     * key sets orderState with whatever the cast yields, possibly null. Neither key, a null intent
     * or a non-OK result does nothing.
     */
    private fun handleCreditCardSelectionResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            if (data != null) {
                if (data.hasExtra("credit_card_selection_display_name")) {
                    val selectedCard = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data.getParcelableExtra("credit_card", CreditCard::class.java)
                    } else {
                        data.getParcelableExtra<Parcelable>("credit_card") as? CreditCard
                    }
                    if (selectedCard != null) {
                        checkoutViewModel.orderState.setValue(selectedCard)
                    } else {
                        val displayName = data.getStringExtra("credit_card_selection_display_name")
                        checkoutViewModel.ticketState.setValue(displayName)
                    }
                } else if (data.hasExtra("credit_card")) {
                    val selectedCard = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data.getParcelableExtra("credit_card", CreditCard::class.java)
                    } else {
                        data.getParcelableExtra<Parcelable>("credit_card") as? CreditCard
                    }
                    checkoutViewModel.orderState.setValue(selectedCard)
                }
            }
        }
    }

    private fun handleVoucherResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            if (data != null) {
                // A missing voucher_code_key gives null, which is still written to receiptState.
                val voucher = data.getStringExtra("voucher_code_key")
                checkoutViewModel.receiptState.setValue(voucher)
            }
        }
    }

    /**
     * A cancelled or failed refund info result leaves the screen as it is.
     */
    private fun handleBeldaVexActivationResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            beldaVexSettingsViewModel.activateMessage.setValue(Unit)
            // The observer will handle the navigation when activateMessage is set
        }
    }
    
    private fun handleEditOrderResult(result: ActivityResult) {
        if(result.resultCode == Activity.RESULT_OK) {
            // Marks navigator.activity's result as OK before sessionState is set.
            navigator.activity.setResult(Activity.RESULT_OK)
            checkoutViewModel.sessionState.setValue(Unit)
        }
    }

    /**
     * The two keys are checked independently, so one result can update both orderState and
     * paymentState. The display name is looked at only when checkout_response is present, and a
     * null response or name is not forwarded, whereas the card is forwarded even as null.
     */
    private fun handleCreditCardAndCheckoutResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            if (data != null) {
                if (data.hasExtra("credit_card")) {
                    val selectedCard = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data.getParcelableExtra("credit_card", CreditCard::class.java)
                    } else {
                        data.getParcelableExtra<Parcelable>("credit_card") as? CreditCard
                    }
                    checkoutViewModel.orderState.setValue(selectedCard)
                }
                if (data.hasExtra("checkout_response")) {
                    val checkoutResponse = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data.getSerializableExtra("checkout_response", CheckoutResponse::class.java)
                    } else {
                        data.getSerializableExtra("checkout_response") as? CheckoutResponse
                    }
                    checkoutResponse?.let {
                        checkoutViewModel.paymentState.setValue(it)
                    }
                    
                    val displayName = data.getStringExtra("credit_card_selection_display_name")
                    displayName?.let {
                        checkoutViewModel.ticketState.setValue(it)
                    }
                }
            }
        }
    }
    
    /**
     * With removed_gift_card_key present, a readable removed card sends its lineItemId to
     * dialogState; otherwise gift_card_key's card goes to errorState. Both paths use !!, so they
     * expect a non-null lineItemId or a readable gift_card_key respectively. Without that key,
     * gift_card_key's value goes to couponState even if null.
     */
    private fun handleGiftCardResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            if (data != null) {
                if (data.hasExtra("removed_gift_card_key")) {
                    val removedCard = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data.getParcelableExtra("removed_gift_card_key", GiftCard::class.java)
                    } else {
                        data.getParcelableExtra<Parcelable>("removed_gift_card_key") as? GiftCard
                    }
                    val giftCard = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data.getParcelableExtra("gift_card_key", GiftCard::class.java)
                    } else {
                        data.getParcelableExtra<Parcelable>("gift_card_key") as? GiftCard
                    }
                    if(removedCard != null) {
                        checkoutViewModel.dialogState.setValue(removedCard.lineItemId!!)
                    } else {
                        checkoutViewModel.errorState.setValue(giftCard!!)
                    }
                } else {
                    val giftCard = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data.getParcelableExtra("gift_card_key", GiftCard::class.java)
                    } else {
                        data.getParcelableExtra<Parcelable>("gift_card_key") as? GiftCard
                    }
                    checkoutViewModel.couponState.setValue(giftCard)
                }
            }
        }
    }
}
