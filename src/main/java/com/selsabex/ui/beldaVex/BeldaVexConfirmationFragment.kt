/*
 * Drives a booking confirmation screen that waits for an activation time, checks that the user is
 * at the cinema, and then confirms pickup of the booking. onViewCreated reads the BookingSummary
 * from navigation arguments, wires it into the bound child views, starts observing PickupViewModel
 * and calls scheduleActivationCountdown. That method either arms a Timer for the activation moment
 * or goes straight to startPresenceCheck. startPresenceCheck walks through location services, fine
 * location permission and, from Android 12 on, Bluetooth scan permission, with the result
 * launchers calling it again until CinemaPresenceDetector reports back in onPresenceDetected. An
 * at-theater result reveals the ticket and runs confirmPickup, whose success or failure returns
 * through the view model's observed streams and is passed on to the activity-scoped
 * BeldaVexSettingsViewModel.
 */
package com.selsabex.ui.beldaVex

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.selsabex.data.accessibility.ClickAccessibilityDelegate
import com.selsabex.data.interactions.IsMerchandiseExistsInteraction
import com.selsabex.data.model.Booking
import com.selsabex.data.model.BookingSummary
import com.selsabex.data.model.analytics.AlamoAnalytic
import com.selsabex.location.CinemaPresenceDetector
import com.selsabex.ui.beldaVex.listeners.BeldaVexConfirmationActivityListener
import com.selsabex.ui.beldaVex.listeners.BeldaVexTicketConfirmationListener
import com.selsabex.ui.seasonpassseatinformation.BeldaVexSeatInformationArgs
import com.selsabex.ui.view.beldaVex.listeners.BeldaVexCheckLocationViewListener
import com.selsabex.utils.binding.type.Visibility
import com.selsabex.utils.interfaces.JodaDateManipulator
import app.beldavex.BeldaVexConfirmationArgs
import app.beldavex.BeldaVexSettingsViewModel
import app.beldavex.PickupViewModel
import app.databinding.BeldaVexConfirmationBinding2
import app.navigation2.BaseNavigator
import app.res.StringIds
import app.res.LayoutIds
import app.res.TextIds
import app.res.DrawableIds
import app.util.DialogHelper
import app.util.ApiErrorParser
import app.ui.extensions.observeWithLifecycle
import app.ui.extensions.StringExtensionsKt
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import timber.log.Timber
import com.selsabex.utils.binding.type.Optional
import app.fraud.FraudPrevention
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import retrofit2.HttpException

/**
 * The fragment is the listener for its own binding, the check-location view, the confirmation
 * views and the presence detector, so most callbacks below route back into startPresenceCheck,
 * confirmPickup or one of the dialog helpers.
 */
