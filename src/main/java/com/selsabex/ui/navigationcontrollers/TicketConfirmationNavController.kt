/*
 * Hosts the ticket confirmation navigation graph and turns events from the view models scoped to
 * this activity into in-graph navigation or launches of other activities. onCreate reads a
 * serialized booking summary and a from-checkout flag from the intent, registers the back handler,
 * creates the view models, wires the toolbar and observers, and only then sets the graph, which
 * exists only when a summary was supplied. Each activity result launcher writes its outcome back
 * into a view model field, so the result reaches every observer of that instance. The back
 * callback and the destination listener share currentDestinationId, which decides whether back
 * leaves the activity or pops inside the graph.
 */
package com.selsabex.ui.navigationcontrollers

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import com.selsabex.data.model.BookingSummary
import com.selsabex.data.model.CheckoutResponse
import com.selsabex.data.model.CreditCard
import com.selsabex.data.model.GiftCard
import com.selsabex.data.model.TicketType
import com.selsabex.data.model.response.GratuityData
import com.selsabex.data.model.sealedclasses.RefreshFailed
import com.selsabex.data.model.sealedclasses.RefreshStarted
import com.selsabex.data.model.sealedclasses.RefreshSuccessful
import com.selsabex.data.model.sealedclasses.SessionStatus
import com.selsabex.ui.addGiftCard.AddGiftCardArgs
import com.selsabex.ui.creditcardselection.CreditCardSelectionActivity
import com.selsabex.ui.refundActivity.NewRefundActivity
import com.selsabex.ui.refundInfo.RefundInfoActivity
import com.selsabex.ui.unlockcardvault.UnlockCardVaultActivity
import com.selsabex.ui.voucher.VoucherActivity
import app.checkout.CheckoutViewModel
import app.databinding.ToolbarContainerBinding6
import app.res.AttrIds
import app.res.DrawableIds
import app.res.ResourceIds
import app.res.StringIds
import app.res.StringIds2
import app.res.ThemeIds
import ticket.BookingDetailsDirections
import ticket.SharedTicketConfirmationViewModel
import app.ticket.TicketConfirmationFragmentArgs
import app.ui.extensions.observeEmissions
import app.ui.extensions.overrideTransition
import app.util.SessionExpiryPresenter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.gratuity.SharedGratuityViewModel
import merchandise.MerchandiseViewModel
import session.SessionViewModel
import com.selsabex.utils.extensions.viewUri

@AndroidEntryPoint
class TicketConfirmationNavController : Hilt_TicketConfirmationNavController() {
    // DataBinding instance for layout binding
    private lateinit var binding: ToolbarContainerBinding6

    // Navigation state variables
    private val navController by lazy { findNavController() }
    /**
     * Starts at the confirmation fragment's id, so a back press before the first destination
     * callback takes the leave-activity branch. onDestinationChanged overwrites it on every
     * navigation.
     */
    private var currentDestinationId: Int = ResourceIds.ticketConfirmationFragment

    /**
     * Enabled in onResume and disabled in onPause, so it reacts only while this activity is in the
     * foreground.
     */
    @Inject
    lateinit var sessionExpiryListener: SessionExpiryPresenter

