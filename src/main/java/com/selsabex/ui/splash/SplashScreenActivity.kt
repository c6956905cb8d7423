/*
 * Shows the splash, then opens login, location picking or home as SplashViewModel decides, and
 * closes itself. onCreate reads the subscribe deep link flag and stores it as skipToHome. It then
 * clears the session, starts a background server-info fetch, observes uiState and starts it.
 * navigateTo maps the emitted state to the next activity, copies the deep link flag and any
 * parameter bundle into its extras, and finishes the splash.
 */
package com.selsabex.ui.splash

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.selsabex.data.repository.Repository
import com.selsabex.ui.location.LocationActivity
import com.selsabex.ui.navigationcontrollers.HomePageNavController
import com.selsabex.ui.splashlogin.SplashLoginActivity
import com.selsabex.ui.splashlogin.SplashLoginIonicActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SplashScreenActivity : Hilt_SplashScreenActivity() {
    /**
     * This builds the view model through a factory that hands over the activity's injected
     * repository. It is first read in onCreate after super.onCreate, which is where the
     * Hilt-generated base sets the repository.
     */
    internal class SplashViewModelInitializer(
        private val activity: AppCompatActivity,
        private val splashActivity: SplashScreenActivity
    ) : Function0<SplashViewModel> {
        override fun invoke(): SplashViewModel =
            ViewModelProvider(activity, SplashViewModelFactory(splashActivity))
                .get(SplashViewModel::class.java)

        class SplashViewModelFactory(
            private val splashActivity: SplashScreenActivity
        ) : ViewModelProvider.Factory {
            // modelClass is ignored, so this factory only ever yields a SplashViewModel.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return SplashViewModel(splashActivity.repository) as T
            }
        }
    }

    @Inject
    lateinit var repository: Repository

    /**
     * NONE skips synchronization, so this is only meant to be read from a single thread.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE, SplashViewModelInitializer(this, this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A subscribe deep link is handed on to the next screen, as the splash login does.
        val subscribeDeepLinkDetected = intent.getBooleanExtra("subscribeDeepLinkKey", false)
        if (subscribeDeepLinkDetected) {
            viewModel.logDeeplinkEvent()
        }
        // This must be set before uiState starts, because the routing decision reads skipToHome.
        viewModel.skipToHome = subscribeDeepLinkDetected
        viewModel.clearSession()
        viewModel.fetchServerInfoInBackground()
        // The observer is attached before the interaction is started, and an empty value causes no
        // navigation.
        viewModel.uiState.observe(this) { state -> state.value?.let { navigateTo(it) } }
        viewModel.uiState.input(Unit).start()
    }

    private fun navigateTo(state: UIState) {
        val target = when (state) {
            // The portal login stands in when the native one is switched off.
            UIState.SHOW_SPLASH_LOGIN -> if (repository.showNativeScreens()?.onboardingLogin == true) {
                SplashLoginActivity::class.java
            } else {
                SplashLoginIonicActivity::class.java
            }
            UIState.SHOW_LOCATION -> LocationActivity::class.java
            UIState.SHOW_HOME -> HomePageNavController::class.java
        }
        val bundle = Bundle()
        // The stored flag is forwarded whichever target was chosen, so the next screen can act on
        // the deep link.
        bundle.putBoolean("subscribeDeepLinkKey", viewModel.skipToHome)
        intent.getBundleExtra("subscribeDeepLinkParameters")?.let { bundle.putBundle("subscribeDeepLinkParameters", it) }
        startActivity(Intent(this, target).putExtras(bundle))
        // Finishing removes the splash from the back stack, so pressing back does not return to
        // it.
        finish()
    }

    // UI state with indicator when to route
    enum class UIState {
        SHOW_SPLASH_LOGIN, SHOW_HOME, SHOW_LOCATION;
    }
}
