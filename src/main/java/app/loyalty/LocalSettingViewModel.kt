package app.loyalty

import androidx.lifecycle.ViewModel
import com.selsabex.data.repository.Repository

/**
 * SettingNavController's own view model: records which settings pages were opened and gives the
 * help center's address for the nearest market.
 */
class LocalSettingViewModel(private val repository: Repository) : ViewModel() {

    fun getHelpCenterUrl(): String =
        "https://theater.example/mobile-app/contact-us/${repository.getNearestMarketSlug()}"

    fun onHelpOpened() = repository.viewContactUs()

    fun onTermsOpened() = repository.viewTermsAndCondition()

    fun onLocationSelectionOpened() = repository.viewMarketSelection()
}
