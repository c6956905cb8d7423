/*
 * Hilt view model that starts the merchandise-exists interaction and exposes that interaction's
 * error stream as a binding property.
 */
package app.ticket

import app.ui.LifecycleViewModel
import com.selsabex.utils.binding.binder.bindingProperty
import com.selsabex.data.DataManager
import com.selsabex.data.interactions.IsMerchandiseExistsInteraction
import com.selsabex.data.repository.Repository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MerchandiseExistsViewModel @Inject constructor(
    private val repository: Repository,
    val merchandiseExistsInteraction: IsMerchandiseExistsInteraction
) : LifecycleViewModel() {
    /**
     * Field-injected by Hilt after construction, so it must not be read from the constructor.
     */
    @Inject lateinit var dataManager: DataManager
    /**
     * Lazy, so the binding is created on first access, with a new Throwable as its second
     * argument.
     */
    val result by lazy {
        return@lazy bindingProperty(
            merchandiseExistsInteraction.error,
            Throwable()
        )
    }

    fun checkMerchandiseExists() {
        // Input must be set before start so the run receives Unit.
        merchandiseExistsInteraction.input(Unit).start()
    }
}
