/*
 * Shows a booking summary received through the launching intent and lets the user request a refund
 * for it. Tapping refund opens a confirmation dialog, and its positive button builds a
 * RefundPayload and starts the view model's refund command. Observers registered in onCreate react
 * to the outcome. On success the summary is marked refunded and a confirmation appears whose
 * button drops the cached ticket, sets the result and closes the screen. On failure the still-open
 * confirmation dialog is reused to show an error, so the dialog field links the click handler, the
 * observers and the error display.
 */
package com.selsabex.ui.refundActivity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.selsabex.data.accessibility.ClickAccessibilityDelegate
import com.selsabex.data.model.BookingSummary
import com.selsabex.data.model.analytics.AlamoApiError
import com.selsabex.data.model.body.RefundPayload
import com.selsabex.ui.refundActivity.listeners.RefundActivityListener
import com.selsabex.utils.interfaces.DialogManager
import app.res.AttrIds
import app.res.DrawableIds
import app.res.IconIds
import app.res.StringIds
import app.res.StringIds2
import app.res.TextIds
import app.databinding.RefundActivityBinding
import dialog.CustomAlertDialog
import app.ui.extensions.observeEmissions
import app.ui.extensions.observeWithLifecycle
import app.ui.extensions.overrideTransition
import app.util.ApiErrorParser
import app.viewmodel.CheckoutViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class NewRefundActivity : Hilt_NewRefundActivity(), RefundActivityListener {
  @Inject
  lateinit var errorUtils: ApiErrorParser
  /**
   * Created on first access with a factory that passes repository and the injected errorUtils. Its
   * first use is in observeViewModelStates, after super.onCreate has run Hilt injection.
   */
  private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
    ViewModelProvider(this, object : ViewModelProvider.Factory {
      @Suppress("UNCHECKED_CAST")
      override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CheckoutViewModel(repository, errorUtils) as T
      }
    }).get(CheckoutViewModel::class.java)
  }

  lateinit var binding: RefundActivityBinding
  lateinit var bookingSummary: BookingSummary
  /**
   * Stays null until onRefundClick runs, and each click replaces it. showErrorDialog and
   * observeViewModel do nothing while it is null.
   */
  private var dialog: CustomAlertDialog? = null

  /**
   * Ties the current dialog's button and custom-view visibility to the view model's sources. It
   * must run again for every new dialog, because the bindings belong to that instance.
   */
  private fun observeViewModel() {
    dialog?.run {
      bindNegativeVisibility().bind(getController(), viewModel.buttonsVisibility())
      bindPositiveVisibility().bind(getController(), viewModel.buttonsVisibility())
      bindCustomVisibility().bind(getController(), viewModel.customViewVisibility())
    }
  }

  private fun observeViewModelStates() {
    observeRefundResult()
    observeRefundError()
  }

  private fun removeCachedBooking() {
    // Removes the cached ticket whose booking id equals the root booking id. If no ticket matches,
    // the cache is left unchanged.
    repository.getTickets().find { ticket ->
      ticket.booking.bookingId == bookingSummary.rootBookingId
    }?.run { repository.removeCachedTicket(this) }
  }

  private fun showRefundedDialog(refundedDate: String) {
    showRefundDate(refundedDate)
    // For subscription purchases the plural form is picked by ticket count, so three tickets
    // select the form for 3. Other purchases use a fixed string.
    val numberOfReservations = if (bookingSummary.isSubscriptionPurchase) {
      resources.getQuantityString(TextIds.d, bookingSummary.tickets.size)
    } else {
      getString(StringIds2.L4)
    }
    uiUtils.showFancyMessageDialog(
      fancyTitle = getString(StringIds2.G2),
      message = numberOfReservations,
      positiveClickListener = {
        removeCachedBooking()
        setResultBookingId()
        backPressedCallback.handleOnBackPressed()
      },
      positiveResId = StringIds2.Z1
    )
  }

  // Maps the API error code to a refund-specific message
  private fun showApiError(apiErrorResponse: AlamoApiError) {
    // Codes 102 and 106 to 109 each have their own message. Any other code, for example 105, falls
    // to the generic one.
    val errorMessageId = when (apiErrorResponse.error.errorCode.code) {
      102 -> StringIds2.l3
      106 -> StringIds2.m3
      107 -> StringIds2.n3
      108 -> StringIds2.p3
      109 -> StringIds2.o3
      else -> StringIds2.I4
    }
    showErrorDialog(getString(errorMessageId))
  }


  private fun observeRefundResult() {
    viewModel.refundedBooking().observeEmissions(this) { booking ->
      dialog?.dismiss()
      viewModel.onRefundSucceeded(bookingSummary)
      showRefundedDialog(booking.refundedDateTimeUtc.orEmpty())
    }
  }

  private fun observeRefundError() {
    viewModel.refundErrors().observeWithLifecycle(this) { event ->
      viewModel.onRefundFailed(bookingSummary.bookingId ?: "")
      (event.get() as AlamoApiError?)?.run(::showApiError)
        ?: showErrorDialog(getString(StringIds2.p4))
    }
  }

  private fun showRefundDate(refundedDate: String) {
    // Hiding the button keeps a refund from being requested twice.
    binding.summaryView.markRefunded(refundedDate)
    binding.divider.visibility = View.GONE
    binding.button.visibility = View.GONE
  }

  private fun showErrorDialog(withText: String) {
    // Reuses the open confirmation dialog by replacing its icon, message and positive label.
    // Because dismissByDefault is false, that dialog is still showing at this point.
    dialog?.let {
      it.setIcon(IconIds.L)
      it.setMessage(withText)
      it.setPositiveText(getString(StringIds2.n2))
    }
  }

  /**
   * The toolbar back button and the success dialog both route through this callback, so every exit
   * goes through finish and its transition.
   */
  private val backPressedCallback = object : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
      finish()
    }
  }

  companion object {
    fun createIntent(context: Context, bookingSummary: BookingSummary): Intent {
      // The key must match the one read in onCreate.
      return Intent(context, NewRefundActivity::class.java).apply {
        putExtra("bookingSummary", bookingSummary as Serializable)
      }
    }
  }

  override fun finish() {
    super.finish()
    // Applies the exit transition after finishing.
    overrideTransition(1, 0, DrawableIds.b)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // On Android 14 and later, sets the opening transition through the newer API.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
      overrideActivityTransition(OVERRIDE_TRANSITION_OPEN, AttrIds.f, 0)
    }

    binding = DataBindingUtil.setContentView(this, StringIds.E)
    binding.setListener(this)
    onBackPressedDispatcher.addCallback(this, backPressedCallback)

    // Android 13 and later use the typed overload. Older versions cast, so an extra of another
    // type yields null.
    val summary = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      intent.getSerializableExtra("bookingSummary", BookingSummary::class.java)
    } else {
      @Suppress("DEPRECATION")
      intent.getSerializableExtra("bookingSummary") as? BookingSummary
    }
    // Assigned only when the extra is present.
    summary?.run { bookingSummary = this }

    // Set before the summary reaches the binding and the summary view, so both see it.
    bookingSummary.displayForRefund = true
    binding.summary = bookingSummary

    binding.summaryView.bind(bookingSummary, repository, false)

    setupToolbar()

    observeViewModelStates()
  }

  override fun onRefundClick(view: View) {
    val numberOfReservations = if (bookingSummary.isSubscriptionPurchase) {
      resources.getQuantityString(TextIds.e, bookingSummary.tickets.size)
    } else {
      getString(StringIds2.a6)
    }
    val positiveButtonText = getString(StringIds2.C1)
    val negativeButtonText = getString(StringIds2.A1)
    val dialogView = layoutInflater.inflate(StringIds.b2, null, false)
    // dismissByDefault false keeps the dialog open after the positive press, so a refund error can
    // later be shown in it. The negative press dismisses it explicitly.
    dialog = dialogManager.showFancyDialog(
      context = this,
      title = getString(StringIds2.N2),
      message = numberOfReservations,
      positiveText = positiveButtonText,
      negativeText = negativeButtonText,
      cancelable = true,
      view = dialogView,
      showNegativeButton = true,
      dismissByDefault = false,
      negativeButtonAccessibilityDelegate = ClickAccessibilityDelegate(
        getString(StringIds2.f0)
      ),
      onPositivePressed = { submitRefund() },
      onNegativePressed = { dialog?.dismiss() },
    )
    // Binds the visibility of the dialog that was just created.
    observeViewModel()
  }

  private fun setupToolbar() {
    setSupportActionBar(binding.toolbar)
    supportActionBar?.setTitle("")
    binding.backButton.setOnClickListener { backPressedCallback.handleOnBackPressed() }
  }

  private fun setResultBookingId() {
    // Returns the root booking id under "bundle_key_booking_id" with RESULT_OK.
    setResult(RESULT_OK, Intent().apply {
      putExtra("bundle_key_booking_id", bookingSummary.rootBookingId)
    })
  }

  private fun submitRefund() {
    val cinemaId = bookingSummary.cinemaId
    val bookingId = bookingSummary.rootBookingId
    // The refund is sent only when both ids are present. Otherwise the press does nothing and the
    // dialog stays open.
    if (cinemaId != null && bookingId != null) {
      val payload = RefundPayload(
        cinemaId = cinemaId,
        bookingId = bookingId,
        userSessionId = repository.getUserSessionId()
      )
      viewModel.refundCommand().input(payload).start()
    }
  }
}
