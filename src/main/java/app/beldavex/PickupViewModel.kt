/*
 * Drives a pickup screen: pickupAction wraps the repository's pickup call for a booking summary,
 * and its executing and error streams are turned into a progress visibility and an error driver.
 * checkMerchandise starts a separate merchandise check whose errors surface through
 * merchandiseError.
 */
package app.beldavex

import app.ui.LifecycleViewModel
import com.selsabex.data.DataManager
import com.selsabex.data.interactions.IsMerchandiseExistsInteraction
import com.selsabex.data.model.Booking
import com.selsabex.data.model.BookingSummary
import com.selsabex.data.repository.Repository
import com.selsabex.utils.binding.type.Visibility
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.selsabex.data.Interaction
import com.selsabex.utils.binding.binder.Driver
import com.selsabex.utils.binding.binder.toDriverWithDefault

@HiltViewModel
public class PickupViewModel @Inject constructor(
  private val repository: Repository,
  public val merchandiseInteraction: IsMerchandiseExistsInteraction
) : LifecycleViewModel() {
  @Inject
  public lateinit var dataManager: DataManager

  public val merchandiseError: Driver<Throwable> by lazy {
    merchandiseInteraction.error.toDriverWithDefault(Throwable())
  }

  public val pickupAction: Interaction<BookingSummary, Booking> by lazy {
    Interaction<BookingSummary, Booking> {
      repository.pickupBooking(it).toObservable()
    }
  }

  public val executingVisibility: Driver<Visibility> by lazy {
    // The progress view is shown while the pickup runs; otherwise it is GONE, which is also the
    // default.
    pickupAction.executing.map { if (it) Visibility.VISIBLE else Visibility.GONE }
        .toDriverWithDefault(Visibility.GONE)
  }

  public val pickupError: Driver<Throwable> by lazy {
    pickupAction.error.toDriverWithDefault(Throwable())
  }

  public fun checkMerchandise() {
    merchandiseInteraction.input(Unit).start()
  }
}
