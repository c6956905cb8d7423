/*
 * Shows the confirmation screen for a booking passed in through navigation arguments. In
 * onViewCreated the booking summary is copied from the args, pushed into the repository, the data
 * binding and the ticket view, and observers are attached. Clicks from the layout and the ticket
 * view come back through the TicketConfirmationActivityListener methods. Ticket details and refund
 * clicks pass the booking on through the activity-scoped SharedTicketConfirmationViewModel. The
 * merchandise check in MerchandiseExistsViewModel answers asynchronously through observeViewModel.
 * The binding must exist from onCreateView, and bookingSummary must be set in onViewCreated before
 * any handler or observer reads it.
 */
package com.selsabex.ui.ticketconfirmation

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.selsabex.R
import com.selsabex.data.interactions.IsMerchandiseExistsInteraction
import com.selsabex.data.model.BookingSummary
import com.selsabex.data.workers.LocationNetworkStatusWorker
import app.databinding.TicketConfirmationBinding2
import com.selsabex.ui.ticketconfirmation.listeners.TicketConfirmationActivityListener
import dagger.hilt.android.AndroidEntryPoint
import app.ui.extensions.observeWithLifecycle
import app.logging.AppLogger
import app.navigation2.BaseNavigator
import app.ticket.MerchandiseExistsViewModel
import ticket.SharedTicketConfirmationViewModel
import app.ticket.TicketConfirmationFragmentArgs
import app.util.DialogHelper
import javax.inject.Inject

@AndroidEntryPoint
class TicketConfirmationFragment : Hilt_TicketConfirmationFragment(), TicketConfirmationActivityListener {

    @Inject
    lateinit var uiUtils: DialogHelper
    @Inject
    lateinit var bookingDataSource: BaseNavigator
    /**
     * Assigned in onCreateView, so onViewCreated and onResume can rely on it.
     */
    lateinit var binding: TicketConfirmationBinding2
    val args: TicketConfirmationFragmentArgs by navArgs()
    /**
     * Assigned from args in onViewCreated. Each click handler and observer reads it, so calling
     * one earlier throws UninitializedPropertyAccessException.
     */
    lateinit var bookingSummary: BookingSummary
    private var isTicketConfirmationShown: Boolean = false
    /**
     * Scoped to the activity, so values written here reach anything else that reads the same
     * activity's view model.
     */
    private lateinit var sharedTicketConfirmationViewModel: SharedTicketConfirmationViewModel

    @Inject
    lateinit var isMerchandiseExistsInteraction: IsMerchandiseExistsInteraction

