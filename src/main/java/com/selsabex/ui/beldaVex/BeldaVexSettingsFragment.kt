/*
 * Runs a settings screen that activates or deactivates this device. It builds payloads from the
 * session id and ANDROID_ID and starts the activation or deactivation interactions. It then
 * follows their executing, completed and error streams to drive the view, analytics, dialogs and a
 * ticket refresh. installStateHolder keeps the payload of the activation in progress, so a failed
 * emergency activation can be logged with it; a completed activation clears it. onViewCreated must
 * fetch the activity-scoped shared view model before observers and click listeners run, because
 * they write into its LiveData fields.
 */
package com.selsabex.ui.beldaVex

import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.navArgs
import com.selsabex.analytics.AnalyticsUtil
import com.selsabex.data.DataManager
import com.selsabex.data.interactions.ActivateBeldaVexInteraction
import com.selsabex.data.interactions.DeactivateBeldaVexInteraction
import com.selsabex.data.interactions.ReportEmergencyLogInteraction
import com.selsabex.data.model.body.DeviceActivationPayload
import com.selsabex.data.model.body.DeviceDeactivationPayload
import com.selsabex.data.model.response.LoyaltyMember
import com.selsabex.data.model.sealedclasses.BeldaVexInstallFailed
import com.selsabex.utils.interfaces.DialogManager
import com.selsabex.utils.binding.type.Optional
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.LoyaltyMemberBindingBase
import app.ui.extensions.observeEmissions
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import com.selsabex.utils.binding.binder.StateBinder
import app.navigation2.BaseNavigator
import com.selsabex.utils.binding.binder.BindingUtils
import com.selsabex.R
import retrofit2.HttpException
import app.beldavex.BeldaVexInfoViewModel
import app.beldavex.BeldaVexSettingsFragmentArgs
import app.util.ApiErrorParser
import app.util.AppPreferences
import app.util.DialogHelper
import javax.inject.Inject

@AndroidEntryPoint
class BeldaVexSettingsFragment : Hilt_BeldaVexSettingsFragment() {

    @Inject lateinit var uiUtils: DialogHelper
    @Inject lateinit var dataManager: DataManager
    @Inject lateinit var errorUtils: ApiErrorParser
    @Inject lateinit var storageHelper: BaseNavigator
    @Inject lateinit var analyticsUtil: AnalyticsUtil
    @Inject lateinit var networkHelper: AppPreferences
    @Inject lateinit var dialogManager: DialogManager
    @Inject lateinit var deactivateBeldaVexInteraction: DeactivateBeldaVexInteraction
    @Inject lateinit var reportEmergencyLogInteraction: ReportEmergencyLogInteraction
    @Inject lateinit var activateBeldaVexInteraction: ActivateBeldaVexInteraction

    /**
     * Set by activateDevice just before the interaction starts, cleared to an empty Optional
     * through bindInstallState when activation completes, and read by the activation error handler
     * for emergency logging.
     */
    private val installStateHolder = MutableLiveData<Optional<DeviceActivationPayload>>()

    lateinit var binding: LoyaltyMemberBindingBase
    /**
     * Assigned by the loyalty member observer; the rewardsLayout click checks isInitialized, so a
     * click before the first emission does nothing.
     */
    lateinit var user: LoyaltyMember
    /**
     * Assigned in onViewCreated from the activity's ViewModelProvider, so other fragments of the
     * same activity see the same instance and its LiveData writes.
     */
    private lateinit var sharedBeldaVexSettingsViewModel: BeldaVexInfoViewModel
    /**
     * Navigation arguments; regenerateSession from here is copied into every activation payload.
     */
    val settingsViewModel: BeldaVexSettingsFragmentArgs by navArgs()

