/*
 * Hosts the settings navigation graph and turns events from several activity-scoped ViewModels
 * into navigation, either inside the graph through the NavController or by starting, clearing to
 * or finishing activities through navigator. onCreate fixes the order: view models are fetched,
 * the layout is set so the nav host exists, the start destination is picked from the
 * native-screens config, then the action bar and observers are wired. Each LiveData observer maps
 * one event to one private action method, and booking and purchase payloads are cast to their
 * model types before use. The card-vault unlock round trip leaves through a launcher registered at
 * construction and returns via handleEditCardVaultResult into the shared card-vault ViewModel.
 */
package com.selsabex.ui.setting

import android.app.Activity
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import app.databinding.FragmentContainerBindingBase
import app.loyalty.LocalSettingViewModel
import app.loyalty.NavigateUpListenerAdapter
import app.loyalty.SharedSettingViewModel
import app.navigation.SharedRefundInfoViewModel
import app.purchasehistory.PurchaseHistoryActions
import app.beldavex.BeldaVexInfoViewModel
import app.beldavex.BeldaVexSettingsFragmentDirections
import app.selectlocation.SelectLocationViewModel2
import app.tickets.viewmodel.SharedUpcomingTicketsViewModel
import app.ui.MessageViewModel
import app.ui.extensions.overrideTransition
import app.ui.visibility.SharedEditCardVaultViewModel
import com.selsabex.R
import com.selsabex.data.model.BookingSummary
import com.selsabex.data.model.Purchase
import com.selsabex.data.model.response.LoyaltyMember
import com.selsabex.ui.editprofile.EditProfileActivity
import com.selsabex.ui.ionic.IonicActivity
import com.selsabex.ui.navigationcontrollers.HomePageNavController
import com.selsabex.ui.navigationcontrollers.BeldaVexConfirmationNavController
import com.selsabex.ui.navigationcontrollers.TicketConfirmationNavController
import com.selsabex.ui.purchaseHistory.BookingSummaryActivity
import com.selsabex.ui.refundableTickets.RefundableTicketsListActivity
import com.selsabex.ui.beldaVex.BeldaVexInfoActivity
import com.selsabex.ui.beldaVex.BeldaVexManageAccountActivity
import com.selsabex.ui.unlockcardvault.UnlockCardVaultActivity
import com.selsabex.ui.webview.WebViewActivity
import com.rajat.pdfviewer.PdfViewerActivity
import com.rajat.pdfviewer.util.saveTo
import dagger.hilt.android.AndroidEntryPoint
import app.logging.AppLogger

@AndroidEntryPoint
class SettingNavController : Hilt_SettingNavController() {

    /**
     * Resolved on first access, which happens in onCreate only after setContentView; reading it
     * earlier finds no nav_host_fragment and the cast in findNavController throws.
     */
    private val navController by lazy { findNavController() }
    /**
     * Assigned by setContentView in onCreate; setTitle and setupActionBar read it, and reading it
     * before that assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentContainerBindingBase

    /**
     * All eight lateinit view models are fetched in onCreate before observeViewModels registers
     * observers on them; touching one earlier throws.
     */
    private lateinit var sharedSettingViewModel: SharedSettingViewModel
    private lateinit var sharedBeldaVexSettingsViewModel: BeldaVexInfoViewModel
    private lateinit var sharedEditCardVaultViewModel: SharedEditCardVaultViewModel
    private lateinit var sharedSelectLocationViewModel: SelectLocationViewModel2
    private lateinit var sharedWebViewModel: MessageViewModel
    private lateinit var sharedUpcomingTicketsViewModel: SharedUpcomingTicketsViewModel
    private lateinit var sharedPurchaseHistoryViewModel: PurchaseHistoryActions
    private lateinit var sharedRefundInfoViewModel: SharedRefundInfoViewModel

