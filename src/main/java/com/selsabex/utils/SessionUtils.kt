package com.selsabex.utils

import app.util.AppPreferences
import app.util.SessionManager
import com.selsabex.analytics.AnalyticsUtil
import com.selsabex.data.model.body.SessionRequestBody
import com.selsabex.data.services.AlamoApiService
import com.selsabex.data.services.AlamoQueueService
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

/**
 * The state of the order being built: the cinema and show session it is for (kept in the
 * preferences), the virtual queue it came through, the queue tokens the API wants with each order
 * call, and whether the order session is still open. prefStorage is injected after construction
 * (SessionUtilsMembersInjector).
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
        if (active && !sessionActive) {
            sessionExpired = false
            analyticsUtil.sessionStarted()
        } else if (!active && sessionActive) {
            analyticsUtil.sessionEnded()
        }
        sessionActive = active
    }

    fun isSessionExpired(): Boolean = sessionExpired

    fun setSessionExpiryListener(listener: SessionExpiryListener?) {
        sessionExpiryListener = listener
    }

    fun stopSessionTimer() {
        sessionActive = false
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
}
