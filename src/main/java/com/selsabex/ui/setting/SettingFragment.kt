package com.selsabex.ui.setting

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.selsabex.R
import com.selsabex.data.accessibility.ClickAccessibilityDelegate
import com.selsabex.data.interactions.ClearLocalUserLoginDataInteraction
import com.selsabex.data.interactions.GetCinemasInteraction
import com.selsabex.data.interactions.RefreshSettingsInteraction
import com.selsabex.data.interactions.SignOutInteraction
import com.selsabex.data.model.Theater
import com.selsabex.data.model.sealedclasses.CanSubscribe
import com.selsabex.data.model.sealedclasses.Subscriber
import com.selsabex.data.model.sealedclasses.Updating
import com.selsabex.data.model.sealedclasses.WaitList
import com.selsabex.ui.cinemasMenu.CinemaListener
import com.selsabex.ui.debug.DebugSettingsActivity
import com.selsabex.ui.setting.listeners.SettingActivityListener
import com.selsabex.ui.view.beldaVex.BeldaVexBackgroundView
import com.selsabex.utils.VictoryAccountUtils
import com.selsabex.utils.interfaces.DialogManager
import dagger.hilt.android.AndroidEntryPoint
import app.binding.bindEvents
import com.selsabex.utils.binding.binder.refreshingBinder
import com.selsabex.utils.binding.binder.textBinder
import com.selsabex.utils.binding.binder.visibilityBinder
import app.databinding.SettingsBinding
import app.databinding.BeldaVexDetailBinding
import app.debug.TapCounter
import app.logging.AppLogger
import app.loyalty.LoyaltyViewModel
import app.loyalty.SharedSettingViewModel
import app.util.StringUtils
import app.util.DialogHelper
import app.ui.extensions.eventHandler
import app.ui.extensions.observeEvent
import app.ui.extensions.scrollPositionBinder
import app.ui.extensions.setSafeOnClickListener
import app.ui.extensions.startHeroAnimation
import app.views.CinemaListenerView
import kotlin.LazyThreadSafetyMode
import javax.inject.Inject

/**
 * Settings screen for the signed-in account: loyalty card and barcode, season pass, location, the
 * cinema list and support links. Navigation is requested by setting values on the activity-scoped
 * SharedSettingViewModel rather than by starting screens here.
 */
@AndroidEntryPoint
class SettingFragment : Hilt_SettingFragment(), SettingActivityListener, SwipeRefreshLayout.OnRefreshListener, CinemaListener {

    @Inject lateinit var stringUtils: StringUtils
    @Inject lateinit var victoryAccountUtils: VictoryAccountUtils
    @Inject lateinit var dialogManager: DialogManager
    @Inject lateinit var uiUtils: DialogHelper
    @Inject lateinit var signOutInteraction: SignOutInteraction
    @Inject lateinit var refreshSettingsInteraction: RefreshSettingsInteraction
    @Inject lateinit var getCinemasInteraction: GetCinemasInteraction
    @Inject lateinit var clearLocalUserLoginDataInteraction: ClearLocalUserLoginDataInteraction

    lateinit var binding: SettingsBinding