    // The binding is inflated only once and reused when the view is recreated.
    private var bindingInitialized = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (bindingInitialized) {
            bindingInitialized = false
            // attachToParent is false, so the fragment framework adds the returned root to the
            // container itself.
            binding = DataBindingUtil.inflate<LoyaltyMemberBindingBase>(inflater, R.layout.fragment_season_pass_settings, container, false)
        }
        return binding.root
    }

    private fun refreshUpcomingTickets() {
        // Called from the observer on either interaction's completed stream, after an activation
        // or deactivation finishes.
        repository.backgroundRefreshUpcomingTickets()
    }

    private fun bindInstallState() {
        // Binds installStateHolder, under the view lifecycle, to the activation completed stream
        // mapped through ActivationMapper, with an empty Optional given as the starting value. A
        // finished activation therefore drops the held payload.
        StateBinder.bind(
            installStateHolder,
            viewLifecycleOwner,
            BindingUtils.toLiveData(
                activateBeldaVexInteraction.completed.map(ActivationMapper),
                Optional()
            )
        )
    }

    private fun bindInstallButtons() {
        // joinButton starts a normal, non-emergency activation; actionButton only asks for
        // confirmation and does not deactivate directly.
        binding.joinButton.setOnClickListener { reactivateDevice() }
        binding.actionButton.setOnClickListener { showUninstallDialog() }
    }

    fun activateDevice(asEmergency: Boolean) {
        // Reads the platform ANDROID_ID; the id!! below throws a NullPointerException if getString
        // returns null.
        val id = Settings.Secure.getString(
            activity?.contentResolver,
            Settings.Secure.ANDROID_ID
        )
        // Manufacturer and model joined by a single space.
        val devicaName = Build.MANUFACTURER + " " + Build.MODEL
        val payload =
            DeviceActivationPayload(dataManager.userUtils.readUserSessionId(), id!!, devicaName, asEmergency, settingsViewModel.regenerateSession)
        // Stored before start() so an error emitted by the interaction can still find the payload
        // for the emergency log.
        installStateHolder.value = Optional(payload)
        // asEmergency is true only when called from the retry dialog shown for error code 102.
        activateBeldaVexInteraction.input(payload).start()
    }

    fun bindClickListeners() {
        // Each layout click pushes a signal into a shared view model field, so whatever observes
        // that view model at activity level reacts; Unit carries no data.
        binding.footerLayout.setOnClickListener {
            sharedBeldaVexSettingsViewModel.refreshState.value = Unit
        }
        binding.rewardsLayout.setOnClickListener {
            if (this::user.isInitialized) {
                sharedBeldaVexSettingsViewModel.dataState.value = user
            }
        }
        binding.rootLayout.setOnClickListener {
            sharedBeldaVexSettingsViewModel.progressState.value = Unit
        }
        binding.detailsLayout.setOnClickListener {
            sharedBeldaVexSettingsViewModel.errorMessage.value = Unit
        }

    }

    fun deactivateDevice() {
        val id = Settings.Secure.getString(
            activity?.contentResolver,
            Settings.Secure.ANDROID_ID
        )

        // Deactivation sends only the session id and ANDROID_ID, unlike activation, which also
        // sends the device name and flags.
        val payload = DeviceDeactivationPayload(dataManager.userUtils.readUserSessionId(), id!!)
        deactivateBeldaVexInteraction.input(payload).start()
    }

    fun observeViewModels() {
        observeEmissions(
            repository.getLoyaltyMemberObservable(),
            viewLifecycleOwner
        ) {
            user = it
            binding.setLoyaltyMember(it)
        }
        // Merging both executing streams lets one binding flag reflect progress of either
        // operation.
        observeEmissions(
            Observable.merge(
                activateBeldaVexInteraction.executing,
                deactivateBeldaVexInteraction.executing
            ),
            viewLifecycleOwner
        ) {
            binding.setIsEnrolled(it)
        }
        observeEmissions(
            Observable.merge(
                activateBeldaVexInteraction.completed,
                deactivateBeldaVexInteraction.completed
            ),
            viewLifecycleOwner
        ) {
            // A completion of either operation refreshes upcoming tickets.
            refreshUpcomingTickets()
        }
        observeEmissions(
            activateBeldaVexInteraction.completed,
            viewLifecycleOwner
        ) {
            analyticsUtil.beldaVexActivated()
            // Set to true after activation; onViewCreated resets it to false each time the view is
            // created.
            sharedBeldaVexSettingsViewModel.eventChannel.value = true
        }
        observeEmissions(
            activateBeldaVexInteraction.error,
            viewLifecycleOwner
        ) { error ->
            var handled = false
            // Only an HttpException whose error body parses into an API error reaches the code
            // switch, and handled becomes true even when the else branch logs without a dialog.
            // For example, parsed code 104 shows device_limit_reached, while an error that is not
            // an HttpException leaves handled false.
            if (error is HttpException) {
                error.response()?.errorBody()?.let { body ->
                    errorUtils.parseApiError(body)?.let { apiError ->
                        handled = true
                        when(apiError.error.errorCode.code) {
                            102 -> showRetryDialog()
                            103 -> showErrorMessage(R.string.card_error)
                            104 -> showErrorMessage(R.string.device_limit_reached)
                            else -> {
                                // Other codes are only logged, and only in emergency mode while a
                                // payload is still held. Outside emergency mode a generic error
                                // message is shown.
                                if(repository.isInEmergencyMode())
                                    installStateHolder.value?.get()?.let { payload ->
                                        reportEmergencyLogInteraction.input(
                                            BeldaVexInstallFailed(payload, error))
                                            .start()
                                    }
                                else
                                    showErrorMessage(R.string.please_try_again)
                            }
                        }
                    }
                }
            }
            // Covers errors that are not HTTP errors, responses without an error body, and bodies
            // that do not parse.
            if (!handled) showErrorMessage(R.string.please_try_again)
        }

        observeEmissions(
            deactivateBeldaVexInteraction.completed,
            viewLifecycleOwner
        ) {
            analyticsUtil.beldaVexDeactivated()
        }
        observeEmissions(
            deactivateBeldaVexInteraction.error,
            viewLifecycleOwner
        ) {
            // The positive action retries deactivateDevice with a fresh payload; the negative
            // action only closes the dialog.
            uiUtils.showFancyMessageDialog(
                getString(R.string.got_error),
                getString(R.string.try_again_later),
                { deactivateDevice() },
                { },
                R.string.done,
                R.string.dismiss,
            )
        }
    }

    fun showErrorMessage( @StringRes resId: Int) {
        // Uses the install_failed title with the given message and a single OK button whose action
        // is empty.
        uiUtils.showFancyDialog(getString(R.string.install_failed),
            resId,
            {

            }, null, R.string.ok
        )
    }

    fun showRetryDialog() {
        uiUtils.showFancyDialog(getString(R.string.please_try_again),
            R.string.device_is_already_active_recommended_retry,
            { activateDevice(true) },
            { }, R.string.ok_caps, R.string.cancel)
    }

    fun reactivateDevice() {
        activateDevice(false)
    }

    fun showUninstallDialog() {
        val message = getString(R.string.are_you_sure_you_want_to_delete)
        val positive = getString(R.string.ok_caps)
        val negative = getString(R.string.cancel)

        // The confirmation reuses the please_try_again title; only the positive button leads to
        // deactivateDevice.
        dialogManager.showFancyDialog(
            requireActivity(),
            fancyTitle = getString(R.string.please_try_again),
            message = message,
            positiveText = positive,
            negativeText = negative,
            showNegativeButton = true,
            onPositivePressed = { deactivateDevice() }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setTitle(getString(R.string.season_pass_settings))
        // Must come before observeViewModels and bindClickListeners, which write into this view
        // model.
        sharedBeldaVexSettingsViewModel = ViewModelProvider(requireActivity())[BeldaVexInfoViewModel::class.java]
        sharedBeldaVexSettingsViewModel.eventChannel.value = false

        analyticsUtil.viewBeldaVexSettings()

        // Observers are registered first, so results of interactions started by the buttons bound
        // next are handled.
        observeViewModels()
        bindInstallButtons()
        bindInstallState()
        bindClickListeners()
    }

    override val announcementText: String
        get() = getString(R.string.install)

    // Maps each completed activation to an empty Optional.
    private object ActivationMapper : Function<Unit, Optional<DeviceActivationPayload>> {
        // The Unit input carries nothing; the result is always an empty Optional.
        override fun apply(t: Unit): Optional<DeviceActivationPayload> {
            return Optional()
        }
    }
}
