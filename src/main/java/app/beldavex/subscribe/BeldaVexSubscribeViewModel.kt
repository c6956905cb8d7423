/*
 * Records a subscribe-form view event when constructed and exposes repository values as getters,
 * so each read asks the repository again.
 */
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
        repository.logTrackable(
            AlamoAnalytic(
                "view_sp_subscribe_form",
                null,
            )
        )
    }

    val userSessionId: String? get() = repository.getUserSessionId()

    val nearestMarketSlug: String? get() = repository.getNearestMarketSlug()

    /**
     * Joins domain, market slug and path with slashes; with no current environment both ends are
     * empty, so slug "s" gives "/s/".
     */
    val beldaVexSubscribeUrl: String get() {
        val domain = repository.getCurrentEnvironment()?.beldaVexSubscribeDomain.orEmpty()
        val marketSlug = nearestMarketSlug
        val path = repository.getCurrentEnvironment()?.beldaVexSubscribePath.orEmpty()
        return "$domain/$marketSlug/$path"
    }
}
