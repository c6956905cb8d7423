/*
 * Decides where the splash screen leads. uiState emits one state after a 1.5 second delay, based
 * on the stored nearest market slug, the login status and skipToHome. The activity sets skipToHome
 * before starting uiState. The other methods hand session clearing, server-info fetching and deep
 * link logging to the repository.
 */
package com.selsabex.ui.splash

import com.selsabex.data.model.analytics.AlamoAnalytic
import com.selsabex.data.repository.Repository
import dagger.hilt.android.lifecycle.HiltViewModel
import com.selsabex.data.Interaction
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.ui.LifecycleViewModel

@HiltViewModel
class SplashViewModel @Inject constructor(private val repository: Repository) : LifecycleViewModel() {
    var skipToHome = false

    val uiState by lazy {
        Interaction<Unit, SplashScreenActivity.UIState> { _: Unit ->
            Single.create<SplashScreenActivity.UIState> { emitter ->
                // Check if user is logged in or not
                val isLoggedIn = repository.isUserLoggedIn()

                // For example, with no market and a logged-in user this gives SHOW_LOCATION, and
                // logged out gives SHOW_SPLASH_LOGIN. With a market and skipToHome set, a
                // logged-out user gets SHOW_SPLASH_LOGIN, and every other case gives SHOW_HOME.
                if (repository.getNearestMarketSlug().isEmpty()) {
                    // We don't have any market / theatre in our current state
                    if (isLoggedIn) {
                        emitter.onSuccess(SplashScreenActivity.UIState.SHOW_LOCATION)
                    } else {
                        emitter.onSuccess(SplashScreenActivity.UIState.SHOW_SPLASH_LOGIN)
                    }
                } else {
                    // We already have market / theatre set
                    if (skipToHome) {
                        if (isLoggedIn) {
                            emitter.onSuccess(SplashScreenActivity.UIState.SHOW_HOME)
                        } else {
                            emitter.onSuccess(SplashScreenActivity.UIState.SHOW_SPLASH_LOGIN)
                        }
                    } else {
                        // We have a theatre
                        emitter.onSuccess(SplashScreenActivity.UIState.SHOW_HOME)
                    }
                }
            }.delay(1500, TimeUnit.MILLISECONDS)
                .toObservable()
        }
    }

    fun clearSession() {
        repository.clearSession(true)
    }

    fun fetchServerInfoInBackground() {
        repository.backgroundFetchServerInfo()
    }

    fun logDeeplinkEvent() {
        // The analytics event is logged with the name sp_deeplink and no extra data.
        repository.logTrackable(AlamoAnalytic("sp_deeplink", null))
    }

    companion object
}
