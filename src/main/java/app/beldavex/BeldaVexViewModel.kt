/*
 * Exposes the season pass screen's labels and state, all derived from the repository. openFlags
 * feeds both the subscribe button label and subscriptionState. Each change of that state logs a
 * view analytic naming either the subscribe or the waitlist variant.
 */
package app.beldavex

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.res.StringRes
import app.ui.LifecycleViewModel
import com.selsabex.data.model.analytics.AlamoAnalytic
import com.selsabex.data.repository.Repository
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import com.selsabex.utils.binding.binder.Driver
import com.selsabex.utils.binding.binder.toDriver
import com.selsabex.utils.binding.binder.toDriverWithDefault
import com.selsabex.utils.binding.binder.bind

@HiltViewModel
public class BeldaVexViewModel @Inject constructor(
  private val repository: Repository
) : LifecycleViewModel() {
  private val subscriptionState: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

  public val stateLiveData: LiveData<Boolean> by lazy { subscriptionState }

  // True only when the user is in an open market and open access is enabled.
  public val openFlags: Observable<Boolean> by lazy {
    // combineLatest emits only after both sources have emitted at least once, then again whenever
    // either of them changes.
    Observable.combineLatest(listOf(repository.isInOpenMarketObservable(),
        repository.isOpenAccessEnabledObservable())) {
      val inOpenMarket = it[0] as Boolean
      val openAccessEnabled = it[1] as Boolean
      inOpenMarket && openAccessEnabled
    }
  }

  public val subscribeLabel: Driver<String> by lazy {
    openFlags.map {
      repository.getString(if (it)
        StringRes.btn_subscribe_to_the_season_pass else
        StringRes.btn_get_more_info_for_the_season_pass_waitlist)
    }.toDriver()
  }

  public val priceLabel: Driver<String> by lazy {
    repository.getSubscriptionPlanPriceStringObservable().map {
      // An empty price string falls back to the localized try again later message.
      if (it.isNotEmpty()) it else repository.getString(StringRes.error_message_please_try_again_later)
    }.toDriver()
  }

  public val nearestMarketSlug: String
    get() = repository.getNearestMarketSlug()

  init {
    // subscriptionState is fed from openFlags with false as the default, and the observer below
    // logs each delivered value, using this view model as the lifecycle owner.
    subscriptionState.bind(this, openFlags.toDriverWithDefault(false))
    stateLiveData.observe(this) {
      if (it) {
        repository.logTrackable(AlamoAnalytic("view_sp_subscribe", null))
      } else {
        repository.logTrackable(AlamoAnalytic("view_sp_waitlist", null))
      }
    }
  }
}
