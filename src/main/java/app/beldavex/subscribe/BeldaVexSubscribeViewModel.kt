package app.beldavex.subscribe

import app.ui.LifecycleViewModel
import com.selsabex.data.model.analytics.AlamoAnalytic
import com.selsabex.data.repository.Repository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BeldaVexSubscribeViewModel @Inject constructor(private val repository: Repository) :
    LifecycleViewModel() {

    init {
        // Logged once per ViewModel instance, so a configuration change does not log it again.
        repository.logTrackable(
            AlamoAnalytic(
                "view_sp_subscribe_form",
                null,
            )
        )
    }

    fun getUserSessionId(): String? = repository.userSessionId

    fun getNearestMarketSlug(): String? = repository.nearestMarketSlug

    fun getBeldaVexSubscribeUrl(): String {
        val domain = repository.currentEnvironment?.beldaVexSubscribeDomain.orEmpty()
        val marketSlug = getNearestMarketSlug()
        val path = repository.currentEnvironment?.beldaVexSubscribePath.orEmpty()
        // For example, domain "d", slug "m" and path "p" give "d/m/p". With no environment it
        // becomes "/m/".
        return "$domain/$marketSlug/$path"
    }
}
