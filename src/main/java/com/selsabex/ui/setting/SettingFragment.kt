/*
 * Runs the settings and loyalty-account screen. onViewCreated wires click listeners, binds
 * LoyaltyViewModel streams to views, routes navigation requests through an activity-scoped
 * SharedSettingViewModel, and then starts the member, rewards and cinema loads. Most actions only
 * set a value on the shared view model and do not navigate from here. The isNot flag and
 * beldaVexBackgroundView carry upgrade-dialog state between the dialog, its dismiss callback and
 * onResume. The layout binding is inflated once per fragment instance and reused when the view is
 * recreated.
 */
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
import com.selsabex.utils.binding.binder.bindDriver
import com.selsabex.utils.binding.binder.clicks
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
import com.selsabex.data.model.Location
import app.ui.extensions.observeWithLifecycle
import app.ui.extensions.asBindable
import app.ui.extensions.setSafeOnClickListener
import app.ui.extensions.startHeroAnimation
import app.views.CinemaListenerView
import kotlin.LazyThreadSafetyMode
import javax.inject.Inject

/**
 * Acts as the settings screen, the swipe-to-refresh listener for binding.error and the
 * CinemaListener for the cinema rows built in bindViewState.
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

    /**
     * Set in onCreateView on the first call only, so every later view of this fragment instance
     * shows the same inflated layout.
     */
    lateinit var binding: SettingsBinding

    /**
     * Lazy without synchronization, so it is built on first access. ViewModelProvider keeps the
     * instance in this fragment's store, so create runs only when no LoyaltyViewModel is stored
     * yet.
     */
    private val viewModel: LoyaltyViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : AbstractSavedStateViewModelFactory(this, null) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                // The SavedStateHandle and key are ignored, and the model is built from the
                // injected interactions plus repository.
                @Suppress("UNCHECKED_CAST")
                return LoyaltyViewModel(
                    repository,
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
    /**
     * Scoped to the activity, not this fragment. It is assigned in onViewCreated, so every emit
     * method and bindSharedEvents must run after that.
     */
    private lateinit var sharedViewModel: SharedSettingViewModel
    /**
     * Held only while the upgrade dialog is open, so onResume can reset its background. The
     * dialog's dismiss callback clears it.
     */
    private var beldaVexBackgroundView: BeldaVexBackgroundView? = null
       /**
        * True from the moment the upgrade dialog is requested until it is dismissed, so repeated
        * joinDialogDismissState emissions do not stack dialogs.
        */
       private var isNot = false
    /**
     * Paired with onResume, which sets the dialog visibility back to true.
     */
    override fun onPause() {
        super.onPause()
        viewModel.setDialogVisibility(false)
    }

    /**
     * Attaches a ClickAccessibilityDelegate, built from a string resource, to each clickable view.
     */
    private fun setupAccessibility() {

        ViewCompat.setAccessibilityDelegate(binding.creditsContainer.topSection, ClickAccessibilityDelegate(getString(R.string.remaining_credits)))
        ViewCompat.setAccessibilityDelegate(binding.creditsContainer.bottomSection, ClickAccessibilityDelegate(getString(R.string.remaining_creditDollars)))
        ViewCompat.setAccessibilityDelegate(binding.promoLoader, ClickAccessibilityDelegate(getString(R.string.purchasedtickets)))
        ViewCompat.setAccessibilityDelegate(binding.versionTextView, ClickAccessibilityDelegate(getString(R.string.purchase_history)))
        ViewCompat.setAccessibilityDelegate(binding.updateProfilePic, ClickAccessibilityDelegate(getString(R.string._request_refund)))
        ViewCompat.setAccessibilityDelegate(binding.subtitle, ClickAccessibilityDelegate(getString(R.string.location)))
        ViewCompat.setAccessibilityDelegate(binding.customProgressBar, ClickAccessibilityDelegate(getString(R.string.visitlearn)))
        ViewCompat.setAccessibilityDelegate(binding.secondInfoText, ClickAccessibilityDelegate(getString(R.string.change_location)))
        ViewCompat.setAccessibilityDelegate(binding.progressBar, ClickAccessibilityDelegate(getString(R.string.feedback)))
        ViewCompat.setAccessibilityDelegate(binding.editEmail, ClickAccessibilityDelegate(getString(R.string.sign_out)))
        ViewCompat.setAccessibilityDelegate(binding.creditsContainer.labelText, ClickAccessibilityDelegate(getString(R.string.remaining_creditShare)))
        ViewCompat.setAccessibilityDelegate(binding.score, ClickAccessibilityDelegate(getString(R.string.beldaVex)))
        ViewCompat.setAccessibilityDelegate(binding.customerMessage, ClickAccessibilityDelegate(getString(R.string.loyalty)))
        // This label comes from the view model, so it is replaced on each beldaVexBannerMessage
        // emission and falls back to an empty string when the value is null.
        observeWithLifecycle(viewModel.beldaVexBannerMessage, viewLifecycleOwner) {
            ViewCompat.setAccessibilityDelegate(
                binding.firstInfoText,
                ClickAccessibilityDelegate(
                    it.value ?: ""
                )
            )
        }
    }

    /**
     * Each of these handlers either signals the shared view model, opens a prompt or email, or
     * acts on LoyaltyViewModel directly.
     */
    private fun setupClickListeners(
    ) {
        // Click listeners
        binding.subtitle.setSafeOnClickListener { emitLocationRequest() }
        binding.promoLoader.setSafeOnClickListener { emitPurchasedTicketsRequest() }
        binding.versionTextView.setSafeOnClickListener { emitPurchaseHistoryRequest() }
        binding.firstInfoText.setSafeOnClickListener { handleBeldaVexClick() }
        binding.updateProfilePic.setSafeOnClickListener { emitRefundRequest() }
        binding.progressBar.setSafeOnClickListener { sendFeedbackEmail() }
        // The version label feeds the debug tap counter, which only opens debug settings once
        // tap() returns true.
        binding.promoCodeView.setSafeOnClickListener { view ->
            openDebugSettings(view!!)
        }
        // Uses a plain click listener, unlike its neighbours, and re-fetches the loyalty member.
        binding.editUserInfo.setOnClickListener { viewModel.refreshLoyaltyMember() }
        binding.editEmail.setSafeOnClickListener { confirmSignOut() }


    }

    /**
     * Hands the signed-out account view to VictoryAccountUtils with this view model and sets up
     * the two tab headers, each of which also records an analytics event.
     */
    private fun setupPrimaryViews() {
        victoryAccountUtils.bindAccountView(
            binding.font.root,
            viewModel,
            true
        )


        binding.customerMessage.setOnClickListener {
            selectFirstTab()
            victoryAccountUtils.trackLoyaltyTabClick()
        }
        binding.score.setOnClickListener {
            selectSecondTab()
            victoryAccountUtils.trackBeldaVexTabClick()
        }
        // Starts on the first tab so the tab views and colours match before the user taps either
        // header.
        selectFirstTab()
    }

    /**
     * Binds every view to a view-model stream tied to the view lifecycle. Several views share
     * loggedInVisibility or cardBarcodeVisibility, so they show and hide together.
     */
    private fun bindViewState() {

        binding.seatLayoutLoader.visibilityBinder().bind(viewLifecycleOwner, viewModel.ticketsSectionVisibility)
        binding.error.refreshingBinder().bind(viewLifecycleOwner, viewModel.refreshingState)
        binding.creditsContainer.memberLayout.visibilityBinder().bind(
            viewLifecycleOwner,
            viewModel.loggedInVisibility
        )
        binding.creditsContainer.labelText.visibilityBinder().bind(
            viewLifecycleOwner,
            viewModel.loggedInVisibility
        )
        binding.creditsContainer.titleText.visibilityBinder().bind(
            viewLifecycleOwner,
            viewModel.loggedInVisibility
        )
        binding.dateTextView.visibilityBinder().bind(viewLifecycleOwner, viewModel.loggedInVisibility)
        binding.creditsContainer.footerText.textBinder().bind(viewLifecycleOwner, viewModel.rewardCount)
        binding.creditsContainer.footerText.visibilityBinder().bind(viewLifecycleOwner, viewModel.rewardsSectionVisibility)
        binding.font.root
            .visibilityBinder().bind(viewLifecycleOwner, viewModel.loggedOutVisibility)
        binding.creditsContainer.root
            .visibilityBinder().bind(viewLifecycleOwner, viewModel.loyaltyStatusVisibility)
        binding.creditsContainer.phoneText
            .visibilityBinder().bind(viewLifecycleOwner, viewModel.mobilePhoneVisibility)
        binding.editUserInfo.visibilityBinder().bind(viewLifecycleOwner, viewModel.loyaltyUpdateVisibility)
        binding.barcode.visibilityBinder().bind(viewLifecycleOwner, viewModel.loadingHiddenVisibility)
        binding.rightImageView.textBinder().bind(viewLifecycleOwner, viewModel.nearestMarketName)
        binding.seatLayoutLoader.textBinder().bind(viewLifecycleOwner, viewModel.ticketCount)
        binding.title.visibilityBinder().bind(viewLifecycleOwner, viewModel.joinWaitlistButtonVisibility)
        binding.recyclerView.textBinder().bind(viewLifecycleOwner, viewModel.beldaVexButtonText)
        // The same logoutCompletedState also drives the observer below, which clears the sign-in
        // fields.
        binding.refresh.asBindable().bind(viewLifecycleOwner, viewModel.logoutCompletedState)
        // Signed out: the sign-in form shows again without the email and password typed before.
        observeWithLifecycle(viewModel.logoutCompletedState, viewLifecycleOwner) { victoryAccountUtils.clearFields() }
        binding.editEmail.visibilityBinder().bind(viewLifecycleOwner, viewModel.loggedInVisibility)
        binding.creditsContainer.bottomSection.visibilityBinder().bind(viewLifecycleOwner, viewModel.passwordStoredVisibility)
        binding.creditsContainer.dashedDivider.visibilityBinder().bind(viewLifecycleOwner, viewModel.passwordStoredVisibility)
        binding.rootCard.visibilityBinder().bind(viewLifecycleOwner, viewModel.cardBarcodeVisibility)
        binding.logoutButton.visibilityBinder().bind(viewLifecycleOwner, viewModel.cardBarcodeVisibility)


        // Shows the upgrade dialog at most once at a time. The flag is reset only in the dialog's
        // dismiss callback.
        observeWithLifecycle(viewModel.joinDialogDismissState, viewLifecycleOwner) {
            if (!isNot) {
                isNot = true
                showUpgradeDialog()
            }
        }
        // Null member values are skipped. Otherwise the credits view gets the member, and the
        // card-dependent views are enabled only when cardNumber is non-empty.
        observeWithLifecycle(viewModel.memberSummaryState, viewLifecycleOwner) {
            val loyaltyMember = it.value ?: return@observeWithLifecycle
            binding.creditsContainer.setMember(loyaltyMember)
            binding.setNotificationsEnabled(loyaltyMember.cardNumber?.isNotEmpty() == true)
            // The flag read back here is the one set just above, so name, card number and barcode
            // are filled only for members with a card number.
            if (binding.getNotificationsEnabled()!!) {
                binding.creditsContainer.subtitleText.text = stringUtils.formatFullName(loyaltyMember.fullName.orEmpty())
                binding.legalInformation.text = loyaltyMember.cardNumber
                // A barcode cached in the view model is reused. When none is cached, setBarcode
                // creates one and its callback saves the bitmap under the card number, so the next
                // emission takes the cached branch.
                if (viewModel.getMemberBarcode(loyaltyMember.cardNumber.orEmpty()) != null) {
                    binding.mainConstraintLayout.setBarcodeBitmap(
                        viewModel.getMemberBarcode(
                            loyaltyMember.cardNumber.orEmpty()
                        )
                    )
                } else {
                    binding.mainConstraintLayout.setBarcode(loyaltyMember.cardNumber) { bitmap ->
                        viewModel.saveMemberBarcode(loyaltyMember.cardNumber.orEmpty(), bitmap)
                    }
                }
            }
        }

        // The VIP style is applied only when isVip is true, but refreshStyle and the promo flag
        // update on every emission, so a non-VIP value also refreshes the views.
        observeWithLifecycle(viewModel.isVipEvent, viewLifecycleOwner) { isVip ->
            if (isVip) {
                victoryAccountUtils.applyVipStyle()
            }

            victoryAccountUtils.refreshStyle()

            binding.setPromoEnabled(isVip)
        }

        // Set before observe is called so that this observer receives values only after the
        // interaction's start.
        viewModel.getCinemasInteraction.emitOnlyAfterStart = true
        viewModel.getCinemasInteraction.observe(viewLifecycleOwner) {
            val location = it.value as? Location ?: return@observe
            // The rows are cleared first on every Location emission, so a null or empty cinema
            // list leaves the container empty rather than showing old rows.
            binding.profileConstraintLayout.removeAllViews()
            val cinemas = location.cinemas
            if (cinemas.isNullOrEmpty()) return@observe
            // Rows are ordered by name. For example, with cinemas C, A, B the rows are A, B, C,
            // and only C, at index 2 equal to size 3 minus 1, hides its divider.
            cinemas.sortedBy { it.name.toString() }.forEachIndexed { index, theater ->
                val cinemaView = CinemaListenerView(requireContext()).apply {
                    binding.setTheater(theater)
                    binding.setListener(this@SettingFragment)
                    binding.setHideDivider(index == cinemas.size - 1)
                }
                binding.profileConstraintLayout.addView(cinemaView)
            }
        }
        // A cinema load failure is logged and shown as a generic failure message, and the existing
        // rows are left in place.
        observeWithLifecycle(
            viewModel.cinemasErrorState,
            viewLifecycleOwner
        ) {
            AppLogger.logger.error(it)
            uiUtils.showMessageRes(R.string.a_fail)
        }

    }

    /**
     * Read and cleared only in onCreateView.
     */
    private var isFirstTime = true


    /**
     * Connects click streams of five views to the matching shared view-model event streams for the
     * lifetime of the view.
     */
    private fun bindSharedEvents() {

        bindDriver(sharedViewModel.editProfileEvents, viewLifecycleOwner, binding.creditsContainer.labelText.clicks())
        bindDriver(sharedViewModel.victoryRewardsEvents, viewLifecycleOwner, binding.creditsContainer.topSection.clicks())
        bindDriver(sharedViewModel.contactUsEvents, viewLifecycleOwner, binding.secondInfoText.clicks())
        bindDriver(sharedViewModel.termsAndConditionsEvents, viewLifecycleOwner, binding.customProgressBar.clicks())
        bindDriver(sharedViewModel.cardVaultEvents, viewLifecycleOwner, binding.creditsContainer.bottomSection.clicks())
    }

    /**
     * The local binding here shadows the fragment's binding and belongs only to the dialog's
     * custom view. The title goes on that view, while the message and button text go to
     * DialogManager.
     */
    fun showUpgradeDialog() {
        val title = getString(R.string.upgrade_dialog_title)
        val message = getString(R.string.upgrade_dialog_message)
        val positiveButtonText = getString(R.string.upgrade_dialog_purchase)

        val binding = DataBindingUtil.inflate<BeldaVexDetailBinding>(
            layoutInflater,
            R.layout.view_season_pass_dialog,
            null,
            false
        )

        binding.titleText.text = title
        // Kept in a field so onResume can reset it while the dialog is still open.
        beldaVexBackgroundView = binding.backgroundView
        binding.logoImage.startHeroAnimation()

        // No dialog is shown without an attached activity. Both buttons mark the dialog as seen,
        // and the positive button first runs the same path as tapping the banner.
        activity?.let { activity ->

            dialogManager.showFancyDialog(
                context = activity,
                message = message,
                positiveText = positiveButtonText,
                cancelable = true,
                view = binding.root,
                showNegativeButton = true,
                onPositivePressed = {
                    handleBeldaVexClick()
                    viewModel.markBeldaVexDialogSeen()
                },
                onNegativePressed = {
                    viewModel.markBeldaVexDialogSeen()
                }
            ).setOnDismiss {
                    // Re-arms the joinDialogDismissState observer and drops the dialog view
                    // reference.
                    isNot = false
                    beldaVexBackgroundView = null
                }
        }
    }

    /**
     * Called by the swipe-to-refresh layout registered in onViewCreated, whose spinner is bound to
     * refreshingState.
     */
    override fun onRefresh() {
        viewModel.startRefreshSettings()
    }

    override val announcementText: String
        get() = getString(R.string.settings_title)

    /**
     * Starts the email app only when some activity can handle the intent, and shows a no-mail-app
     * message otherwise. Nothing happens when the fragment is detached.
     */
    fun startEmailIntent(emailIntent: Intent) {
        activity?.let {
            if (emailIntent.resolveActivity(it.packageManager) != null) {
                startActivity(emailIntent)
            } else {
                showNoMailAppError()
            }
        }
    }

    /**
     * Like the other emit methods, this only sets Unit on the shared view model, and whatever
     * observes that value does the navigation.
     */
    fun emitLocationRequest() {
        sharedViewModel.openLocation.value = Unit
    }

    /**
     * Chooses the destination from the current waitlist state. A null state or Updating does
     * nothing, Subscriber opens the subscription screen, and WaitList and CanSubscribe both open
     * the waitlist, with only CanSubscribe logging the press.
     */
    fun handleBeldaVexClick() {
        viewModel.beldaVexWaitlistState.value?.let {
            when (it) {
                is Subscriber -> sharedViewModel.openBeldaVex.value = Unit
                is WaitList -> sharedViewModel.openWaitlist.value = Unit
                is CanSubscribe -> {
                    viewModel.logBeldaVexPressed()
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
        uiUtils.showMessageRes(R.string.no_mail_app)
    }

    /**
     * Sign-out goes through a two-button prompt, and only the positive button reaches
     * onPositiveDialogClick.
     */
    fun confirmSignOut() {
        uiUtils.showTwoButtonPrompt(::onPositiveDialogClick)
    }

    /**
     * The view argument is not used. Only the counter decides whether the debug activity opens.
     */
    override fun openDebugSettings(view: View) {
        if (debugTapCounter.tap()) {
            activity?.startActivity(
                Intent(
                    activity,
                    DebugSettingsActivity::class.java
                )
            )
        }
    }

    /**
     * The two tab methods are mirror images. Each gives its own header the highlight colour and
     * the other header the dimmed colour, and makes one of creditsLoader or headerSection visible
     * and the other gone.
     */
    fun selectFirstTab() {
        binding.customerMessage.setTextColor(Color.parseColor("#f0b323"))
        binding.creditsLoader.visibility = View.VISIBLE
        binding.score.setTextColor(Color.parseColor("#b2ffffff"))
        binding.headerSection.visibility = View.GONE
    }

    fun selectSecondTab() {
        binding.score.setTextColor(Color.parseColor("#f0b323"))
        binding.headerSection.visibility = View.VISIBLE
        binding.customerMessage.setTextColor(Color.parseColor("#b2ffffff"))
        binding.creditsLoader.visibility = View.GONE
    }

    /**
     * Builds a SENDTO mailto intent whose body lists the SDK level and device model.
     * openAppFeedback runs even when no mail app is found.
     */
    fun sendFeedbackEmail() {
        val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:appfeedback@mail.example")
            putExtra(Intent.EXTRA_SUBJECT, "Example Cinemas App Feedback")
            putExtra(
                Intent.EXTRA_TEXT, "Device : Android- ${Build.VERSION.SDK_INT} " + "\n" +
                        "Device Model: ${Build.MODEL} " + "\n" +
                        "App Version: Example Cinemas 6.4.5"
            )
        }
        startEmailIntent(emailIntent)
        viewModel.openAppFeedback()
    }

    /**
     * Always returns the same root after the first inflation, so the container passed on later
     * calls is not used to inflate again.
     */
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

    /**
     * sharedViewModel must be set before the binding and event setup calls below, since they read
     * it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.title = getString(R.string.settings_title)
        sharedViewModel = ViewModelProvider(requireActivity())[SharedSettingViewModel::class.java]

        // Setup listeners
        setupClickListeners()
        setupPrimaryViews()
        bindViewState()
        bindSharedEvents()
        setupAccessibility()
        binding.error.setOnRefreshListener(this)
        
        binding.firstName.visibility=View.VISIBLE
        binding.promoCodeView.visibility=View.VISIBLE
        binding.promoCodeView.text="6.4.5"

        // Switch
        binding.sign.isChecked = viewModel.isUrbanAirshipNotificationPermitted()
        // The switch is set from the stored permission before its listener is attached, so that
        // initial value is not written back as a change.
        binding.sign.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setUrbanAirshipNotificationPermission(isChecked)
        }



        binding.setActivityListener(this)

        // Member and rewards are refreshed only for a signed-in user, while the cinemas load and
        // openSettings run on every view creation.
        if (viewModel.isUserLoggedIn()) {
            viewModel.refreshLoyaltyMember()
            viewModel.refreshRewards()
        }
        viewModel.loadCinemas()
        viewModel.openSettings()

    }

    /**
     * Both dialog arguments are ignored. The logout result reaches the views through
     * logoutCompletedState.
     */
    private fun onPositiveDialogClick(dialog: DialogInterface, which: Int) {
        viewModel.logOut()
    }


    /**
     * Re-checks tickets with false, restores dialog visibility after onPause, and restarts the
     * upgrade dialog background if that dialog is still open.
     */
    override fun onResume() {
        super.onResume()

        viewModel.refreshTicketsIfNeeded(false)
        viewModel.setDialogVisibility(true)
        beldaVexBackgroundView?.reset()

    }


    /**
     * Every tap is reported to repository first. A theater with a menu PDF URL sends it to the
     * shared view model, and one without reports the error and shows a not-available alert whose
     * button does nothing.
     */
    override fun onCinemaSelected(cinema: Theater) {
        val pdfUrl = cinema.menus?.theaterMenuPdf
        repository.tappedMenuEvent()

        if (pdfUrl != null) {
            sharedViewModel.openMenuPdf.value = pdfUrl
        } else {
            repository.errorMenuPdf()
            uiUtils.createAlertDialog(
                R.string.menu_not_available,
                R.string.menu_not_available_message,
                { _, _ -> }
            )
        }

    }
}
