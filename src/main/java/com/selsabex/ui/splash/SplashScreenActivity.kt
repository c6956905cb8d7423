package com.selsabex.ui.splash

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.selsabex.data.repository.Repository
import javax.inject.Inject

class SplashScreenActivity : AppCompatActivity() {
    /**
     * ViewModelProvider caches per activity, so repeated calls return the same SplashViewModel.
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
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The repository must already be injected, because reading an unset lateinit
                // property throws.
                return SplashViewModel(splashActivity.repository) as T
            }
        }
    }

    @Inject
    lateinit var repository: Repository

    // UI state with indicator when to route
    enum class UIState {
        SHOW_SPLASH_LOGIN, SHOW_HOME, SHOW_LOCATION;
    }
}