    /**
     * Unsynchronized lazy, first touched from observeViewModel in onViewCreated. The factory
     * builds the view model from repository and the injected interaction.
     */
    val ticketConfirmationViewModel: MerchandiseExistsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            object : AbstractSavedStateViewModelFactory(this, null) {
                // The key and SavedStateHandle are ignored. The unchecked cast holds because get
                // only ever asks for MerchandiseExistsViewModel.
                override fun <T : ViewModel> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle
                ): T {
                    return MerchandiseExistsViewModel(
                        repository,
                        isMerchandiseExistsInteraction
                    ) as T
                }
            }
        ).get(MerchandiseExistsViewModel::class.java)
    }

    private fun observeErrors() {
        // Each emission is logged and shown as a generic snackbar, for as long as the view
        // lifecycle is alive.
        observeWithLifecycle(ticketConfirmationViewModel.result, viewLifecycleOwner) {
            AppLogger.error(it)
            uiUtils.showSnackbarRes(R.string.error_something_went_wrong)
        }
    }

    private fun applySessionAndCinema() {
        // A null id leaves the repository's current value untouched.
        bookingSummary.sessionId?.apply { repository.setSessionId(this) }
        bookingSummary.cinemaId?.apply { repository.setCurrentCinemaId(this) }
    }

    private fun showRefundableWarning() {
        val defaultWarningMessage = getString(R.string.ticket_refund_not_allowed)
        // Only the first warning is checked. With warnings [description=null, description="X"] the
        // default string is shown, not "X".
        val warningMessage = if (bookingSummary.refundableWarnings.isEmpty()) {
            defaultWarningMessage
        } else {
            bookingSummary.refundableWarnings.first().description
                ?: defaultWarningMessage
        }

        val dismissButton = getString(R.string.ok_button)
        // The positive action has an empty listener, so both buttons only dismiss the dialog.
        uiUtils.showFancyMessageDialog(dismissButton, warningMessage, { }, negativeClickListener = null, R.string.close_button)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ticket_confirmation, container, false)
        return binding.root
    }

    override fun onTicketDetailsClick(button: View?) {
        AppLogger.log("Root booking id ${bookingSummary.rootBookingId}    booking id ${bookingSummary.rootBooking.bookingId}")
        // When true, the merchandise check starts and its answer arrives in observeViewModel.
        // Otherwise only a message is shown.
        if (bookingSummary.isOneHourBeforeTheShow(repository))
            ticketConfirmationViewModel.checkMerchandiseExists()
        else
            uiUtils.showDismissableMessage(resources.getString(R.string.merchandise_will_be_available_soon))
    }

    override fun onAddToWalletClick(button: View?) {
        // Zoom level for the maps app
        val intentUri = Uri.parse("${bookingSummary.locationUrl}?z=18")
        val mapIntent = Intent(Intent.ACTION_VIEW, intentUri).apply {
            // Pinning the package makes resolveActivity return null when that app is absent.
            setPackage("com.google.android.apps.maps")
        }

        // The result is also null when the fragment has no activity. Both cases show the message
        // instead of launching.
        activity?.packageManager?.let { mapIntent.resolveActivity(it) }.also {
            if (null != it) {
                startActivity(mapIntent)
            } else {
                uiUtils.showMessageRes(R.string.error_install_google_maps)
            }
        }
    }

    override fun onShareClick(button: View?) {
        val intent = bookingSummary.getCalendarIntent(true)
        activity?.packageManager?.let { intent.resolveActivity(it) }.also {
            if (null != it) {
                startActivity(intent)
            } else {
                uiUtils.showMessageRes(R.string.error_install_google_maps)
            }
        }
    }

    override fun onRefundClick(button: View?) {
        // A refundable booking is published to the shared view model. Otherwise only the warning
        // dialog appears.
        if (bookingSummary.isRefundable)
            sharedTicketConfirmationViewModel.refundInfo.value = bookingSummary
        else
            showRefundableWarning()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from an app launched by the click handlers.
        binding.beldaVexView.reset()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before bookingSummary is set; it only reads repository.
        startLocationWorker()
        activity?.setTitle(getString(R.string.ticket_confirmation))
        sharedTicketConfirmationViewModel =
            ViewModelProvider(requireActivity()).get(SharedTicketConfirmationViewModel::class.java)

        // Must come before applySessionAndCinema, which reads bookingSummary at once.
        bookingSummary = args.bookingSummary
        isTicketConfirmationShown = args.fromCheckout

        observeViewModel()
        observeErrors()
        applySessionAndCinema()

        // repository and bookingSummary are set on the view before the setup calls that use them.
        binding.ticketView.apply {
            repository = this@TicketConfirmationFragment.repository
            bookingSummary = this@TicketConfirmationFragment.bookingSummary
            setupAccessibility(repository)
            setupServiceFeeInfo(repository)
        }
        val firstNameFromBookingSummary = bookingSummary.firstName
        val lastNameFromBookingSummary = bookingSummary.lastName

        // Both names must be non-empty. First "Ann" with an empty last name falls back to the
        // loyalty member's two names.
        if ((firstNameFromBookingSummary?.length ?: 0) > 0 && (lastNameFromBookingSummary?.length
                ?: 0) > 0
        ) {
            binding.titleText.text = firstNameFromBookingSummary
            binding.subtitleText.text = lastNameFromBookingSummary
        } else {
            val loyaltyMember = repository.getLoyaltyMember()
            binding.titleText.text = loyaltyMember?.firstName
            binding.subtitleText.text = loyaltyMember?.lastName
        }

        binding.loyaltyMember = repository.getLoyaltyMember()
        binding.listener = this
        // The ticket view's inner binding routes its clicks to this fragment's handlers as well.
        binding.ticketView.binding.ticketListener = this
        binding.bookingSummary = bookingSummary

        val rootBookingId = bookingSummary.rootBookingId
        // The barcode is bound only when a root booking id exists.
        rootBookingId?.let {
            binding.ticketView.bindBarcode(repository, rootBookingId)
        }

        binding.ticketView.binding.orderDetailsView.bind(bookingSummary, repository)
        // Called on every view creation, including a return from the back stack.
        repository.viewTicketConfirmation()
        // Without a context the background is set to null.
        activity?.window?.setBackgroundDrawable(
            context?.let { ColorDrawable(ContextCompat.getColor(it, R.color.background_color)) }
        )
    }

    fun observeViewModel() {
        ticketConfirmationViewModel.merchandiseExistsInteraction.emitOnlyAfterStart = true
        ticketConfirmationViewModel.merchandiseExistsInteraction.observe(viewLifecycleOwner) {
            // True forwards the booking to bookingDetailsState. False or null shows a dismissable
            // message instead.
            if (it.value == true) {
                sharedTicketConfirmationViewModel.bookingDetailsState.value = bookingSummary
            } else {
                uiUtils.showDismissableMessage(resources.getString(R.string.battery_saver_disabled_error_msg))
            }
        }
    }

    fun startLocationWorker() {
        // Enqueued only when repository reports an imminent booking. A new one-time request is
        // added each time the view is created.
        if (repository.getImminentBooking() != null) {
            context?.run {
                WorkManager.getInstance(this)
                    .enqueue(OneTimeWorkRequest.from(LocationNetworkStatusWorker::class.java))
            }
        }
    }
}