@AndroidEntryPoint
class BeldaVexConfirmationFragment : BeldaVexBaseFragment(),
    BeldaVexCheckLocationViewListener,
    CinemaPresenceDetector.PresenceDetectionListener,
    JodaDateManipulator,
    BeldaVexTicketConfirmationListener,
    BeldaVexConfirmationActivityListener {

    companion object {

    }

    /**
     * Shows every dialog and message on this screen; each show method below passes its button
     * handlers in as lambdas.
     */
    @Inject lateinit var uiUtils: DialogHelper
    /**
     * Turns a failed pickup's HTTP error body into an API error so onPickupError can choose a
     * message by error code.
     */
    @Inject lateinit var errorUtils: ApiErrorParser
    @Inject lateinit var helper: BaseNavigator
    /**
     * Handed to PickupViewModel when it is created; the results of checkMerchandise come back
     * through merchandiseInteraction.
     */
    @Inject lateinit var isMerchandiseExistsInteraction: IsMerchandiseExistsInteraction

    /**
     * Created on first access, which happens in observeLoadingState during onViewCreated. NONE
     * skips locking, so access is expected from the main thread only. The factory ignores key and
     * SavedStateHandle and builds the view model from the repository and the injected interaction.
     */
    private val beldaVexViewModel: PickupViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : AbstractSavedStateViewModelFactory(this, null) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                // The cast is unchecked because the factory returns a PickupViewModel whatever
                // modelClass is asked for; this provider only ever requests PickupViewModel.
                @Suppress("UNCHECKED_CAST")
                return PickupViewModel(repository, isMerchandiseExistsInteraction) as T
            }
        })[PickupViewModel::class.java]
    }

    /**
     * Built in onViewCreated with this fragment as its listener, before
     * scheduleActivationCountdown runs, because that call can start detection at once.
     */
    private lateinit var presenceDetector: CinemaPresenceDetector
    /**
     * Set in onCreateView; the timer task, the posted reset and the launcher callbacks all reach
     * the views through it.
     */
    lateinit var binding: BeldaVexConfirmationBinding2
    /**
     * Activity-scoped, so values posted to accountMessage, reportMessage and deactivateMessage
     * reach any other observer of the same activity's view model.
     */
    private lateinit var sharedBeldaVexActivationViewModel: BeldaVexSettingsViewModel

    /**
     * One Timer for the fragment's whole lifetime; the Timer is cancelled only in onDestroy, while
     * its single scheduled task is cancelled in onDestroyView.
     */
    val timer = Timer()
    /**
     * Holds the pending activation task so onDestroyView can cancel it before the binding goes
     * away.
     */
    private var activationTask: TimerTask? = null
    /**
     * Copied from navArgs.fromCheckout in onViewCreated.
     */
    var isFromNotification = false

    /**
     * Assigned from navigation arguments in onViewCreated; nearly every handler below reads it, so
     * none of them may run before that.
     */
    private lateinit var bookingSummary: BookingSummary
    private val navArgs: BeldaVexConfirmationArgs by navArgs()

    /**
     * Shared by the location source settings screen and the app details screen. Whatever the
     * result, returning reruns the whole presence check, so a user who turned location on or
     * granted a permission continues without tapping again.
     */
    private var locationSettingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // After returning from settings, re-check location & proceed
        onCheckLocationClick(binding.checkLocationView.binding.button)
    }

    /**
     * The context parameter only matches the lambda shape of runIfAttached; the dialog itself is
     * built by showRefundWarning.
     */
    private fun showRefundWarningWhenAttached(context: Context) {
        showRefundWarning()
    }

    /**
     * Ends the simulated pickup started in confirmPickup: it hides the countdown and posts the
     * booking as if activation had changed.
     */
    private fun resetPickupProgress() {
        binding.setShowCountdown(false)
        notifyActivationChanged()
    }

    /**
     * A grant reruns the whole presence check rather than starting detection directly, so location
     * services and location permission are checked again first. On denial, the rationale flag
     * separates a refusal that still allows an explanation dialog, which can relaunch the request,
     * from one where only the app settings screen is offered.
     */
    private fun handleBluetoothPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            Timber.i("Granted")
            onCheckLocationClick(binding.checkLocationView.binding.button)
        } else {
            Timber.i("Denied")
            if (shouldShowRequestPermissionRationale(Manifest.permission.BLUETOOTH_SCAN)) {
                showPermissionDialog(
                    getString(StringIds.location_information),
                    getString(StringIds.location_bluetooth_rationale),
                    Manifest.permission.BLUETOOTH_SCAN
                )
            } else {
                showSettingsDialog(
                    getString(StringIds.location_information),
                    getString(StringIds.location_bluetooth_denied_settings)
                )
            }
        }
    }

    /**
     * Mirrors the Bluetooth handler for ACCESS_FINE_LOCATION, using the location access strings in
     * both dialogs.
     */
    private fun handleLocationPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            Timber.i("Granted")
            onCheckLocationClick(binding.checkLocationView.binding.button)
        } else {
            Timber.i("Denied")
            if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                showPermissionDialog(
                    getString(StringIds.location_access_title),
                    getString(StringIds.location_access_rationale),
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            } else {
                showSettingsDialog(
                    getString(StringIds.location_access_title),
                    getString(StringIds.location_access_denied_settings)
                )
            }
        }
    }

    /**
     * Registered as a field initializer, so registration happens before the fragment is created,
     * which the Activity Result API requires.
     */
    private val bluetoothPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        handleBluetoothPermissionResult(isGranted)
    }

    private val locationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        handleLocationPermissionResult(isGranted)
    }



    /**
     * Builds the screen-reader text for the ticket card from the title, the formatted show time,
     * the Joda time, the theater and the ticket count. It also gives the card and the view-tickets
     * text their own click announcements.
     */
    private fun populateAccessibilityDescriptions() {
        val theater = bookingSummary.theater
        // Holds the movie title; a missing title becomes an empty string, so the joined
        // description then starts with a space.
        val date = bookingSummary.movieTitle ?: ""
        val t = bookingSummary.showTimeClt?.let {
            StringExtensionsKt.formatDateTimeString(it,
                "yyyy-MM-dd'T'HH:mm:ss"
            )
        } ?: ""

        // Reads the same showTimeClt through the JodaDateManipulator interface, so the description
        // carries the show time in two renderings.
        val time = getJodaTime(bookingSummary.showTimeClt)
        val count = repository.getQuantityString(
            TextIds.concession_counts,
            bookingSummary.tickets.size)
        // For 2 tickets this gives "2 " followed by the plural string the repository picks for a
        // count of 2.
        val tickets = "${bookingSummary.tickets.size} $count"
        // The five parts are joined with single spaces and passed as one argument to the
        // automation_view_ticket_info format string.
        binding.confirmationView.binding.ticketView.contentDescription = String.format(
            repository.getString(StringIds.automation_view_ticket_info),
            date + " " + t + " " + time + " " + theater + " " + tickets)
        ViewCompat.setAccessibilityDelegate(
            binding.confirmationView.binding.ticketView.binding.cardLayout,
            ClickAccessibilityDelegate(repository.getString(StringIds.action_tts_movie_info_message_close)))
        ViewCompat.setAccessibilityDelegate(
            binding.confirmationView.binding.viewTicketText,
            ClickAccessibilityDelegate(repository.getQuantityString(TextIds.tts_view_tickets, bookingSummary.tickets.size)))
    }

    /**
     * Opens the system location source screen through the shared launcher, so coming back from it
     * re-checks presence.
     */
    private fun openLocationSettings(view: View) {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        locationSettingsLauncher.launch(intent)
    }

    /**
     * Runs from the rationale dialog's confirm button. Each known permission relaunches its own
     * request, and any other permission string does nothing.
     */
    private fun onPermissionRationaleConfirm(permission: String, view: View) {
        when (permission) {
            Manifest.permission.ACCESS_FINE_LOCATION -> {
                locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            }
            Manifest.permission.BLUETOOTH_SCAN -> {
                // BLUETOOTH_SCAN exists only from Android 12 (S), so below that, confirming the
                // rationale launches nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    bluetoothPermissionLauncher.launch(Manifest.permission.BLUETOOTH_SCAN)
                }
            }
        }
    }

    private fun dismissPermissionDialog(view: View) {
        // Final dismiss — no action needed
    }

    private fun dismissSettingsDialog(view: View) {
        // Final dismiss — no action needed
    }

    /**
     * Points the app details screen at this app's package. It goes through the location launcher
     * too, so returning from it also reruns the presence check.
     */
    private fun openAppSettings(view: View) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", activity?.packageName, null)
        }
        locationSettingsLauncher.launch(intent)
    }

    private fun dismissBookingDialog(view: View) {
        // Final dismiss — no action needed
    }

    private fun dismissWarningDialog(view: View) {
        // No action needed
    }

    private fun dismissLocationUnknownDialog(view: View) {
        // No action needed
    }

    private fun showLocationServicesDialogWhenAttached(context: Context) {
        showLocationServicesDialog()
    }

    /**
     * Handles the result of checkMerchandise. Exactly true posts the booking to accountMessage on
     * the shared view model; anything else shows the concessions warning.
     */
    private fun handleMerchandiseInteraction(it: Optional<Boolean>) {
        if (it.get() == true) {
            sharedBeldaVexActivationViewModel.accountMessage.value = bookingSummary
        } else {
            uiUtils.showDismissableMessage(
                resources.getString(StringIds.warning_concessions_exception)
            )
        }
    }

    /**
     * Receives merchandiseError, logs the throwable and shows a generic merchandise-check failure
     * message.
     */
    private fun onActivationError(it: Throwable) {
        Timber.e(it)
        uiUtils.showMessageRes(StringIds.merchandise_check_failed)
    }

    /**
     * Keeps the binding's countdown flag in step with the view model's executing visibility, so it
     * shows only while the state is VISIBLE.
     */
    private fun onLoadingVisibilityChanged(it: Visibility) {
        binding.setShowCountdown(it == Visibility.VISIBLE)
    }

    /**
     * Logs the pickup failure for analytics when the booking has a cinema slug, using an empty id
     * if bookingId is null, then picks a message and shows a retry dialog.
     */
    private fun onPickupError(throwable: Throwable) {
        bookingSummary.cinemaSlug?.let {
            repository.beldaVexPickupFail(it, bookingSummary.bookingId ?: "")
        }
        // The default message is kept for non-HTTP throwables, for missing or unparseable error
        // bodies and for any code other than 101. Only a parsed error code of 101 switches to the
        // already-accepted message.
        var errorMessage = StringIds.warning_activate_exception
        val apiHttpResponseException = (throwable as? HttpException)?.response()
        val errorBody = apiHttpResponseException?.errorBody()
        if (errorBody != null) {
            val apiError = errorUtils.parseApiError(errorBody)
            val errorCode = apiError?.error?.errorCode
            if (errorCode?.code?.toInt() == 101) {
                errorMessage = StringIds.status_reservation_already_accepted
            }
        }
        val title = getString(StringIds.reservation_failed)
        // Retry calls confirmPickup again with the same booking; cancel closes the dialog with no
        // further action.
        uiUtils.showFancyDialog(
            fancyTitle = title,
            titleRes = errorMessage,
            positiveClickListener = { view ->
                retryPickup(view)
            },
            negativeClickListener = { view ->
                dismissErrorDialog(view)
            },
            positiveResId = StringIds.global_retry,
            negativeResId = StringIds.global_cancel
        )
    }

    private fun retryPickup(view: View) {
        confirmPickup()
    }

    private fun dismissErrorDialog(view: View) {
        // No action needed
    }

    /**
     * Only a non-null booking counts as success: it logs the pickup when a slug exists, marks the
     * booking picked up by its uniqueId and notifies the shared view model. An empty result is
     * ignored here, because failures arrive through pickupError instead.
     */
    private fun handleBookingResult(it: Optional<Booking>) {
        val booking = it.get()
        if (booking != null) {
            bookingSummary.cinemaSlug?.let {
                repository.beldaVexPickup(
                    it,
                    bookingSummary.bookingId ?: ""
                )
            }
            // success
            repository.setBookingIsPickedUp(booking.uniqueId)
            notifyActivationChanged()

        }
    }

    private fun showLocationUnknownWhenAttached(context: Context) {
        showLocationUnknownDialog()

    }
    private fun showNotAtCinemaWhenAttached(context: Context) {
        showNotAtCinemaDialog()
    }

    /**
     * When simulatePickup is on, no request is sent: the countdown flag shows for 2000 ms, then
     * resetPickupProgress reports the activation as changed. Otherwise the booking is fed into
     * pickupAction, whose loading state, errors and result come back through the observers set up
     * in observeLoadingState.
     */
    fun confirmPickup() {
        if (repository.simulatePickup()) {
            // Simulate a loading state for 2 seconds, then reset
            binding.setShowCountdown(true)
            // Posting to the main looper makes the reset run on the UI thread.
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                resetPickupProgress()
            }, 2000)
        } else {
            beldaVexViewModel
                .pickupAction
                .input(bookingSummary)
                .start()
        }
    }

    /**
     * Called only on Android 12 and later from startPresenceCheck. It asks for BLUETOOTH_SCAN
     * directly unless a rationale is due; in that case it shows the explanation dialog, whose
     * confirm button launches the same request.
     */
    fun requestBluetoothPermission2() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.BLUETOOTH_SCAN)) {
            showPermissionDialog(
                getString(StringIds.location_information),
                getString(StringIds.location_bluetooth_rationale),
                Manifest.permission.BLUETOOTH_SCAN
            )
        } else {
            bluetoothPermissionLauncher.launch(Manifest.permission.BLUETOOTH_SCAN)
        }
    }

    /**
     * The support click reveals the ticket, which also runs confirmPickup.
     */
    override fun onSupportClick(view: View) {
        revealTicket()
    }

    fun requestLocationPermission2() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            showPermissionDialog(
                getString(StringIds.location_access_title),
                getString(StringIds.location_access_rationale),
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        } else {
            locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    /**
     * Confirms pickup first, then logs the reveal with the booking id, or with an empty string
     * when the id is null.
     */
    fun revealTicket() {
        confirmPickup()
        repository.beldaVexRevealTicket(bookingSummary.bookingId ?: "")
    }

    /**
     * Pushes the booking's session and cinema ids into the repository, skipping whichever is null
     * so the value already stored there is kept.
     */
    fun syncBookingIdsToRepository() {
        val sessionId = bookingSummary.sessionId
        val cinemaId = bookingSummary.cinemaId
        if (sessionId != null) {
            repository.setSessionId(sessionId)
        }
        if (cinemaId != null) {
            repository.setCurrentCinemaId(cinemaId)
        }
    }

    /**
     * A single-button dialog whose button opens location settings; the launcher callback reruns
     * the presence check on return.
     */
    fun showLocationServicesDialog() {
        uiUtils.showFancyDialog(
            fancyTitle = getString(StringIds.location_title_services_required),
            titleRes = StringIds.location_msg_enable_services,
            positiveClickListener = { view ->
                openLocationSettings(view)
            },
            negativeClickListener = null,
            positiveResId = StringIds.action_open_settings
        )
    }

    /**
     * Confirm relaunches the permission request through onPermissionRationaleConfirm; the OK
     * button only closes the dialog.
     */
    fun showPermissionDialog(title: String, message: String, permission: String) {
        uiUtils.showFancyMessageDialog(
            fancyTitle = title,
            message = message,
            positiveClickListener = { view ->
                onPermissionRationaleConfirm(permission, view)
            },
            negativeClickListener = { view ->
                dismissPermissionDialog(view)
            },
            positiveResId = StringIds.action_confirm,
            negativeResId = StringIds.global_ok
        )
    }

    /**
     * Shown when a denial comes without a rationale; its positive button opens this app's details
     * screen through the launcher that re-checks presence.
     */
    fun showSettingsDialog(title: String, message: String) {
        uiUtils.showFancyMessageDialog(
            fancyTitle = title,
            message = message,
            positiveClickListener = { view ->
                openAppSettings(view)
            },
            negativeClickListener = { view ->
                dismissSettingsDialog(view)
            },
            positiveResId = StringIds.action_open_settings,
            negativeResId = StringIds.global_ok
        )
    }

    /**
     * Shows the not-at-theater warning and, when the booking has a cinema slug, logs the
     * not-at-cinema event.
     */
    fun showNotAtCinemaDialog() {
        uiUtils.showFancyDialog(
            fancyTitle = getString(StringIds.location_title_services_required),
            titleRes = StringIds.warning_not_present_theater_reservation,
            positiveClickListener = { view ->
                dismissBookingDialog(view)
            },
            negativeClickListener = null,
            positiveResId = StringIds.trusted_device_not_right_now
        )
        bookingSummary.cinemaSlug?.let {
            repository.beldaVexLocationNotAtCinema(it, bookingSummary.bookingId ?: "")
        }

    }

    /**
     * Uses the first refundable warning's description when there is one. An empty list or a null
     * description both fall back to the default refund error.
     */
    fun showRefundWarning() {
        val defaultMessage = getString(StringIds.concession_refund_error)
        val refundWarnings = bookingSummary.refundableWarnings
        val messageRes = if (refundWarnings.isNotEmpty()) refundWarnings.first().description ?: defaultMessage else defaultMessage
        val title = getString(StringIds.location_title_services_required)
        uiUtils.showFancyMessageDialog(
            fancyTitle = title,
            message = messageRes,
            positiveClickListener = { view ->
                dismissWarningDialog(view)
            },
            negativeClickListener = null,
            positiveResId = StringIds.action_confirm
        )
    }

    /**
     * Posts the booking to reportMessage so observers of the shared view model learn that
     * activation changed; it runs after both simulated and real pickups.
     */
    fun notifyActivationChanged() {
        // notify listeners that activation status changed
        sharedBeldaVexActivationViewModel.reportMessage.value = bookingSummary
    }

    /**
     * Shown when presence detection times out; it also logs a location-unknown event when a slug
     * is present.
     */
    fun showLocationUnknownDialog() {
        uiUtils.showFancyDialog(
            fancyTitle = getString(StringIds.location_title_services_required),
            titleRes = StringIds.warning_location_not_detected_reservation,
            positiveClickListener = { view ->
                dismissLocationUnknownDialog(view)
            },
            negativeClickListener = null,
            positiveResId = StringIds.trusted_device_not_right_now
        )
        bookingSummary.cinemaSlug?.let {
            repository.beldaVexLocationUnknown(it, bookingSummary.bookingId ?: "")
        }
    }



    /**
     * Runs [operation] with the fragment's context only while the fragment is attached.
     */
    fun runIfAttached(operation: (Context) -> Unit) {
        // Both checks guard requireContext, which throws when the fragment is not attached; in
        // that case the operation is dropped without running.
        if (isAdded && context != null) {
            operation(requireContext())
        }
    }

    /**
     * The gates run in a fixed order: bookings that need no location skip straight to the
     * at-theater state. Otherwise location services, then fine location permission, then on
     * Android 12 and later Bluetooth scan permission must each pass before detection starts. Each
     * failing gate returns early and relies on its dialog or launcher callback to call this method
     * again.
     */
    private fun startPresenceCheck() {
        if (repository.noLocationRequired()) {
            // Proceed immediately
            showAtTheaterState()
        } else {
            // Normal GPS / Bluetooth presence logic
            if (!isLocationEnabled()) {
                runIfAttached { showLocationServicesDialogWhenAttached(it) }
                return
            }

            if (hasFineLocationPermission() == false) {
                // Both the repository hook and the fragment's own request run; the launcher result
                // then goes to handleLocationPermissionResult.
                repository.requestLocationPermission()
                requestLocationPermission2()
                return
            }

            val sdk = android.os.Build.VERSION.SDK_INT

            if (sdk >= android.os.Build.VERSION_CODES.S) {
                if (hasBluetoothPermission() == false) {
                    repository.requestBluetoothPermission()
                    requestBluetoothPermission2()
                    return
                }
                // Turns on the progress flag, which stays on until onPresenceDetected clears it.
                binding.checkLocationView.binding.setFlag(true)
                presenceDetector.startDetection()
            } else {
                // Below Android 12
                binding.checkLocationView.binding.setFlag(true)
                presenceDetector.startDetection()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.beldavex_confirmation,
            container,
            false
        )
        return binding.root
    }

    /**
     * Cancels only the pending task, since its run reaches the binding; the Timer itself outlives
     * the view until onDestroy.
     */
    override fun onDestroyView() {
        activationTask?.cancel()
        activationTask = null
        super.onDestroyView()
    }

    /**
     * Cancelling the Timer ends its thread; no task can be scheduled on it after this.
     */
    override fun onDestroy() {
        timer.cancel()
        super.onDestroy()
    }

    /**
     * Logs a booking report with the ids, a session date derived from the activation time, the
     * server offset and the device time. It logs an extra event when that derived date, shown in
     * the theater's zone, does not match the stored show time.
     */
    private fun logActivationAnalytics() {
        val jodaTimeFormatter = DateTimeFormat.forPattern(
            "yyyy-MM-dd'T'HH:mm:ss"
        ).withZone(DateTimeZone.UTC)

        // The session date is the activation time plus 30 minutes; for example, an activation at
        // 19:30 UTC gives 20:00 UTC, printed without milliseconds or an offset.
        val activationDate =
            bookingSummary.beldaVexActivationTime?.plusMinutes(30)

        val sessionClt = activationDate?.let { jodaTimeFormatter.print(it) }

        val payload = mapOf(
            "booking_id"        to (bookingSummary.bookingId ?: ""),
            "session_id"        to (bookingSummary.sessionId ?: ""),
            "session_date_utc"  to (sessionClt ?: ""),
            "session_date_clt"  to (bookingSummary.showTimeClt ?: ""),
            "mother_offset"     to FraudPrevention.motherOffset()
                .toString(),
            "device_time_utc"   to jodaTimeFormatter.print(
                FraudPrevention.now()
            ),
            "time_zone"         to DateTimeZone.getDefault().id
        )

        // The report is logged before the comparison, so it is sent whether or not the
        // incorrect-countdown event follows.
        repository.logTrackable(AlamoAnalytic("sp_booking_report", payload))

        // compare time zones
        val theaterTimeZone = bookingSummary.theaterTimeZone
        // All three values must exist; a missing theater zone or activation time skips the
        // comparison and leaves only the report.
        if (theaterTimeZone != null && activationDate != null && sessionClt != null) {
            val theaterZone = DateTimeZone.forID(theaterTimeZone)
            // Parses the UTC string back, moves it into the theater's zone and prints it with the
            // same pattern. For example, 20:00 UTC in a zone five hours behind prints 15:00, which
            // must equal showTimeClt as a string.
            val dateTime = jodaTimeFormatter.parseDateTime(sessionClt)
            // make sure Activation date and clt time are on the same timezone
            val sessionCltDateTimeLocal = dateTime.withZone(theaterZone)
            val finalLocalZoneClt = DateTimeFormat.forPattern(
                "yyyy-MM-dd'T'HH:mm:ss"
            ).withZone(theaterZone)
                .print(sessionCltDateTimeLocal)

            // The comparison is a plain string compare, so a showTimeClt in any other format, for
            // example with milliseconds or an offset, also counts as a mismatch.
            if (finalLocalZoneClt != bookingSummary.showTimeClt) {
                repository.logTrackable(AlamoAnalytic("sp_incorrect_countdown", payload))
            }
        }
    }

    /**
     * Runs the merchandise check only when isOneHourBeforeTheShow returns true, and shows the
     * late-arrival warning otherwise. The check's result arrives later in
     * handleMerchandiseInteraction.
     */
    override fun onHelpClick(view: View) {
        Timber.d("Root booking id " + bookingSummary.rootBookingId +
                "    booking id " + bookingSummary.rootBooking.bookingId)
        if (bookingSummary.isOneHourBeforeTheShow(repository)) {
            beldaVexViewModel.checkMerchandise()
        } else {
            val warningMessage = resources.getString(StringIds.warning_concessions_late_arrival)
            uiUtils.showDismissableMessage(warningMessage)
        }
    }

    /**
     * This callback opens the booking's location URL with a query suffix appended, pinned to the
     * maps app package. If no installed activity resolves the intent, it shows an error message
     * instead.
     */
    override fun onCancelClick(view: View) {
        val locationUrl = "${bookingSummary.locationUrl}?z=18"
        val gmmIntentUri = Uri.parse(locationUrl)
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        mapIntent.setPackage("com.google.android.apps.maps")
        // Attempt to start an activity that can handle the Intent
        if (activity?.packageManager?.let { mapIntent.resolveActivity(it) } != null)
            startActivity(mapIntent)
        else {
            // show error message to open google maps
            uiUtils.showMessageRes(
                StringIds.activity_no_google_maps_app
            )
        }
    }

    /**
     * Refundable bookings are posted to deactivateMessage for the shared view model to handle;
     * other bookings get the refund warning dialog. The refund request is logged in both cases.
     */
    override fun onRefundClick(view: View) {
        if(bookingSummary.isRefundable) {
            sharedBeldaVexActivationViewModel.deactivateMessage.value = bookingSummary
        } else {
            runIfAttached { showRefundWarningWhenAttached(it) }
        }
        repository.beldaVexRequestRefund()
    }

    /**
     * Launches the booking's calendar intent when some activity resolves it; otherwise it reuses
     * the no-maps-app message.
     */
    override fun onViewTicketClick(view: View){
        val ticketInfo = bookingSummary.getCalendarIntent(true)
        // Attempt to start an activity that can handles the intent
        if (activity?.packageManager?.let { ticketInfo.resolveActivity(it) } != null)
            startActivity(ticketInfo)
        else {
            // show error message
            uiUtils.showMessageRes(
                StringIds.activity_no_google_maps_app
            )
        }
    }

    override fun onCheckLocationClick(view: View) {
        startPresenceCheck()
    }

    /**
     * Opens seat information with two drawable resources; it does nothing when the fragment has no
     * activity.
     */
    override fun onTicketClick(view: View) {
        activity?.let {
            BeldaVexSeatInformationArgs(bookingSummary).startActivity(
                it,
                DrawableIds.confirmationLocationImage,
                DrawableIds.seatInformationImage
            )
        }
    }

    /**
     * Only reached on Android 12 and later, where BLUETOOTH_SCAN is a runtime permission.
     */
    private fun hasBluetoothPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.BLUETOOTH_SCAN
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * This either arms a countdown to beldaVexActivationTime or, when there is no activation
     * time or n(...) is false, shows the location check right away. With simulateCountdown on, the
     * real activation time is replaced by a value derived from FraudPrevention.now().
     */
    private fun scheduleActivationCountdown() {
        // Analytics run before any branch, so each view creation logs a report even when no
        // countdown is armed.
        logActivationAnalytics()

        val doNow = bookingSummary.beldaVexActivationTime

        // A future activation time arms the countdown, or now plus 5 seconds when
        // simulateCountdown is on. A null or past time shows the location check at once and
        // returns without setting the countdown view. For example, an activation 10 minutes ahead
        // with simulation off waits the full 10 minutes.
        val theDate = if (doNow != null && doNow.isAfter(FraudPrevention.now())) {

            if (repository.simulateCountdown()) {
                FraudPrevention.now().plusSeconds(5)
            } else {
                doNow
            }
        } else {
            // Activation is not scheduled or has already passed
            binding.setShowLocationCheck(true)
            // Bookings with merchandise show the location check but do not start detection
            // automatically. Unlike the timer path, this branch shows the check whatever
            // noLocationRequired returns.
            if (!bookingSummary.hasMerchandise) startPresenceCheck()
            return
        }


        // The countdown view already has its repository and activity from onViewCreated when its
        // date is set here.
        binding.countdownTimerView.activationDate = theDate

        Timber.d("activationDate ${theDate.toDate()}")
        Timber.d("now ${Date()}")
        Timber.d("server date ${FraudPrevention.now().toDate()}")

        // Use theDate to schedule the final transition
        if (theDate != null) {
            // The task runs on the Timer's background thread and switches to the UI thread through
            // the activity; if there is no activity, nothing runs. The server-based time goes
            // through FraudPrevention.toLocalTime before it becomes the java.util.Date the Timer
            // expects. A date already in the past makes the task run at once.
            timer.schedule(object : TimerTask() {
                override fun run() {
                    activity?.runOnUiThread {
                        // Hides the location check when no location is required; in that case
                        // startPresenceCheck goes straight to the at-theater state.
                        binding.setShowLocationCheck(!repository.noLocationRequired())
                        // run location check
                        if (!bookingSummary.hasMerchandise) startPresenceCheck()
                    }
                }
            }.also { activationTask = it }, FraudPrevention.toLocalTime(theDate).toDate())
        }
    }

    private fun hasFineLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Checks if location services (GPS or Network) are enabled on the device
     */
    private fun isLocationEnabled(): Boolean {
        // A null activity or service yields false, which startPresenceCheck treats as location
        // being off. Either the network or the GPS provider being enabled is enough.
        val locationManager = activity?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        return locationManager?.let {
            it.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ||
            it.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } ?: false
    }

    private fun observeViewModel() {
        beldaVexViewModel.merchandiseInteraction.emitOnlyAfterStart = true
        beldaVexViewModel.merchandiseInteraction.observe(
            viewLifecycleOwner,
            ::handleMerchandiseInteraction
        )
        // Errors from checkMerchandise arrive here apart from the result stream, so a failed check
        // shows a message and does not go through handleMerchandiseInteraction.
        observeWithLifecycle(
            beldaVexViewModel.merchandiseError,
            viewLifecycleOwner,
            ::onActivationError
        )
    }

    /**
     * Presence detection callback
     */
    override fun onPresenceDetected(state: CinemaPresenceDetector.PresenceState) {
        // Hide the progress bar
        binding.checkLocationView.binding.setFlag(false)

        // AT_THEATER reveals the ticket and confirms pickup. The other two states only show a
        // dialog while the fragment is attached, and tapping check location starts the whole check
        // again.
        when (state) {
            CinemaPresenceDetector.PresenceState.AT_THEATER -> {
                showAtTheaterState()
            }
            CinemaPresenceDetector.PresenceState.NOT_AT_THEATER -> {
                runIfAttached { showNotAtCinemaWhenAttached(it) }
            }
            CinemaPresenceDetector.PresenceState.TIMEOUT -> {
                runIfAttached { showLocationUnknownWhenAttached(it) }
            }
        }
    }

    /**
     * Runs in onViewCreated before the countdown is scheduled, so pickup loading, errors and
     * results are all observed before confirmPickup can be triggered.
     */
    private fun observeLoadingState() {
        // Observe loading state changes from the ViewModel
        observeWithLifecycle(
            beldaVexViewModel.executingVisibility,
            viewLifecycleOwner,
            ::onLoadingVisibilityChanged
        )

        // Observe pickup errors from the ViewModel
        observeWithLifecycle(beldaVexViewModel.pickupError, viewLifecycleOwner, ::onPickupError)

        // Observe pickup success
        beldaVexViewModel.pickupAction.observe(viewLifecycleOwner) { response ->
            handleBookingResult(response)
        }
    }

    /**
     * Order matters here: bookingSummary must be set before any binding or observer uses it, and
     * presenceDetector must exist before scheduleActivationCountdown, which may start detection
     * immediately.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.title = getString(StringIds.name_season_pass)
        // Scoped to the activity rather than to this fragment, so it is shared with other screens
        // of the same activity.
        sharedBeldaVexActivationViewModel = ViewModelProvider(requireActivity())[BeldaVexSettingsViewModel::class.java]

        // Retrieve BookingSummary from Navigation Safe Args
        bookingSummary = navArgs.bookingSummary
        isFromNotification = navArgs.fromCheckout

        syncBookingIdsToRepository()

        // The countdown view gets its repository and activity before scheduleActivationCountdown
        // sets its activationDate.
        binding.countdownTimerView.repository = repository
        binding.countdownTimerView.activity = activity
        binding.setListener(this)
        binding.checkLocationView.binding.setListener(this)
        binding.setBookingSummary(bookingSummary)
        binding.checkLocationView.bookingSummary = bookingSummary
        binding.confirmationView.repository = repository
        binding.confirmationView.bookingSummary = bookingSummary
        binding.confirmationView.binding.setListener(this)

        binding.confirmationView.binding.ticketView.bind(
            bookingSummary,
            this,
            false,
            repository)
        binding.confirmationView.binding.orderDetailsView.bind(bookingSummary,repository)
        // Observe changes from the ViewModel
        observeLoadingState()
        observeViewModel()
        presenceDetector = CinemaPresenceDetector(requireContext(),bookingSummary, repository, this)
        scheduleActivationCountdown()
        populateAccessibilityDescriptions()

        // Logs that the activation screen opened, with an empty id when the booking has none.
        repository.beldaVexActivation(bookingSummary.bookingId ?: "")
    }

    /**
     * Replaces the location check with the ticket content, reveals the ticket, which runs
     * confirmPickup, and logs an at-cinema event when a slug exists. It is also called directly
     * when no location is required.
     */
    private fun showAtTheaterState() {
        binding.checkLocationView.visibility = View.GONE
        binding.contentLayout.visibility = View.VISIBLE
        revealTicket()
        bookingSummary.cinemaSlug?.let {
            repository.beldaVexLocationAtCinema(it, bookingSummary.bookingId ?: "")
        }
    }
}
