/*
 * Shows the summary of one past booking. createIntent packs the booking id, cinema id, film code
 * and refund flag into extras, and onCreate copies them into fields, binds the observers and then
 * starts the summary command. The command's fetch function calls repository.getReceiptData with
 * those fields. A loaded value is wrapped in BookingSummary and bound to the summary view; an
 * error is logged and handed to uiUtils.showRetryDialog. The command's executing flag drives a
 * visibility binding. Both the close button and system back end in finish, which adds the closing
 * transition.
 */
package com.selsabex.ui.purchaseHistory

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import com.selsabex.data.model.BookingSummary
import com.selsabex.data.model.Purchase
import com.selsabex.data.model.UpcomingBooking
import com.selsabex.ui.purchaseHistory.listeners.ReceiptActivityListener
import com.selsabex.utils.binding.type.Visibility
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ReceiptBinding3
import app.ui.extensions.observeWithLifecycle
import app.ui.extensions.overrideTransition
import com.selsabex.data.Interaction
import io.reactivex.rxjava3.functions.Function
import app.logging.AppLogger
import com.selsabex.utils.binding.binder.orDefault
import com.selsabex.utils.binding.type.Optional
import app.res.AnimIds
import app.res.DrawableIds
import app.res.StringIds
import app.res.StringIds2

@AndroidEntryPoint
class BookingSummaryActivity : Hilt_BookingSummaryActivity(), ReceiptActivityListener {
    lateinit var binding: ReceiptBinding3

    /**
     * Stays empty if the intent lacks the extra, and the empty value is then passed to
     * getReceiptData.
     */
    private var bookingId = ""
    private var cinemaId = ""
    private var filmIdSlug = ""
    /**
     * Picks the toolbar title and is passed on to the summary view's bind.
     */
    private var isRefunded = false

    /**
     * Built on first access, which is bindObservers inside onCreate.
     */
    private val summaryCommand: Interaction<Unit, UpcomingBooking> by lazy { createSummaryCommand() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // overrideActivityTransition exists only from API 34, so older devices get no open
        // animation here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, AnimIds.enterAnim, 0)
        }
        binding = DataBindingUtil.setContentView(this, StringIds.bookingSummaryLayout)
        binding.listener = this
        // The extras must be copied before loadSummary, because fetchReceiptData reads these
        // fields when the command runs.
        intent.getStringExtra(BOOKING_ID_KEY)?.let { bookingId = it }
        intent.getStringExtra(CINEMA_ID_KEY)?.let { cinemaId = it }
        intent.getStringExtra(FILM_ID_SLUG)?.let { filmIdSlug = it }
        isRefunded = intent.getBooleanExtra(IS_REFUNDED_KEY, false)
        bindObservers()

        setSupportActionBar(binding.toolbar)
        binding.titleText.text = getString(if (isRefunded) StringIds2.refundedTitle else StringIds2.summaryTitle)
        // Registered with this activity as lifecycle owner, so the callback goes away when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backCallback)
        loadSummary()
    }
    private fun createSummaryCommand(): Interaction<Unit, UpcomingBooking> = Interaction { fetchReceiptData(it) }

    /**
     * The Unit argument is ignored; the request is built from the current field values.
     */
    private fun fetchReceiptData(unit: Unit) =
        repository.getReceiptData(cinemaId, bookingId, filmIdSlug).toObservable()

    /**
     * An Optional whose value is null does nothing, leaving the summary view unbound; a value that
     * is not an UpcomingBooking throws on the cast.
     */
    private fun onSummaryLoaded(optional: Optional<*>) {
        optional.value?.let { booking ->
            val summary = BookingSummary(booking as UpcomingBooking)
            binding.summaryView.bind(summary, repository, isRefunded)
        }
    }

    private fun onSummaryError(error: Throwable) {
        AppLogger.Logger2.logError(error)
        uiUtils.showRetryDialog(error.message)
    }

    private fun loadSummary() {
        summaryCommand.input(Unit).start()
    }

    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    /**
     * The back callback and the close button both end here, so every close gets the exit animation
     * after super.finish.
     */
    override fun finish() {
        super.finish()
        overrideTransition(this, Activity.OVERRIDE_TRANSITION_CLOSE, 0, DrawableIds.exitAnim)
    }

    private fun bindObservers() {
        uiUtils.getVisibilityBindable().bind(
            this,
            summaryCommand.executing.map(ExecutingVisibilityMapper).orDefault(Visibility.GONE)
        )
        summaryCommand.observe(this) { onSummaryLoaded(it) }

        summaryCommand.error.orDefault(Throwable()).observeWithLifecycle(this) { onSummaryError(it) }
    }

    /**
     * Maps the command's executing flag to visibility: true gives VISIBLE and false gives GONE.
     */
    private object ExecutingVisibilityMapper : Function<Boolean, Visibility> {
        fun toVisibility(executing: Boolean): Visibility =
            if (executing) Visibility.VISIBLE else Visibility.GONE

        override fun apply(t: Boolean): Visibility = toVisibility(t)
    }

    /**
     * Sends the close button through the same handler as system back.
     */
    override fun onCloseClick(view: View) {
        backCallback.handleOnBackPressed()
    }

    companion object {
        private const val BOOKING_ID_KEY = "key_booking_id"
        private const val CINEMA_ID_KEY = "key_cinema_id"
        private const val FILM_ID_SLUG = "key_film_id_slug"
        private const val IS_REFUNDED_KEY = "is_refunded"

        /**
         * filmHoCode is stored under the FILM_ID_SLUG key, so onCreate reads it back into
         * filmIdSlug.
         */
        fun createIntent(context: Context, ticket: Purchase): Intent {
            return Intent(context, BookingSummaryActivity::class.java).apply {
                putExtra(BOOKING_ID_KEY, ticket.bookingId)
                putExtra(CINEMA_ID_KEY, ticket.cinemaId)
                putExtra(FILM_ID_SLUG, ticket.filmHoCode)
                putExtra(IS_REFUNDED_KEY, ticket.isRefunded)
            }
        }
    }
}