    /**
     * LazyThreadSafetyMode.NONE skips synchronization, so the first access must come from the main
     * thread, where the LiveData observers that call the action methods run.
     */
    val localViewModel: LocalSettingViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The factory is consulted only when the activity's store holds no LocalSettingViewModel
        // yet; later lookups, including after a configuration change, return the stored instance.
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Ignores modelClass and always builds LocalSettingViewModel from repository, so
                // this factory is only correct for the single lookup below.
                @Suppress("UNCHECKED_CAST")
                return LocalSettingViewModel(repository) as T
            }
        })[LocalSettingViewModel::class.java]
    }

    /**
     * Registered as a property initializer, during construction, which meets the rule that result
     * launchers be registered before the activity is STARTED; every result goes to
     * handleEditCardVaultResult.
     */
    private val unlockCardVaultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { handleEditCardVaultResult(result = it) }

    /**
     * Constructed enabled, so once added in onCreate it sees every back press first.
     */
    private val backPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Temporarily disable this callback to let the system handle it
                isEnabled = false
                // While disabled, the dispatcher passes the press to the next enabled callback or
                // the activity's default handling; left enabled, this call would re-enter
                // handleOnBackPressed recursively.
                onBackPressedDispatcher.onBackPressed()
                // Re-enable the callback after handling
                isEnabled = true
                // Runs only after the press has been passed on and the callback re-enabled, so the
                // next press is intercepted again.
                val tag = AppLogger.Logger2.withTag("BBBBB")
                tag.log("handleOnBackPressed: ")
            }
        }

    /**
     * Completes the unlock round trip started in openUnlockCardVault.
     */
    private fun handleEditCardVaultResult(result: ActivityResult) {
        // Any other code, such as RESULT_CANCELED when the user backs out, is ignored and the
        // trigger is left untouched.
        if (result.resultCode == RESULT_OK) {
            // Only the emission matters to observers; the Unit payload carries no data.
            sharedEditCardVaultViewModel.unlockCardVaultTrigger.value = Unit
        }
    }

    /**
     * Used by all three confirmation launches; a summary yields a bundle with "booking_summary"
     * holding that object and "is_from_checkout" always false.
     */
    private fun buildBookingArgs(bookingSummary: BookingSummary): Bundle =
        Bundle().apply {
            putSerializable("booking_summary", bookingSummary)
            putBoolean("is_from_checkout", false)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Per-activity open transition, available from API 34
        if (Build.VERSION.SDK_INT >= 34) {
            // Only on API 34 and above; older versions get no open override. The 0 leaves the exit
            // side without an animation resource.
            overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_OPEN,
                R.anim.no_change_fade_out,
                0
            )
        }

        // Initialize shared ViewModels at Activity scope
        sharedSettingViewModel = ViewModelProvider(this)[SharedSettingViewModel::class.java]
        // Each lookup uses this activity's own ViewModelStore, so anything that requests the same
        // class from this store receives the same instance, which is how events reach the
        // observers registered later.
        sharedBeldaVexSettingsViewModel =
            ViewModelProvider(this)[BeldaVexInfoViewModel::class.java]
        sharedEditCardVaultViewModel =
            ViewModelProvider(this)[SharedEditCardVaultViewModel::class.java]
        sharedSelectLocationViewModel =
            ViewModelProvider(this)[SelectLocationViewModel2::class.java]
        sharedWebViewModel = ViewModelProvider(this)[MessageViewModel::class.java]
        sharedUpcomingTicketsViewModel =
            ViewModelProvider(this)[SharedUpcomingTicketsViewModel::class.java]
        sharedPurchaseHistoryViewModel = ViewModelProvider(this)[PurchaseHistoryActions::class.java]
        sharedRefundInfoViewModel = ViewModelProvider(this)[SharedRefundInfoViewModel::class.java]

        // Setup binding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting)

        // Register the back press callback
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        // Setup navigation graph based on config
        val navController =
            navController.navInflater.inflate(R.navigation.setting_nav_graph)
        // Read once per creation; the same config object is read again for the FAQ and location
        // flags.
        val showNativeScreensConfig = repository.showNativeScreens()

        // For example a config with settings true starts at android_settings_destination, while
        // settings false or no config at all starts at ionic_settings_destination.
        if (showNativeScreensConfig != null && showNativeScreensConfig.settings) {
            navController.setStartDestination(R.id.android_settings_destination)
        } else {
            navController.setStartDestination(R.id.ionic_settings_destination)
        }
        // The local named navController holds the inflated graph, so this. is needed to reach the
        // property; the start destination must be set before this assignment, which navigates to
        // it.
        this.navController.graph = navController

        // Must follow the graph assignment, because AppBarConfiguration reads navController.graph,
        // which throws while no graph is set.
        setupActionBar()
        // Wired last, so any navigation an observer triggers finds the graph already in place.
        observeViewModels()
    }

    private fun setupActionBar() {
        // Setup action bar with the nav controller
        setSupportActionBar(binding.toolbar)
        // The configuration built from the graph treats its start destination as the top-level
        // destination; no openable drawer layout is given.
        NavigationUI.setupActionBarWithNavController(
            this,
            navController,
            AppBarConfiguration.Builder(
                navController.graph
            )
                .setOpenableLayout(null)
                .setFallbackOnNavigateUpListener(NavigateUpListenerAdapter {
                    // The fallback listener always reports that it did not handle Up.
                    false
                })
                .build()
        )

        // Setup back button
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // The toolbar's built-in title is hidden; titles are shown through the overridden setTitle
        // instead.
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // Added after setupActionBarWithNavController registered its own listener, so on each
        // destination change it runs afterwards and turns the Up arrow back on even at the
        // top-level destination.
        navController.addOnDestinationChangedListener { controller, destination, arguments ->
            onDestinationChangedForActionBar(
                controller = controller,
                destination = destination,
                arguments = arguments
            )
        }
    }

    private fun onDestinationChangedForActionBar(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // All three parameters are ignored; the result is the same for every destination.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Up pops this host's back stack; false means nothing was popped.
     */
    override fun onSupportNavigateUp(): Boolean = navController.navigateUp()

    override fun setTitle(title: CharSequence?) {
        // super.setTitle is not called, so only titleText changes and the activity's own title
        // stays as it was.
        binding.titleText.text = title
    }

    /**
     * Show or hide the action bar
     */
    fun setActionBarVisible(visible: Boolean) {
        if (visible) {
            supportActionBar?.show()
        } else {
            supportActionBar?.hide()
        }
    }

    /**
     * Precondition: the layout is inflated and nav_host_fragment is a NavHostFragment; otherwise
     * the cast throws.
     */
    private fun findNavController(): NavController {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return navHostFragment.navController
    }

    /**
     * Observe shared ViewModels and handle navigation
     */
    private fun observeViewModels() {
        // Settings actions
        sharedSettingViewModel.finishActivityEvent.observe(this) {
            // Every observer here is bound to this activity's lifecycle, so it is called only
            // while started and removed on destroy; each event triggers exactly one action method.
            finishActivity()
        }

        sharedSettingViewModel.homeAfterLoginEvent.observe(this) {
            openHomeAfterLogin()
        }

        sharedSettingViewModel.beldaVexInfoEvent.observe(this) {
            openBeldaVexInfo()
        }

        sharedSettingViewModel.editProfileEvent.observe(this) {
            openEditProfile()
        }

        sharedSettingViewModel.homeAfterSettingsEvent.observe(this) {
            openHomeAfterSettings()
        }

        sharedSettingViewModel.forgotPasswordEvent.observe(this) {
            openForgotPassword()
        }

        sharedSettingViewModel.notificationSettingsEvent.observe(this) {
            openNotificationSettings()
        }

        sharedSettingViewModel.legalInfoEvent.observe(this) {
            openLegalInfo()
        }

        sharedSettingViewModel.helpCenterEvent.observe(this) {
            openHelpCenter()
        }

        sharedSettingViewModel.termsAndConditionsEvent.observe(this) {
            openTermsAndConditions()
        }

        sharedSettingViewModel.feedbackDialogEvent.observe(this) {
            openFeedbackDialog()
        }

        sharedSettingViewModel.ionicPageEvent.observe(this) {
            openIonicPage()
        }

        sharedSettingViewModel.locationSelectionEvent.observe(this) {
            openLocationSelection()
        }

        sharedSettingViewModel.paymentMethodsEvent.observe(this) {
            openPaymentMethods()
        }

        sharedSettingViewModel.profileSettingsEvent.observe(this) {
            openProfileSettings()
        }

        sharedSettingViewModel.rewardsEvent.observe(this) {
            openRewards()
        }

        sharedSettingViewModel.goBackEvent.observe(this) {
            goBackWithResult()
        }

        // The emitted value is handed to openPdfViewer as the document address.
        sharedSettingViewModel.pdfViewerEvent.observe(this) { url ->
            openPdfViewer(url)
        }

        // Edit card vault
        sharedEditCardVaultViewModel.unlockCardVaultEvent.observe(this) {
            openUnlockCardVault()
        }

        // Season Pass settings actions
        sharedBeldaVexSettingsViewModel.progressState.observe(this) {
            // Any progressState emission opens the server-info page; the emitted value itself is
            // never read.
            showServerInfo()
        }

        // The cast throws if the value is null or not a LoyaltyMember.
        sharedBeldaVexSettingsViewModel.dataState.observe(this) { member ->
            showBeldaVexFaq(member as LoyaltyMember)
        }

        sharedBeldaVexSettingsViewModel.refreshState.observe(this) {
            // Any refreshState emission opens the contact page, and any errorMessage emission
            // opens account management.
            openContactUs()
        }

        sharedBeldaVexSettingsViewModel.errorMessage.observe(this) {
            openManageBeldaVex()
        }

        // Select location actions
        sharedSelectLocationViewModel.locationEvent.observe(this) {
            // locationEvent finishes this activity with a result, whereas locationChangeEvent
            // below only pops one destination.
            dismissLocationSelection()
        }

        sharedSelectLocationViewModel.locationChangeEvent.observe(this) {
            navigateUpFromSettings()
        }

        // Web view close event
        sharedWebViewModel.dismissEvents.observe(this) {
            closeWebView()
        }

        // Upcoming tickets actions
        sharedUpcomingTicketsViewModel.ticketConfirmationEvent.observe(this) { bookingSummary ->
            openTicketConfirmation(bookingSummary as BookingSummary)
        }

        // Same payload handling as the ticket confirmation event, but it opens
        // BeldaVexConfirmationNavController.
        sharedUpcomingTicketsViewModel.beldaVexConfirmationEvent.observe(this) { bookingSummary ->
            openBeldaVexConfirmation(bookingSummary as BookingSummary)
        }

        sharedUpcomingTicketsViewModel.homePageEvent.observe(this) {
            openHomePage()
        }

        // Purchase history actions
        sharedPurchaseHistoryViewModel.loadMoreAction.observe(this) { purchase ->
            openPurchaseDetails(purchase as Purchase)
        }

        // The cast throws if retryAction emits anything but a BookingSummary.
        sharedPurchaseHistoryViewModel.retryAction.observe(this) { bookingSummary ->
            openPurchaseConfirmation(bookingSummary as BookingSummary)
        }

        sharedPurchaseHistoryViewModel.refreshAction.observe(this) {
            openHomeFromPurchases()
        }

        // Refund info actions
        sharedRefundInfoViewModel.refundableTicketsEvent.observe(this) {
            openRefundableTickets()
        }
    }

    // region Action Implementations

    private fun finishActivity() {
        finish()
    }

    /**
     * Same result code and animations as goBackWithResult.
     */
    private fun dismissLocationSelection() {
        navigator.finishWithResult(
            Activity.RESULT_OK,
            R.anim.static_container,
            R.anim.slide_to_bottom
        )
    }

    private fun navigateUpFromSettings() {
        // The Boolean returned by popBackStack is ignored, as in closeWebView.
        navController.popBackStack()
    }

    private fun closeWebView() {
        navController.popBackStack()
    }

    private fun openTicketConfirmation(bookingSummary: BookingSummary) {
        navigator.startActivityWithBundleAndAnimation(
            TicketConfirmationNavController::class.java,
            buildBookingArgs(bookingSummary),
            R.anim.slide_from_right,
            R.anim.static_container
        )
    }

    private fun openBeldaVexConfirmation(bookingSummary: BookingSummary) {
        navigator.startActivityWithBundleAndAnimation(
            BeldaVexConfirmationNavController::class.java,
            buildBookingArgs(bookingSummary),
            R.anim.slide_from_right,
            R.anim.static_container
        )
    }

    private fun openHomePage() {
        // Same call as openHomeFromPurchases, openHomeAfterLogin and openHomeAfterSettings.
        navigator.startActivityAndClearStack(HomePageNavController::class.java, null, null, true)
    }

    private fun openPurchaseDetails(purchase: Purchase) {
        // The intent is built with navigator.getActivity() as its context.
        navigator.startActivityWithAnimation(
            BookingSummaryActivity.createIntent(
                navigator.getActivity(),
                purchase
            ),
            R.anim.slide_from_right,
            R.anim.static_container
        )
    }

    private fun openPurchaseConfirmation(bookingSummary: BookingSummary) {
        // For example, a summary with isSubscriptionPurchase true opens
        // BeldaVexConfirmationNavController and false opens TicketConfirmationNavController, both
        // with the same bundle and animations.
        if (bookingSummary.isSubscriptionPurchase) {
            navigator.startActivityWithBundleAndAnimation(
                BeldaVexConfirmationNavController::class.java,
                buildBookingArgs(bookingSummary),
                R.anim.slide_from_right,
                R.anim.static_container
            )
        } else {
            navigator.startActivityWithBundleAndAnimation(
                TicketConfirmationNavController::class.java,
                buildBookingArgs(bookingSummary),
                R.anim.slide_from_right,
                R.anim.static_container
            )
        }
    }

    private fun openHomeFromPurchases() {
        navigator.startActivityAndClearStack(HomePageNavController::class.java, null, null, true)
    }

    private fun openRefundableTickets() {
        navigator.startActivityWithClassAndAnimation(
            RefundableTicketsListActivity::class.java,
            R.anim.slide_from_bottom,
            R.anim.static_container
        )
    }

    /**
     * Show server info
     */
    private fun showServerInfo() {
        // Comparing with true sends a null environment, a null serverUrl or a URL without that
        // substring to the second string resource.
        val url = if (repository.getCurrentEnvironment()?.serverUrl?.contains("uat") == true) {
            getString(R.string.ionic_uat_web_view_url)
        } else {
            getString(R.string.ionic_prod_web_view_url)
        }

        navController.navigate(
            BeldaVexSettingsFragmentDirections.FACTORY.showNewWebPage(
                url,
                getString(R.string.account_settings_about_title),
                false
            )
        )
    }

    /**
     * Show season pass FAQ
     */
    private fun showBeldaVexFaq(member: LoyaltyMember) {
        // The same null rule applies: a missing config or a false FAQ flag navigates to
        // showBeldaVexSettings instead of a web page.
        if (repository.showNativeScreens()?.beldaVexFAQ == true) {
            // The link resource is formatted with the member's plan id; a null id becomes an empty
            // argument.
            val url = String.format(
                getString(R.string.season_pass_faq_link),
                member.subscriptionPlanId ?: ""
            )

            navController.navigate(
                BeldaVexSettingsFragmentDirections.FACTORY.showNewWebPage(
                    url,
                    getString(R.string.season_pass_faq_title),
                    false
                )
            )
        } else {
            navController.navigate(BeldaVexSettingsFragmentDirections.FACTORY.showBeldaVexSettings())
        }
    }

    /**
     * Open contact us web page
     */
    private fun openContactUs() {
        // The address is built by appending the nearest market slug as its last path segment.
        val url = "https://theater.example/mobile-app/contact-us/${repository.getNearestMarketSlug()}"

        navController.navigate(
            BeldaVexSettingsFragmentDirections.FACTORY.showNewWebPage(
                url,
                getString(R.string.season_pass_contact_us_title),
                false
            )
        )

        // Runs only after navigate returns, so a navigation that throws is not recorded;
        // openHelpCenter and openTermsAndConditions follow the same order.
        localViewModel.onHelpOpened()
    }

    /**
     * Open manage season pass account activity
     */
    private fun openManageBeldaVex() {
        // Uses this activity as the intent's context, unlike openPurchaseDetails, which goes
        // through navigator.getActivity().
        navigator.startActivityWithAnimation(
            BeldaVexManageAccountActivity.createIntent(this@SettingNavController),
            R.anim.slide_from_right,
            R.anim.static_container
        )
    }

    private fun openHomeAfterLogin() {
        navigator.startActivityAndClearStack(HomePageNavController::class.java, null, null, true)
    }

    private fun openBeldaVexInfo() {
        navigator.startActivityWithClassAndAnimation(
            BeldaVexInfoActivity::class.java,
            R.anim.slide_from_right,
            R.anim.static_container
        )
    }

    private fun openEditProfile() {
        navigator.startActivityWithClassAndAnimation(
            EditProfileActivity::class.java,
            R.anim.slide_from_right,
            R.anim.static_container
        )
    }

    private fun openHomeAfterSettings() {
        navigator.startActivityAndClearStack(HomePageNavController::class.java, null, null, true)
    }

    private fun openForgotPassword() {
        // Both the title and the address are fixed in code rather than read from resources or
        // repository.
        navigator.startActivityWithAnimation(
            WebViewActivity.createIntent(
                navigator.getActivity(),
                "FORGOT PASSWORD",
                "https://theater.example/austin/victory/forgot-password"
            ),
            R.anim.slide_from_right,
            R.anim.static_container
        )
    }

    private fun openNotificationSettings() {
        // Destination ids here are routed through navigator rather than through navController
        // directly.
        navigator.navigateToDestination(R.id.notification_settings_fragment_destination)
    }

    private fun openLegalInfo() {
        navigator.navigateToDestination(R.id.legal_info_fragment_destination)
    }

    private fun openHelpCenter() {
        navController.navigate(
            SettingNavGraphDirections.ShowNewWebPage(
                localViewModel.getHelpCenterUrl(),
                getString(R.string.help_center_title),
                false
            )
        )
        localViewModel.onHelpOpened()
    }

    private fun openTermsAndConditions() {
        val url = "https://theater.example/mobile-app/terms-and-conditions"

        navController.navigate(
            SettingNavGraphDirections.ShowNewWebPage(
                url,
                getString(R.string.terms_and_conditions_title),
                false
            )
        )
        localViewModel.onTermsOpened()
    }

    private fun openFeedbackDialog() {
        // Passes true as the direction's only argument.
        navController.navigate(SettingNavGraphDirections.ShowBeldaVexSettings(true))
    }

    private fun openIonicPage() {
        navigator.startActivityWithClassAndAnimation(
            IonicActivity::class.java,
            R.anim.slide_from_bottom,
            R.anim.static_container
        )
    }

    private fun openLocationSelection() {
        // Recorded before the branch, so it runs on both paths and even if the navigation then
        // throws.
        localViewModel.onLocationSelectionOpened()

        // A missing config or false selectLocation flag takes the second branch; both branches
        // pass the same title and true and differ only in the directions class used.
        if (repository.showNativeScreens()?.selectLocation == true) {
            // Uses the androidx Activity.findNavController(viewId) extension, not the lazy
            // property.
            findNavController(R.id.nav_host_fragment)
                .navigate(
                    SettingNavDirections.ShowChangeLocation(
                        getString(R.string.select_location_title),
                        true
                    )
                )
        } else {
            findNavController(R.id.nav_host_fragment)
                .navigate(
                    SettingNavGraphDirections.ShowChangeLocation(
                        getString(R.string.select_location_title),
                        true
                    )
                )
        }
    }

    private fun openPaymentMethods() {
        navigator.navigateToDestination(R.id.payment_methods_fragment_destination)
    }

    private fun openProfileSettings() {
        navigator.navigateToDestination(R.id.profile_settings_fragment_destination)
    }

    private fun openRewards() {
        navigator.navigateToDestination(R.id.rewards_fragment_destination)
    }

    private fun goBackWithResult() {
        // Identical to dismissLocationSelection.
        navigator.finishWithResult(
            Activity.RESULT_OK,
            R.anim.static_container,
            R.anim.slide_to_bottom
        )
    }

    private fun openPdfViewer(url: String) {
        // The title is always the privacy policy string whatever the address, and downloading is
        // turned off.
        startActivity(
            PdfViewerActivity.launchPdfFromUrl(
                context = this,
                pdfUrl = url,
                pdfTitle = getString(R.string.privacy_policy_title),
                saveTo = saveTo.ASK_EVERYTIME,
                enableDownload = false
            )
        )
    }

    private fun openUnlockCardVault() {
        // Goes through unlockCardVaultLauncher, so the result returns to handleEditCardVaultResult
        // and, on RESULT_OK, reaches unlockCardVaultTrigger.
        navigator.launchActivityForResult(
            UnlockCardVaultActivity::class.java,
            unlockCardVaultLauncher,
            R.anim.slide_from_bottom,
            R.anim.static_container
        )
    }

    // endregion

    override fun finish() {
        // super.finish() runs first, then the close transition is applied, so every finish() on
        // this activity, including finishActivity, gets these two animations.
        super.finish()
        overrideTransition(
            activity = this,
            transitionType = OVERRIDE_TRANSITION_CLOSE,
            R.anim.stay_in_place_for_slide_up_enter,
            R.anim.drop_out_and_slide_up_exit
        )
    }
}