    // Shared ViewModels for different screens
    private val sessionViewModel: SessionViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // A hand-written factory is needed because SessionViewModel takes the repository in its
        // constructor. The unchecked cast holds only because this provider asks the factory for
        // SessionViewModel alone.
        val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                SessionViewModel(repository) as T
        }
        // ViewModelProvider keeps the instance across configuration changes, and the factory runs
        // only when no stored instance exists. LazyThreadSafetyMode.NONE assumes access from the
        // main thread only.
        ViewModelProvider(this, factory)[SessionViewModel::class.java]
    }
    /**
     * These four are assigned in onCreate before observeViewModels reads them. Reading one earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var sharedMerchandiseViewModel: MerchandiseViewModel
    private lateinit var sharedCheckoutViewModel: CheckoutViewModel
    private lateinit var sharedGratuityViewModel: SharedGratuityViewModel
    /**
     * Its backState is observed below and also set by onSharedTicketResult, so a successful refund
     * info result runs the back handler.
     */
    private lateinit var sharedTicketConfirmationViewModel: SharedTicketConfirmationViewModel

    // Flag to track if we're coming from checkout
    private var isFromCheckout: Boolean = false

    // ActivityResult launchers for handling results from other activities
    private val creditCardSelectionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onCreditCardSelectionResult)
    /**
     * Every launcher is registered during construction because the Activity Result API requires
     * registration before the activity is STARTED. Registering one later, for example in a click
     * handler, throws IllegalStateException.
     */
    private val cardVaultSelectionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onCreditCardResult)
    /**
     * Its RESULT_OK goes to onFinishResult, which signals sessionState.
     */
    private val editOrderLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onFinishResult)
    private val addGiftCardLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onGiftCardResult)
    private val voucherLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onVoucherResult)
    /**
     * A successful unlock reaches onCheckoutResult, which sets merchState.
     */
    private val unlockCardVaultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onCheckoutResult)
    /**
     * Its result reaches onSharedTicketResult, which can trigger the back handler through
     * backState.
     */
    private val refundInfoLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onSharedTicketResult)

    // Back press handling
    private val backPressCallback = object : OnBackPressedCallback(true) {
        // Runs for a system back press routed through the dispatcher, and also when
        // handleBackPress calls it directly.
        override fun handleOnBackPressed() {
            // Only the confirmation screen leaves the activity. Any other destination hands the
            // press on so the graph pops.
            if (currentDestinationId == ResourceIds.ticketConfirmationFragment) {
                // Arriving from checkout clears the confirmation session data and starts the home
                // page through startActivityAndClearStack. Otherwise the activity finishes with
                // the popExit animation.
                if (isFromCheckout) {
                    // Only clear session data when coming from checkout
                    repository.clearSessionTicketConfirmation(true)
                    // When coming from checkout, clear the activity stack
                    navigator.startActivityAndClearStack(HomePageNavController::class.java, null, null, true)
                } else {
                    // When coming from within the app, just finish normally
                    navigator.finishWithAnimation(0, DrawableIds.popExit)
                }
            } else {
                // Disabling the callback while dispatching keeps the dispatcher from calling this
                // handler again, which would recurse. The press then goes to the next handler,
                // normally the navigation back stack. The callback is enabled again afterwards.
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            }
        }
    }

    // --- Lifecycle & Setup --- //

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate must run first. The steps after it are ordered: setupToolbar reads the
        // binding and resolves navController, and observeViewModels reads the lateinit view
        // models.
        super.onCreate(savedInstanceState)

        // Apply activity transitions for Android 14+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // The open transition is set here only on API 34 and above. finish applies its own
            // close animation on every version.
            overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_OPEN,
                AttrIds.openEnter,
                Color.TRANSPARENT
            )
        }

        // Register back press handler
        onBackPressedDispatcher.addCallback(this, backPressCallback)

        // Initialize shared view models
        sharedMerchandiseViewModel = ViewModelProvider(this)[MerchandiseViewModel::class.java]
        // ViewModelProvider(this) scopes each instance to the activity. Any fragment that requests
        // the activity-scoped instance gets the same object, which is how events posted there
        // reach the observers below.
        sharedCheckoutViewModel = ViewModelProvider(this)[CheckoutViewModel::class.java]
        sharedGratuityViewModel = ViewModelProvider(this)[SharedGratuityViewModel::class.java]
        sharedTicketConfirmationViewModel = ViewModelProvider(this)[SharedTicketConfirmationViewModel::class.java]

        // Inflate layout using DataBinding
        binding = DataBindingUtil.setContentView(this, StringIds.ticketConfirmationLayout)

        // Get the booking summary and boolean flag from intent
        val bookingSummary = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The typed overload exists from API 33. The older call returns a Serializable, and
            // the safe cast yields null for a missing or mismatched extra instead of throwing.
            intent.getSerializableExtra("booking_summary", BookingSummary::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("booking_summary") as? BookingSummary
        }
        
        // Get the is_from_checkout flag from intent
        isFromCheckout = intent.getBooleanExtra("is_from_checkout", false)

        // Must follow inflation. The listener it adds resolves navController lazily, and that
        // lookup needs the NavHostFragment from the layout just set.
        setupToolbar()
        // LiveData delivers only while the activity is at least STARTED. Registering in onCreate
        // therefore misses nothing, and each observer also receives the latest stored value when
        // it becomes active.
        observeViewModels()

        // Set up the navigation graph with the booking summary as start arguments
        bookingSummary?.let { summary ->
            val args = TicketConfirmationFragmentArgs(
                bookingSummary = summary,
                fromCheckout = isFromCheckout
            )
            // Passing the bundle to setGraph makes it the start destination's arguments, so the
            // first fragment gets the summary and fromCheckout without a separate navigate call.
            // For example, an intent with is_from_checkout=true gives fromCheckout=true here and
            // selects the checkout branch of the back handler.
            navController.setGraph(ThemeIds.ticketConfirmationGraph, args.toBundle())
            // Top-level destinations come from the graph, so the start destination shows no up
            // arrow. When the controller cannot go up, the fallback listener returns false,
            // meaning the up action was not handled.
            val appBarConfig = AppBarConfiguration.Builder(navController.graph)
                .setOpenableLayout(null)
                .setFallbackOnNavigateUpListener { false }
                .build()
            // Keeps the action bar's up indicator in step with the back stack, using appBarConfig.
            setupActionBarWithNavController(navController, appBarConfig)
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with onPause, so session expiry handling is active only between resume and pause.
        sessionExpiryListener.setListenerEnabled(true)
    }

    override fun onPause() {
        super.onPause()
        // Disabled before the activity leaves the foreground, so a backgrounded instance does not
        // react to expiry.
        sessionExpiryListener.setListenerEnabled(false)
    }

    /**
     * Overrides Activity.setTitle, so any setTitle call on this activity writes to the custom
     * subtitle view instead of the action bar title, which setupToolbar turns off.
     */
    override fun setTitle(title: CharSequence?) {
        binding.subtitleText.text = title
    }

    override fun finish() {
        super.finish()
        // Every finish() call, whatever triggers it, ends with the popExit animation through
        // overrideTransition.
        overrideTransition(1, 0, DrawableIds.popExit)
    }

    // --- Navigation & Destination Handling --- //

    private fun createBookingSummaryBundle(bookingSummary: BookingSummary): Bundle {
        // Shared by openTicketConfirmation and openBeldaVexConfirmation. is_from_checkout is
        // always true, so when this class is the target, the new instance's back press clears the
        // session and goes home.
        return Bundle().apply {
            putSerializable("booking_summary", bookingSummary)
            putBoolean("is_from_checkout", true)
        }
    }

    private fun findNavController(): NavController {
        // The cast throws if the layout has no fragment with this id, or if that fragment is
        // another type. It runs on first access to navController, which happens during
        // setupToolbar in onCreate.
        val navHostFragment = supportFragmentManager.findFragmentById(ResourceIds.navHostFragment) as NavHostFragment
        return navHostFragment.navController
    }

    private fun setupToolbar() {
        // Set the toolbar as the action bar
        setSupportActionBar(binding.toolbar)

        // Titles come from the binding's own text views, so the platform title is turned off.
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // Initially hide the default action bar title
        binding.titleText.visibility = View.GONE

        // Handle destination changes
        navController.addOnDestinationChangedListener { _, destination, _ ->
            onDestinationChanged(destination)
        }

        // Handle up navigation
        binding.backButton.setOnClickListener {
            onNavigateUpClick(it)
        }
    }

    private fun onDestinationChanged(destination: NavDestination) {
        // Stored so the back callback can choose between leaving and popping without querying the
        // controller.
        currentDestinationId = destination.id
        // The toolbar back button appears only on the confirmation screen. Elsewhere it is hidden,
        // and system back pops the graph through the dispatcher.
        binding.backButton.visibility = if (destination.id == ResourceIds.ticketConfirmationFragment) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun onNavigateUpClick(view: View) {
        // Sends the toolbar press through the same dispatcher, so it follows backPressCallback's
        // rules, including the checkout branch.
        onBackPressed()
    }

    // --- ViewModel Observers --- //

    private fun observeViewModels() {
        // Each observer is tied to this activity's lifecycle: delivery pauses below STARTED and
        // the observer is removed at DESTROYED. The merchandise events lead to the merchandise
        // screen, the gratuity screen, the home page or an external URL.
        sharedMerchandiseViewModel.run {
            summaryState.observe(this@TicketConfirmationNavController, ::onMerchandiseClicked)
            gratuityState.observe(this@TicketConfirmationNavController, ::onGratuityUpdated)
            foodState.observe(this@TicketConfirmationNavController, ::navigateToHomePage)
            errorState.observe(this@TicketConfirmationNavController, ::openUrl)
        }

        sharedGratuityViewModel.run {
            // The selected gratuity leads to the merchandise destination. The value itself is not
            // read here.
            selectedGratuity.observe(this@TicketConfirmationNavController, ::onGratuityNavigate)
        }

        // backState can be set by any holder of this view model and by onSharedTicketResult.
        // Either way it ends in handleBackPress.
        sharedTicketConfirmationViewModel.run {
            refundInfo.observe(this@TicketConfirmationNavController, ::openRefundInfo)
            backState.observe(this@TicketConfirmationNavController, ::handleBackPress)
            bookingDetailsState.observe(this@TicketConfirmationNavController, ::openBookingDetails)
        }

        // To follow a flow, trace the handler rather than the field name. For example, clearState
        // carries AddGiftCardArgs and opens the add gift card screen, and cardState carries the
        // ticket types for the voucher list.
        sharedCheckoutViewModel.run {
            emailState.observe(this@TicketConfirmationNavController, ::openEditOrder)
            giftCardState.observe(this@TicketConfirmationNavController, ::openCreditCardSelection)
            voucherState.observe(this@TicketConfirmationNavController, ::openCardVaultSelection)
            clearState.observe(this@TicketConfirmationNavController, ::openAddGiftCard)
            cardState.observe(this@TicketConfirmationNavController, ::openVoucherList)
            lineItemState.observe(this@TicketConfirmationNavController, ::openUnlockCardVault)
            bookingState.observe(this@TicketConfirmationNavController, ::returnToHomePage)
            stubState.observe(this@TicketConfirmationNavController, ::openTicketConfirmation)
            confirmState.observe(this@TicketConfirmationNavController, ::openBeldaVexConfirmation)
        }

        // Bound to this activity through observeEmissions. Each status is turned into a spoken
        // announcement after a delay.
        repository.getSessionStatusUpdated().observeEmissions(this) { sessionStatus: SessionStatus -> showSessionStatus(sessionStatus) }
    }

    private fun onMerchandiseClicked(unit: Unit) {
        navController.navigate(ResourceIds.merchandiseDestination)
    }

    /**
     * The value is stored in the gratuity view model before navigating, so the gratuity
     * destination can read it from the shared instance.
     */
    private fun onGratuityUpdated(gratuity: GratuityData) {
        sharedGratuityViewModel.gratuityData.value = gratuity
        navController.navigate(ResourceIds.gratuityDestination)
    }

    private fun navigateToHomePage(unit: Unit) {
        // Same target and arguments as returnToHomePage. Both replace the stack with the home
        // page.
        navigator.startActivityAndClearStack(HomePageNavController::class.java, null, null, true)
    }

    private fun openUrl(url: String) {
        // Uri.parse does not validate its input, so a malformed string still yields a Uri, which
        // is handed to viewUri.
        viewUri(Uri.parse(url))
    }

    private fun onGratuityNavigate(gratuityData: GratuityData) {
        navController.navigate(ResourceIds.merchandiseDestination)
    }

    private fun openRefundInfo(summary: BookingSummary) {
        // NewRefundActivity's factory supplies the extras, and setClass then retargets the intent
        // to RefundInfoActivity while keeping those extras.
        val intent = NewRefundActivity.createIntent(this, summary).apply {
            setClass(navigator.activity, RefundInfoActivity::class.java)
        }
        navigator.launchIntentForResult(
            intent,
            refundInfoLauncher,
            DrawableIds.pushEnter,
            DrawableIds.pushExit
        )
    }

    private fun handleBackPress(unit: Unit) {
        // Calls the handler directly rather than through the dispatcher, so this logic runs even
        // while the callback is disabled.
        backPressCallback.handleOnBackPressed()
    }

    private fun openBookingDetails(summary: BookingSummary) {
        // isAsyncOrder=false and fromCheckout=true are fixed here, whatever isFromCheckout holds
        // for this activity.
        val direction = BookingDetailsDirections.toDetails(
            isAsyncOrder = false,
            bookingSummary = summary,
            fromCheckout = true
        )
        navController.navigate(direction)
    }

    private fun openEditOrder(unit: Unit) {
        // Marks the edit order flow as async. A RESULT_OK from it returns through
        // editOrderLauncher to onFinishResult.
        val bundle = Bundle().apply {
            putBoolean("is_async_order", true)
        }
        navigator.launchActivityForResultWithBundle(
            EditOrderNavController::class.java,
            editOrderLauncher,
            bundle,
            DrawableIds.pushEnter,
            DrawableIds.pushExit
        )
    }

    private fun openCreditCardSelection(unit: Unit) {
        // Opened modally. onCreditCardSelectionResult then reads either a card or a display name.
        navigator.launchActivityForResult(
            CreditCardSelectionActivity::class.java,
            creditCardSelectionLauncher,
            DrawableIds.modalEnter,
            DrawableIds.modalExit
        )
    }

    private fun openCardVaultSelection(unit: Unit) {
        // Same activity as openCreditCardSelection, but with card_vault_locked set and a different
        // launcher. Its result goes to onCreditCardResult, which also reads checkout_response.
        val bundle = Bundle().apply {
            putBoolean("card_vault_locked", true)
        }
        navigator.launchActivityForResultWithBundle(
            CreditCardSelectionActivity::class.java,
            cardVaultSelectionLauncher,
            bundle,
            DrawableIds.modalEnter,
            DrawableIds.modalExit
        )
    }

    private fun openAddGiftCard(args: AddGiftCardArgs) {
        // AddGiftCardArgs builds and launches the intent itself, and the outcome lands in
        // onGiftCardResult.
        args.launchActivity(
            this,
            addGiftCardLauncher,
            DrawableIds.pushEnter,
            DrawableIds.pushExit
        )
    }

    private fun openVoucherList(list: List<TicketType>) {
        // VoucherActivity's factory puts the ticket type list into the intent. The chosen code
        // comes back through onVoucherResult.
        val intent = VoucherActivity.createIntent(this, list)
        navigator.launchIntentForResult(
            intent,
            voucherLauncher,
            DrawableIds.pushEnter,
            DrawableIds.pushExit
        )
    }

    private fun openUnlockCardVault(unit: Unit) {
        // A RESULT_OK from the unlock screen sets merchState through onCheckoutResult.
        navigator.launchActivityForResult(
            UnlockCardVaultActivity::class.java,
            unlockCardVaultLauncher,
            DrawableIds.modalEnter,
            DrawableIds.pushExit
        )
    }

    private fun returnToHomePage(unit: Unit) {
        navigator.startActivityAndClearStack(HomePageNavController::class.java, null, null, true)
    }

    private fun openTicketConfirmation(summary: BookingSummary) {
        // Starts this same class again with the summary bundle. The new instance builds its graph
        // from that summary and treats back as coming from checkout.
        navigator.startActivityWithBundleAndAnimation(
            TicketConfirmationNavController::class.java,
            createBookingSummaryBundle(summary),
            DrawableIds.pushEnter,
            DrawableIds.popExit
        )
    }

    private fun openBeldaVexConfirmation(summary: BookingSummary) {
        // Sends the same bundle as openTicketConfirmation to BeldaVexConfirmationNavController,
        // with pushExit instead of popExit.
        navigator.startActivityWithBundleAndAnimation(
            BeldaVexConfirmationNavController::class.java,
            createBookingSummaryBundle(summary),
            DrawableIds.pushEnter,
            DrawableIds.pushExit
        )
    }

    // --- Session Status Handling --- //

    private fun showSessionStatus(sessionStatus: SessionStatus) {
        // The when needs no else branch because it covers every SessionStatus subtype. Adding a
        // subtype makes this expression fail to compile until a branch is added.
        val announcement = when (sessionStatus) {
            is RefreshSuccessful -> getString(StringIds2.sessionRefreshSuccessful)
            is RefreshFailed -> getString(StringIds2.sessionRefreshFailed)
            is RefreshStarted -> getString(StringIds2.sessionRefreshStarted)
        }

        // The announcement runs 500 ms later on the main thread through the root view's handler.
        // announceForAccessibility speaks only when an accessibility service is on.
        binding.root.postDelayed({
            announceStatus(announcement)
        }, 500)
    }

    private fun announceStatus(description: String) {
        binding.root.announceForAccessibility(description)
    }

    // --- ActivityResult Callbacks --- //

    private fun onSharedTicketResult(activityResult: ActivityResult) {
        // Only RESULT_OK counts; a cancel or any other code is ignored. Setting backState makes
        // its observer call handleBackPress, so a completed refund info flow either leaves this
        // activity or pops the graph.
        if (activityResult.resultCode == RESULT_OK) {
            sharedTicketConfirmationViewModel.backState.value = Unit
        }
    }

    private fun onCheckoutResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == RESULT_OK) {
            // A canceled unlock changes nothing. Success posts Unit to merchState for that state's
            // observers.
            sharedCheckoutViewModel.merchState.value = Unit
        }
    }

    private fun onCreditCardSelectionResult(result: ActivityResult) {
        // Precedence: the display name extra wins. With it, a readable card goes to orderState,
        // otherwise the name goes to ticketState. Without it, a credit_card extra goes to
        // orderState even when unreadable, in which case null is posted. Example: extras holding
        // only a display name of "Card 1234" set ticketState to "Card 1234".
        if (result.resultCode == RESULT_OK) {
            // A result without data leaves every state unchanged.
            result.data?.let { data ->
                if (data.hasExtra("credit_card_selection_display_name")) {
                    val creditCard = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data.getParcelableExtra("credit_card", CreditCard::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        data.getParcelableExtra("credit_card") as? CreditCard
                    }
                    if (creditCard != null) {
                        sharedCheckoutViewModel.orderState.value = creditCard
                    } else {
                        sharedCheckoutViewModel.ticketState.value =
                            data.getStringExtra("credit_card_selection_display_name")
                    }
                } else if (data.hasExtra("credit_card")) {
                    val creditCard = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data.getParcelableExtra("credit_card", CreditCard::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        data.getParcelableExtra("credit_card") as? CreditCard
                    }
                    sharedCheckoutViewModel.orderState.value = creditCard
                }
            }
        }
    }

    private fun onCreditCardResult(result: ActivityResult) {
        // Unlike the selection handler, both extras are checked independently, so one result can
        // set orderState, paymentState and ticketState together. The display name is read only
        // when checkout_response is present.
        if (result.resultCode == RESULT_OK) {
            result.data?.let { data ->
                if (data.hasExtra("credit_card")) {
                    val creditCard = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data.getParcelableExtra("credit_card", CreditCard::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        data.getParcelableExtra("credit_card") as? CreditCard
                    }
                    sharedCheckoutViewModel.orderState.value = creditCard
                }
                if (data.hasExtra("checkout_response")) {
                    val checkoutResponse = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data.getSerializableExtra("checkout_response", CheckoutResponse::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        data.getSerializableExtra("checkout_response") as? CheckoutResponse
                    }
                    // A missing or unreadable response leaves paymentState untouched, unlike
                    // orderState above, which can receive null.
                    checkoutResponse?.let { response ->
                        sharedCheckoutViewModel.paymentState.value = response
                    }
                    
                    data.getStringExtra("credit_card_selection_display_name")?.let { cardDisplay ->
                        sharedCheckoutViewModel.ticketState.value = cardDisplay
                    }
                }
            }
        }
    }

    private fun onFinishResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            // Sets RESULT_OK on navigator.activity first, then signals sessionState, so the result
            // is recorded before observers react.
            navigator.activity.setResult(RESULT_OK)
            sharedCheckoutViewModel.sessionState.value = Unit
        }
    }

    private fun onGiftCardResult(result: ActivityResult) {
        // With removed_gift_card_key present, a readable removed card sends its lineItemId to
        // dialogState, and otherwise the card under gift_card_key goes to errorState. Without that
        // key, the gift_card_key card, possibly null, goes to couponState.
        if (result.resultCode == RESULT_OK) {
            result.data?.let { data ->
                if (data.hasExtra("removed_gift_card_key")) {
                    val removedGiftCard = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data.getParcelableExtra("removed_gift_card_key", GiftCard::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        data.getParcelableExtra("removed_gift_card_key") as? GiftCard
                    }
                    val giftCard = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data.getParcelableExtra("gift_card_key", GiftCard::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        data.getParcelableExtra("gift_card_key") as? GiftCard
                    }

                    if (removedGiftCard != null) {
                        sharedCheckoutViewModel.dialogState.value = removedGiftCard.lineItemId!!
                    } else {
                        sharedCheckoutViewModel.errorState.value = giftCard!!
                    }
                } else {
                    val giftCard = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data.getParcelableExtra("gift_card_key", GiftCard::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        data.getParcelableExtra("gift_card_key") as? GiftCard
                    }
                    sharedCheckoutViewModel.couponState.value = giftCard
                }
            }
        }
    }

    private fun onVoucherResult(result: ActivityResult) {
        // A cancel is ignored. With data, a missing voucher_code_key posts null to receiptState,
        // since getStringExtra returns null.
        if (result.resultCode == RESULT_OK) {
            result.data?.let { data ->
                val voucherCode = data.getStringExtra("voucher_code_key")
                sharedCheckoutViewModel.receiptState.value = voucherCode
            }
        }
    }
}
