/*
 * Shows the user's refundable bookings in a list and lets them start a refund or read refund
 * information. On creation the activity builds the toolbar and list, subscribes to the view model,
 * and then starts the bookings load, or shows a timeout prompt when offline. Loaded bookings flow
 * from the view model's bookings stream into showBookings and then into the
 * RefundableTicketsAdapter. The adapter calls back into this activity when a row asks for a refund
 * or the list empties. A completed refund returns through refundResultLauncher and drops that
 * booking from the adapter.
 */
package com.selsabex.ui.refundableTickets

import android.app.Activity
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.TicketListBinding
import viewmodels.RefundableTicketsViewModel
import app.res.AnimIds
import app.res.DrawableIds
import app.res.Ids
import app.res.MixedIds
import app.res.StringIds
import app.ui.extensions.observeWithLifecycle
import com.selsabex.data.model.BookingSummary
import com.selsabex.data.model.UpcomingBooking
import com.selsabex.ui.navigationcontrollers.HomePageNavController
import com.selsabex.ui.refundActivity.NewRefundActivity
import com.selsabex.ui.refundInfo.RefundInfoActivity
import dagger.hilt.android.AndroidEntryPoint
import com.selsabex.utils.binding.type.Optional

@AndroidEntryPoint
class RefundableTicketsListActivity : Hilt_RefundableTicketsListActivity(), RefundableTicketsAdapter.RefundableListCallbacks {
    /**
     * Built lazily on first access by a custom factory that passes the inherited repository into
     * the view model's constructor; the NONE mode skips synchronization, so this should only be
     * read from the main thread.
     */
    val viewModel: RefundableTicketsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>) =
                RefundableTicketsViewModel(repository) as T
        }).get(RefundableTicketsViewModel::class.java)
    }

    lateinit var binding: TicketListBinding

    // A successful refund hands back the booking id so it can be taken off the list
    private val refundResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Only a RESULT_OK result carrying a non-null booking id removes a row; a cancelled
            // refund or a missing extra leaves the list as it is.
            result.data?.let { intent ->
                if (intent.hasExtra("bundle_key_booking_id")) {
                    intent.getStringExtra("bundle_key_booking_id")?.let { bookingId ->
                        highlightBooking(bookingId)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, MixedIds.activity_refundable_tickets_list)
        // overrideActivityTransition exists only from API 34, so older devices keep their default
        // open transition.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, Ids.activity_enter, 0)
        }
        setupToolbar()
        setupRecyclerView()
        // Observers are attached before the load is started below, so the first emission already
        // has a subscriber.
        observeViewModel()

        // When offline no request is made; dismissing the prompt backs out of this screen.
        if (!networkUtil.isNetworkConnected()) {
            uiUtils.showTimeoutPrompt { dialog, which -> onRefundWarningDismiss(dialog, which) }
        } else {
            viewModel.bookings.input(Unit).start()
        }
    }

    private fun observeViewModel() {
        viewModel.bookings.observe(this) {
            showBookings(it);
        }
        viewModel.errors.observeWithLifecycle(this) {
            showError(it)
        }
        // Ties a visibility-controlling view to the view model's loading state for this activity's
        // lifecycle.
        uiUtils.getVisibilityBindable().bind(this, viewModel.loading)
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setTitle("")
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
        binding.toolbar.setNavigationIcon(DrawableIds.ic_back)
        binding.toolbar.setNavigationOnClickListener(::onBackClick)
        binding.refundInfoButton.setOnClickListener(::onRefundInfoClick)
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onRefundInfoClick(view: View) {
        openRefundInfo()
    }
    private fun setupRecyclerView() = with(binding) {
        changeSeats.setOnClickListener(::onHomeClick)
        ticketsList.adapter = RefundableTicketsAdapter(callbacks = this@RefundableTicketsListActivity)
        ticketsList.layoutManager = LinearLayoutManager(this@RefundableTicketsListActivity)
        // Turning off nested scrolling lets the list scroll together with any enclosing scrolling
        // parent.
        ticketsList.isNestedScrollingEnabled = false
    }

    private fun onHomeClick(view: View) {
        client()
    }

    /**
     * Both dialog arguments are ignored; any dismissal performs a back press.
     */
    private fun onRefundWarningDismiss(dialog: DialogInterface, which: Int) {
        uiUtils.activity.onBackPressedDispatcher.onBackPressed()
    }

    private fun ignoreClick(view: View) {}

    override fun onRefundRequested(ticketToRefund: UpcomingBooking) {

        // Refundable bookings open the refund flow, whose result returns through
        // refundResultLauncher; all other bookings get an explanatory dialog instead.
        if (ticketToRefund.booking.isRefundable) {
            val refundIntent = NewRefundActivity.createIntent(navigator.activity, BookingSummary(ticketToRefund))
            navigator.launchIntentForResult(refundIntent, refundResultLauncher, AnimIds.open_enter, AnimIds.open_exit)
        } else {
            val refundError = navigator.activity.getString(StringIds.refund_unavailable_message)
            val warningList = ticketToRefund.booking.refundableWarnings
            // Only the first warning is consulted, and a null description falls back to the
            // generic text: with warnings [null, "Too late"] the generic message is shown.
            val errorMessage = if (warningList.any()) warningList.first().description ?: refundError else refundError
            uiUtils.showFancyMessageDialog(
                uiUtils.activity.getString(StringIds.refund_unavailable_title),
                errorMessage,
                ::ignoreClick,
                null,
                StringIds.dialog_dismiss
            )
        }
    }

    /**
     * Called by the adapter; passes true, matching what showBookings passes for an empty result.
     */
    override fun onListEmpty() {
        binding.setEnabled(true)
    }

    fun client() {
        // Returns to the home screen with the back stack cleared, so Back will not return here.
        navigator.startActivityAndClearStack(HomePageNavController::class.java, null, null, true)
    }

    fun highlightBooking(bookingId: String) {
        (binding.ticketsList.adapter as RefundableTicketsAdapter).removeBooking(bookingId)
    }

    fun setBookings(it: List<UpcomingBooking>) {
        (binding.ticketsList.adapter as RefundableTicketsAdapter).replaceTickets(it)
    }

    fun showBookings(it: Optional<List<UpcomingBooking>>) {
        // An Optional holding no list is skipped entirely and leaves the screen unchanged.
        val bookings = it.get() ?: return

        // Receives true for an empty list and false otherwise; the adapter contents are replaced
        // only when there is at least one booking.
        binding.setEnabled(bookings.isEmpty())

        if(bookings.isNotEmpty()) {
            setBookings(bookings)
        }
    }

    fun showError(it: Throwable) {
        // Falls back to a fixed English message when the throwable has no message.
        uiUtils.showRetryDialog(it.message ?: "Something went wrong")
    }

    fun openRefundInfo() {
        // Opens the refund information screen with the same open animations that the refund flow
        // uses.
        val refundInfoIntent = RefundInfoActivity.createIntent(navigator.activity)
        navigator.startActivityWithAnimation(refundInfoIntent, AnimIds.open_enter, AnimIds.open_exit)
    }
}
