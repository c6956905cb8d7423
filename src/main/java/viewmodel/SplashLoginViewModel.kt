package viewmodel

import androidx.lifecycle.ViewModel
import com.selsabex.data.repository.Repository

/**
 * The splash login's state: the onboarding screen view is logged when it loads, the market kept in
 * the preferences decides where the user goes next, and leaving without signing in counts as a
 * skipped onboarding.
 */
open class SplashLoginViewModel(private val repository: Repository) : ViewModel() {

    fun load() {
        repository.viewLoginOnboarding()
    }

    /** The slug of the market kept from an earlier visit; empty when none was picked yet. */
    fun getSelectedTheaterId(): String = repository.getNearestMarketSlug()

    fun markNavigated() {
        if (!repository.isUserLoggedIn()) {
            repository.skippedOnBoarding()
        }
    }
}
