package com.selsabex.utils

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import app.util.AppPreferences
import app.util.SessionManager
import com.selsabex.analytics.AnalyticsUtil
import com.selsabex.data.model.body.SessionRequestBody
import com.selsabex.data.services.AlamoApiService
import com.selsabex.data.services.AlamoQueueService
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

/**
 * The state of the order being built: the cinema and show session it is for (kept in the
 * preferences), the virtual queue it came through, the queue tokens the API wants with each order
 * call, and whether the order session is still open. prefStorage is injected after construction
 * (SessionUtilsMembersInjector).
 *
 * The order's timer: the API holds an order for [ORDER_MILLIS] from its start or its last extension
 * (order/extend), and the timer counts down to that expiry on the app's clock. The screen in front
 * (its SessionExpiryListener) hears each second's remaining time; [WARNING_MILLIS] before the end it
 * is asked to offer the extension, [ENDING_MILLIS] before it only the countdown is left, and at the
 * end the order has expired.
 */
class SessionUtils(
    private val alamoApiService: AlamoApiService,
    private val alamoQueueService: AlamoQueueService,
    private val sessionManager: SessionManager,
    private val analyticsUtil: AnalyticsUtil
) {
    lateinit var prefStorage: AppPreferences

    /** The queue the user entered for the current order; null when none. */
    var currentQueueId: String? = null

    /** The show time of the current order, as the login screens pass it. */
    var showTime: String? = null
        private set

    private var sessionActive = false
    private var sessionExpired = false
    private var sessionExpiryListener: SessionExpiryListener? = null
    private val timer = Handler(Looper.getMainLooper())
    private var expiresAt = 0L
    private var warned = false
    private var ended = false
    private val tick: Runnable = Runnable { onTick() }

    /**
     * Every stored queue access token, comma separated, for the ADC-QUEUE-TOKENS header; null
     * when none is stored, so no header is sent.
     */
    val validSessionId: String?
        get() = prefStorage.getQueueAccessTokenList().takeIf { it.isNotEmpty() }

    /** The cinema id of the current order (the first path part of the order routes). */
    fun getStoredUserSessionId(): String = prefStorage.getCurrentCinemaId()

    /** The show session id of the current order (the second path part of the order routes). */
    fun getStoredQueueId(): String = prefStorage.getCurrentSessionId()

    fun setShowTime(time: String) {
        showTime = time
    }

    /** Forgets the queue the current order came through; nothing is sent to the queue service. */
    fun clearRegistration() {
        currentQueueId = null
    }

    fun setSessionActive(active: Boolean) {
        // A new order, or the end of one (the expiry prompt ends it), leaves no expiry to report.
        sessionExpired = false
        if (active && !sessionActive) {
            analyticsUtil.sessionStarted()
        } else if (!active && sessionActive) {
            analyticsUtil.sessionEnded()
        }
        sessionActive = active
        // A start or an extension gives the order its whole time again.
        timer.removeCallbacks(tick)
        if (active) {
            expiresAt = SystemClock.elapsedRealtime() + ORDER_MILLIS
            warned = false
            ended = false
            timer.post(tick)
        }
    }

    private fun onTick() {
        val left = expiresAt - SystemClock.elapsedRealtime()
        val listener = sessionExpiryListener
        val time = "%d:%02d".format(maxOf(left, 0) / 60_000, maxOf(left, 0) / 1000 % 60)
        if (left <= 0) {
            sessionExpired = true
            listener?.onSessionExpired()
            return
        }
        if (left <= WARNING_MILLIS && !warned && listener != null) {
            warned = true
            listener.onExpiryWarning(time)
            listener.showSessionExpiredDialog { extendOrder() }
        }
        listener?.onRemainingTimeUpdated(time)
        if (left <= ENDING_MILLIS && !ended) {
            ended = true
            listener?.onSessionEnded()
        }
        timer.postDelayed(tick, minOf(left, 1000))
    }

    /**
     * The extension the expiry dialog offers: order/extend for the order of the stored user session
     * (the one the signed-in order runs under); its answer renews the timer.
     */
    private fun extendOrder() {
        alamoApiService.extendSession(SessionRequestBody(prefStorage.getUserSessionId() ?: sessionManager.readUserSessionId()), validSessionId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                setSessionActive(true)
                sessionExpiryListener?.onSessionRenewed()
            }, { sessionExpiryListener?.onSessionMessage(it.message ?: "") })
    }

    fun isSessionExpired(): Boolean = sessionExpired

    fun setSessionExpiryListener(listener: SessionExpiryListener?) {
        sessionExpiryListener = listener
    }

    fun stopSessionTimer() {
        sessionActive = false
        timer.removeCallbacks(tick)
    }

    /**
     * Ends the current order: when cancelOrder is true, the order held for the given user session is
     * cancelled on the server (in the background; a failure is only logged). The stored cinema and
     * show session and the queue are forgotten either way.
     */
    fun clearSession(cancelOrder: Boolean, userSessionId: String?) {
        if (cancelOrder && userSessionId != null) {
            alamoApiService.cancelSession(SessionRequestBody(userSessionId), validSessionId)
                .subscribeOn(Schedulers.io())
                .subscribe({ }, { Timber.e(it, "order cancel failed") })
        }
        stopSessionTimer()
        prefStorage.setCurrentCinemaId("")
        prefStorage.setCurrentSessionId("")
        showTime = null
        clearRegistration()
    }

    /** Implemented by the screens of an order; they follow the order session through SessionExpiryPresenter. */
    interface SessionTimerUpdateListener

    companion object {
        const val ORDER_MILLIS = 15 * 60_000L
        const val WARNING_MILLIS = 2 * 60_000L
        const val ENDING_MILLIS = 15_000L
    }
}