    /**
     * Only touched from the main thread, so no lazy locking. ViewModelProvider hands back the
     * stored instance when the view is recreated, so the factory runs only when none exists yet.
     * It ignores the key and the SavedStateHandle.
     */
    private val viewModel: LoyaltyViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : AbstractSavedStateViewModelFactory(this, null) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                @Suppress("UNCHECKED_CAST")
                return LoyaltyViewModel(
                    analytics,
                    refreshSettingsInteraction,
                    clearLocalUserLoginDataInteraction,
                    signOutInteraction,
                    getCinemasInteraction
                ) as T
            }
        })[LoyaltyViewModel::class.java]
    }

    // Tapping the version label repeatedly unlocks the debug settings
    private val debugTapCounter = TapCounter()
    private lateinit var sharedViewModel: SharedSettingViewModel
    private var beldaVexBackgroundView: BeldaVexBackgroundView? = null
       /**
        * True while an upgrade dialog is showing, so repeated upgrade events open at most one
        * dialog. It is cleared in the dialog's onDismiss.
        */
       private var isNot = false
    override fun onPause() {
        super.onPause()
        viewModel.setScreenVisible(false)
    }

    private fun setupAccessibility() {

        ViewCompat.setAccessibilityDelegate(binding.includedDetails.settingsVictoryRewardsContainer, ClickAccessibilityDelegate(getString(R.string.remaining_credits)))
        ViewCompat.setAccessibilityDelegate(binding.includedDetails.settingsVictoryCardVaultContainer, ClickAccessibilityDelegate(getString(R.string.remaining_creditDollars)))
        ViewCompat.setAccessibilityDelegate(binding.purchasedTicketsContainer, ClickAccessibilityDelegate(getString(R.string.purchasedtickets)))
        ViewCompat.setAccessibilityDelegate(binding.purchaseHistoryContainer, ClickAccessibilityDelegate(getString(R.string.purchase_history)))
        ViewCompat.setAccessibilityDelegate(binding.requestRefundContainer, ClickAccessibilityDelegate(getString(R.string._request_refund)))
        ViewCompat.setAccessibilityDelegate(binding.locationContainer, ClickAccessibilityDelegate(getString(R.string.location)))
        ViewCompat.setAccessibilityDelegate(binding.termsAndConditionsContainer, ClickAccessibilityDelegate(getString(R.string.visitlearn)))
        ViewCompat.setAccessibilityDelegate(binding.contactUsContainer, ClickAccessibilityDelegate(getString(R.string.change_location)))
        ViewCompat.setAccessibilityDelegate(binding.feedbackContainer, ClickAccessibilityDelegate(getString(R.string.feedback)))
        ViewCompat.setAccessibilityDelegate(binding.signOutButton, ClickAccessibilityDelegate(getString(R.string.sign_out)))
        ViewCompat.setAccessibilityDelegate(binding.includedDetails.textEditProfile, ClickAccessibilityDelegate(getString(R.string.remaining_creditShare)))
        ViewCompat.setAccessibilityDelegate(binding.beldaVexTab, ClickAccessibilityDelegate(getString(R.string.beldaVex)))
        ViewCompat.setAccessibilityDelegate(binding.loyaltyTab, ClickAccessibilityDelegate(getString(R.string.loyalty)))
        // A null text gives the waitlist row an empty accessibility description.
        observeEvent(viewModel.waitlistAccessibilityText, viewLifecycleOwner) {
            ViewCompat.setAccessibilityDelegate(
                binding.joinWaitlistContainer,
                ClickAccessibilityDelegate(
                    it.value ?: ""
                )
            )
        }
    }

    private fun setupClickListeners(
    ) {
        // Click listeners
        binding.locationContainer.setSafeOnClickListener { emitLocationRequest() }
        binding.purchasedTicketsContainer.setSafeOnClickListener { emitPurchasedTicketsRequest() }
        binding.purchaseHistoryContainer.setSafeOnClickListener { emitPurchaseHistoryRequest() }
        binding.joinWaitlistContainer.setSafeOnClickListener { handleBeldaVexClick() }
        binding.requestRefundContainer.setSafeOnClickListener { emitRefundRequest() }
        binding.feedbackContainer.setSafeOnClickListener { sendFeedbackEmail() }
        binding.tvVersionName.setSafeOnClickListener { view ->
            openDebugSettings(view!!)
        }
        binding.fetchingDataRetryButton.setOnClickListener { viewModel.refreshMember() }
        binding.signOutButton.setSafeOnClickListener { confirmSignOut() }


    }

    private fun setupPrimaryViews() {
        victoryAccountUtils.setupVictoryAccount(
            binding.victoryAccountLayout.root,
            viewModel,
            true
        )


        binding.loyaltyTab.setOnClickListener {
            selectFirstTab()
            victoryAccountUtils.trackLoyaltyTabClick()
        }
        binding.beldaVexTab.setOnClickListener {
            selectSecondTab()
            victoryAccountUtils.trackBeldaVexTabClick()
        }
        // The loyalty tab is selected whenever the view is set up.
        selectFirstTab()
    }

    private fun bindViewState() {

        binding.settingsPurchasedTicketCount.visibilityBinder().bind(viewLifecycleOwner, viewModel.purchasedTicketCountVisible)
        binding.swipeToRefresh.refreshingBinder().bind(viewLifecycleOwner, viewModel.isRefreshing)
        binding.includedDetails.cardContainer.visibilityBinder().bind(
            viewLifecycleOwner,
            viewModel.isMemberInfoVisible
        )
        binding.includedDetails.textEditProfile.visibilityBinder().bind(
            viewLifecycleOwner,
            viewModel.isMemberInfoVisible
        )
        binding.includedDetails.victoryText.visibilityBinder().bind(
            viewLifecycleOwner,
            viewModel.isMemberInfoVisible
        )
        binding.containerVictoryAccountTabs.visibilityBinder().bind(viewLifecycleOwner, viewModel.areAccountTabsVisible)
        binding.includedDetails.settingsVictoryRewardsCount.textBinder().bind(viewLifecycleOwner, viewModel.rewardsCountText)
        binding.includedDetails.settingsVictoryRewardsCount.visibilityBinder().bind(viewLifecycleOwner, viewModel.isRewardsCountVisible)
        binding.victoryAccountLayout.root
            .visibilityBinder().bind(viewLifecycleOwner, viewModel.isVictoryAccountVisible)
        binding.includedDetails.root
            .visibilityBinder().bind(viewLifecycleOwner, viewModel.isDetailsVisible)
        binding.includedDetails.phoneNumberText
            .visibilityBinder().bind(viewLifecycleOwner, viewModel.isPhoneNumberVisible)
        binding.fetchingDataRetryButton.visibilityBinder().bind(viewLifecycleOwner, viewModel.isRetryVisible)
        binding.fetchingDataProgress.visibilityBinder().bind(viewLifecycleOwner, viewModel.isFetchingVisible)
        binding.locationText.textBinder().bind(viewLifecycleOwner, viewModel.locationText)
        binding.settingsPurchasedTicketCount.textBinder().bind(viewLifecycleOwner, viewModel.purchasedTicketCountText)
        binding.beldaVexContainer.visibilityBinder().bind(viewLifecycleOwner, viewModel.isBeldaVexVisible)
        binding.waitlistLabel.textBinder().bind(viewLifecycleOwner, viewModel.waitlistLabelText)
        binding.scrollView.scrollPositionBinder().bind(viewLifecycleOwner, viewModel.scrollPosition)
        binding.signOutButton.visibilityBinder().bind(viewLifecycleOwner, viewModel.isSignOutVisible)
        binding.includedDetails.settingsVictoryCardVaultContainer.visibilityBinder().bind(viewLifecycleOwner, viewModel.isCardVaultVisible)
        binding.includedDetails.cardVaultSeparator.visibilityBinder().bind(viewLifecycleOwner, viewModel.isCardVaultVisible)
        binding.barcodeContainer.visibilityBinder().bind(viewLifecycleOwner, viewModel.isBarcodeVisible)
        binding.memberIdText.visibilityBinder().bind(viewLifecycleOwner, viewModel.isBarcodeVisible)


        // A second event that arrives while the dialog is open is dropped, not queued.
        observeEvent(viewModel.showUpgradeDialogEvent, viewLifecycleOwner) {
            if (!isNot) {
                isNot = true
                showUpgradeDialog()
            }
        }
        observeEvent(viewModel.loyaltyMemberEvent, viewLifecycleOwner) {
            // An event without a member leaves the current details untouched.
            val loyaltyMember = it.value ?: return@observeEvent
            binding.includedDetails.setMember(loyaltyMember)
            // True only when the card number is non-null and non-empty. The name, card number and
            // barcode are filled in only in that case.
            binding.setHasCardNumber(loyaltyMember.cardNumber?.isNotEmpty() == true)
            if (binding.getHasCardNumber()!!) {
                binding.includedDetails.memberNameText.text = stringUtils.formatFullName(loyaltyMember.fullName.orEmpty())
                binding.cardNumberText.text = loyaltyMember.cardNumber
                // Barcodes are cached in the view model by card number. A card is rendered once,
                // and later events or recreated views reuse the bitmap.
                if (viewModel.getCachedBarcode(loyaltyMember.cardNumber.orEmpty()) != null) {
                    binding.barcodeView.setBarcodeBitmap(
                        viewModel.getCachedBarcode(
                            loyaltyMember.cardNumber.orEmpty()
                        )
                    )
                } else {
                    binding.barcodeView.generateBarcode(loyaltyMember.cardNumber) { bitmap ->
                        viewModel.cacheBarcode(loyaltyMember.cardNumber.orEmpty(), bitmap)
                    }
                }
            }
        }

        // The VIP style is applied only when isVip is true, but refreshStyle runs on every event.
        observeEvent(viewModel.isVipEvent, viewLifecycleOwner) { isVip ->
            if (isVip) {
                victoryAccountUtils.applyVipStyle()
            }

            victoryAccountUtils.refreshStyle()

            binding.setIsVip(isVip)
        }

        viewModel.selectedLocation.setEmitOnlyAfterStart(true)
        viewModel.selectedLocation.observe(viewLifecycleOwner) {
            val location = it.value ?: return@observe
            // Clearing first keeps repeated emissions from stacking duplicate rows. A location
            // with a null or empty cinema list leaves the container empty.
            binding.cinemasContainer.removeAllViews()
            val cinemas = location.cinemas
            if (cinemas.isNullOrEmpty()) return@observe
            // Rows are ordered by name. The sorted list has the same size as cinemas, so with 3
            // cinemas the row at index 2 is the one marked last.
            cinemas.sortedBy { it.name.toString() }.forEachIndexed { index, theater ->
                val cinemaView = CinemaListenerView(requireContext()).apply {
                    binding.setTheater(theater)
                    binding.setListener(this@SettingFragment)
                    binding.setIsLast(index == cinemas.size - 1)
                }
                binding.cinemasContainer.addView(cinemaView)
            }
        }
        observeEvent(
            viewModel.errorEvent,
            this@SettingFragment
        ) {
            AppLogger.logger.error(it)
            uiUtils.showError(R.string.a_fail)
        }

    }

    private var isFirstTime = true


    private fun bindSharedEvents() {

        bindEvents(sharedViewModel.editProfileEvents, viewLifecycleOwner, binding.includedDetails.textEditProfile.eventHandler())
        bindEvents(sharedViewModel.victoryRewardsEvents, viewLifecycleOwner, binding.includedDetails.settingsVictoryRewardsContainer.eventHandler())
        bindEvents(sharedViewModel.contactUsEvents, viewLifecycleOwner, binding.contactUsContainer.eventHandler())
        bindEvents(sharedViewModel.termsAndConditionsEvents, viewLifecycleOwner, binding.termsAndConditionsContainer.eventHandler())
        bindEvents(sharedViewModel.cardVaultEvents, viewLifecycleOwner, binding.includedDetails.settingsVictoryCardVaultContainer.eventHandler())
    }

    fun showUpgradeDialog() {
        val title = getString(R.string.upgrade_dialog_title)
        val message = getString(R.string.upgrade_dialog_message)
        val positiveButtonText = getString(R.string.upgrade_dialog_purchase)

        val binding = DataBindingUtil.inflate<BeldaVexDetailBinding>(
            layoutInflater,
            R.layout.dialog_season_pass_upgrade,
            null,
            false
        )

        binding.titleText.text = title
        // Held so onResume can resume the background animation while the dialog is up. It is
        // cleared on dismiss.
        beldaVexBackgroundView = binding.backgroundView
        binding.heroImage.startHeroAnimation()

        // Without an attached activity no dialog is shown.
        activity?.let { activity ->

            dialogManager.showDialog(
                activity = activity,
                message = message,
                positiveButtonText = positiveButtonText,
                isCancelable = true,
                customView = binding.root,
                showCloseButton = true,
                onPositiveClick = {
                    handleBeldaVexClick()
                    viewModel.markUpgradePromptSeen()
                },
                onNegativeClick = {
                    viewModel.markUpgradePromptSeen()
                }
            )?.onDismiss =
                {
                    isNot = false
                    beldaVexBackgroundView = null
                }
        }
    }

    override fun onRefresh() {
        viewModel.refresh()
    }

    override fun getAnnouncementText(): String {
        return getString(R.string.settings_title)
    }

    fun startEmailIntent(emailIntent: Intent) {
        activity?.let {
            // resolveActivity is null when no installed app handles the intent. Checking it avoids
            // starting an unresolvable intent and shows a message instead.
            if (emailIntent.resolveActivity(it.packageManager) != null) {
                startActivity(emailIntent)
            } else {
                showNoMailAppError()
            }
        }
    }

    fun emitLocationRequest() {
        sharedViewModel.openLocation.value = Unit
    }

    fun handleBeldaVexClick() {
        // A null status does nothing, and so does Updating. Only CanSubscribe records the
        // join-waitlist event before opening the waitlist.
        viewModel.beldaVexStatus.value?.let {
            when (it) {
                is Subscriber -> sharedViewModel.openBeldaVex.value = Unit
                is WaitList -> sharedViewModel.openWaitlist.value = Unit
                is CanSubscribe -> {
                    viewModel.trackJoinWaitlist()
                    sharedViewModel.openWaitlist.value = Unit
                }

                is Updating -> Unit
            }
        }
    }

    fun emitPurchaseHistoryRequest() {
        sharedViewModel.openPurchaseHistory.value = Unit
    }

    fun emitPurchasedTicketsRequest() {
        sharedViewModel.openPurchasedTickets.value = Unit
    }

    fun emitRefundRequest() {
        sharedViewModel.openRequestRefund.value = Unit
    }

    fun showNoMailAppError() {
        uiUtils.showMessage(R.string.no_mail_app)
    }

    fun confirmSignOut() {
        // Any positive click on the confirmation signs out, whatever the button index.
        uiUtils.showSignOutConfirmation(::onPositiveDialogClick)
    }

    override fun openDebugSettings(view: View) {
        // Opens the debug screen only when the counter reports that enough taps were made.
        if (debugTapCounter.tap()) {
            activity?.startActivity(
                Intent(
                    activity,
                    DebugSettingsActivity::class.java
                )
            )
        }
    }

    fun selectFirstTab() {
        // Selected tab: opaque accent colour and a visible indicator. In "#b2ffffff" the leading
        // b2 is alpha, 178/255, about 70% opaque white, so the other tab reads as dimmed.
        binding.loyaltyTab.setTextColor(Color.parseColor("#f0b323"))
        binding.loyaltyTabIndicator.visibility = View.VISIBLE
        binding.beldaVexTab.setTextColor(Color.parseColor("#b2ffffff"))
        binding.beldaVexTabIndicator.visibility = View.GONE
    }

    fun selectSecondTab() {
        binding.beldaVexTab.setTextColor(Color.parseColor("#f0b323"))
        binding.beldaVexTabIndicator.visibility = View.VISIBLE
        binding.loyaltyTab.setTextColor(Color.parseColor("#b2ffffff"))
        binding.loyaltyTabIndicator.visibility = View.GONE
    }

    fun sendFeedbackEmail() {
        val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
            // ACTION_SENDTO with a mailto: URI limits the chooser to email apps.
            data = Uri.parse("mailto:appfeedback@mail.example")
            putExtra(Intent.EXTRA_SUBJECT, "Example Cinemas App Feedback")
            // The body carries the OS API level and device model to help with feedback.
            putExtra(
                Intent.EXTRA_TEXT, "Device : Android- ${Build.VERSION.SDK_INT} " + "\n" +
                        "Device Model: ${Build.MODEL} " + "\n" +
                        "App Version: Example Cinemas 6.4.5"
            )
        }
        startEmailIntent(emailIntent)
        viewModel.trackFeedbackTapped()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The binding is inflated only once and reused when the view is recreated
        if (isFirstTime) {
            isFirstTime = false
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting, container, false)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.title = getString(R.string.settings_title)
        // Scoped to the activity so the activity and other fragments see the same navigation
        // values.
        sharedViewModel = ViewModelProvider(requireActivity())[SharedSettingViewModel::class.java]

        // Setup listeners
        setupClickListeners()
        // Listeners, view state, shared events and accessibility all use sharedViewModel or
        // viewLifecycleOwner. They must run after sharedViewModel is assigned above.
        setupPrimaryViews()
        bindViewState()
        bindSharedEvents()
        setupAccessibility()
        binding.swipeToRefresh.setOnRefreshListener(this)
        
        binding.versionLabel.visibility=View.VISIBLE
        binding.tvVersionName.visibility=View.VISIBLE
        binding.tvVersionName.text="6.4.5"

        // Switch
        binding.locationSwitch.isChecked = viewModel.isLocationEnabled()
        binding.locationSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onLocationSwitchChanged(isChecked)
        }



        binding.setListener(this)

        // Member and season pass data are fetched only for a signed-in user. Location is loaded in
        // either case.
        if (viewModel.isLoggedIn()) {
            viewModel.refreshMember()
            viewModel.refreshBeldaVex()
        }
        viewModel.loadLocation()
        viewModel.trackSettingsViewed()

    }

    private fun onPositiveDialogClick(dialog: DialogInterface, which: Int) {
        viewModel.signOut()
    }


    override fun onResume() {
        super.onResume()

        viewModel.setLoading(false)
        viewModel.setScreenVisible(true)
        beldaVexBackgroundView?.resume()

    }


    override fun onCinemaSelected(cinema: Theater) {
        val pdfUrl = cinema.menus?.theaterMenuPdf
        analytics.tappedMenuEvent()

        // Without a menu PDF an error is recorded and an information dialog is shown instead of
        // opening the menu.
        if (pdfUrl != null) {
            sharedViewModel.openMenuPdf.value = pdfUrl
        } else {
            analytics.errorMenuPdf()
            uiUtils.showDialog(
                title = getString(R.string.menu_not_available),
                message = getString(R.string.menu_not_available_message),
                onNegativeClick = { },
                negativeText = R.string.ok
            )
        }

    }
}
