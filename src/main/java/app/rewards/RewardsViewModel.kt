/*
 * Turns the repository's reward list, refresh-error and refreshing streams into bound drivers for
 * the rewards screen. The init block fills every lateinit driver, so none may be read before
 * construction finishes. A manual refresh runs getFreshRewards, cacheRewards and
 * notifyRewardsChanged in sequence through refreshRewardsAction. The nested combiners read the
 * latest values from several streams by position, so each combineLatest list order must match the
 * casts inside its combiner.
 */
package app.rewards

import app.ui.LifecycleViewModel
import com.selsabex.utils.binding.binder.Driver
import com.selsabex.utils.binding.binder.bind
import com.selsabex.data.model.RewardTicket as Reward
import com.selsabex.data.model.enums.Feature
import com.selsabex.data.repository.Repository
import com.selsabex.utils.binding.type.Visibility
import dagger.hilt.android.lifecycle.HiltViewModel
import com.selsabex.data.Interaction
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import javax.inject.Inject
import com.selsabex.utils.binding.type.Optional

@HiltViewModel
class RewardsViewModel @Inject constructor(
  private val repository: Repository
) : LifecycleViewModel() {
  lateinit var rewardsDriver: Driver<List<Reward>>
  lateinit var progressBarVisibilityDriver: Driver<Visibility>
  lateinit var isRefreshingNonEmptyLayoutDriver: Driver<Boolean>
  lateinit var isRefreshingEmptyLayoutDriver: Driver<Boolean>
  lateinit var nonEmptySwipeToRefreshVisibilityDriver: Driver<Visibility>
  lateinit var emptySwipeToRefreshVisibilityDriver: Driver<Visibility>
  lateinit var errorContainerVisibilityDriver: Driver<Visibility>

  /**
   * Lazy, so the Interaction is built on first access, which happens during init when
   * bindRefreshingLayouts reads its executing stream.
   */
  val refreshRewardsAction by lazy {
    // Each step is flatMapped on the previous result, so an error from any step ends the chain and
    // skips the later steps.
    Interaction { _: Unit ->
      repository
          .getFreshRewards()
          .flatMap { repository.cacheRewards(it) }
          .flatMap { repository.notifyRewardsChanged(it) }
          .toObservable()
    }
  }
  lateinit var isRewardSmartLinksEnabled: Driver<Boolean>

  /**
   * Each call assigns different lateinit drivers, and all three must run here because nothing else
   * assigns them.
   */
  init {
    bindInitialState()
    bindRefreshingLayouts()
    bindVisibilities()
  }

  private fun bindInitialState() {
    isRewardSmartLinksEnabled =
      repository.getFeatureStatusChangedObservable(Feature.REWARD_SMART_LINKS).bind(false)
    rewardsDriver = repository.getRewardsObservable().bind(emptyList())
  }

  private fun bindVisibilities() {
    val rewardsObservable = repository.getRewardsObservable()
    val rewardErrorObservable = repository.getRewardsRefreshError()
    val isRefreshingObservable = repository.isRefreshingRewardsObservable()
    // combineLatest emits nothing until every listed source has emitted once.
    nonEmptySwipeToRefreshVisibilityDriver = Observable
      .combineLatest(listOf(rewardsObservable, isRefreshingObservable), NonEmptyVisibilityCombiner)
      .bind(Visibility.INVISIBLE)
    emptySwipeToRefreshVisibilityDriver = Observable
      .combineLatest(listOf(rewardsObservable, rewardErrorObservable, isRefreshingObservable), EmptyStateVisibilityCombiner)
      .bind(Visibility.INVISIBLE)
    errorContainerVisibilityDriver = Observable
      .combineLatest(listOf(rewardErrorObservable, isRefreshingObservable), ErrorVisibilityCombiner)
      .bind(Visibility.INVISIBLE)
    progressBarVisibilityDriver = isRefreshingObservable
      .map(ExecutingVisibilityMapper)
      .bind(Visibility.INVISIBLE)
  }

  fun bindRefreshingLayouts() {
    val rewardsObservable = repository.getRewardsObservable()
    // Refresh state here comes from the action's executing stream, not from
    // isRefreshingRewardsObservable as in bindVisibilities, so these flags follow only refreshes
    // started through refreshRewardsAction.
    val refreshingObservable = refreshRewardsAction.executing
    val isRefreshingEmptyLayoutObservable = Observable
      .combineLatest(listOf(rewardsObservable, refreshingObservable), EmptyRewardsCombiner)
    isRefreshingEmptyLayoutDriver = isRefreshingEmptyLayoutObservable.bind(false)
    val isRefreshingNonEmptyLayoutObservable = Observable
      .combineLatest(listOf(rewardsObservable, refreshingObservable), NonEmptyRewardsCombiner)
    isRefreshingNonEmptyLayoutDriver = isRefreshingNonEmptyLayoutObservable.bind(false)
  }

  fun refreshRewardsInBackground() {
    repository.backgroundFetchRewards()
  }

  object ExecutingVisibilityMapper : Function<Boolean, Visibility> {
    override fun apply(isExecuting: Boolean): Visibility {
      return if (isExecuting) Visibility.VISIBLE else Visibility.INVISIBLE
    }
  }

  object NonEmptyVisibilityCombiner : Function<Array<Any>, Visibility> {
    override fun apply(values: Array<Any>): Visibility {
      // Index 0 is the rewards list and index 1 the refreshing flag, matching the order of the
      // list passed to combineLatest.
      val rewards = values[0] as List<Reward>
      val isRefreshing = values[1] as Boolean
      // For example, one reward with refreshing false gives VISIBLE, and the same list with
      // refreshing true gives INVISIBLE.
      val visibility = rewards.isNotEmpty() && !isRefreshing
      return if (visibility) Visibility.VISIBLE else Visibility.INVISIBLE
    }
  }

  object EmptyStateVisibilityCombiner : Function<Array<Any>, Visibility> {
    override fun apply(values: Array<Any>): Visibility {
      val rewards = values[0] as List<Reward>
      val error = values[1] as Optional<String>
      val isRefreshing = values[2] as Boolean
      // An empty list with no error and no refresh in progress gives VISIBLE. If an error is
      // present it gives INVISIBLE, and ErrorVisibilityCombiner can show the error container
      // instead.
      val visibility = rewards.isEmpty() && error.value == null && !isRefreshing
      return if (visibility) Visibility.VISIBLE else Visibility.INVISIBLE
    }
  }

  object ErrorVisibilityCombiner : Function<Array<Any>, Visibility> {
    override fun apply(values: Array<Any>): Visibility {
      val error = values[0] as Optional<String>
      val isRefreshing = values[1] as Boolean
      // While refreshing, the error container is hidden even if an earlier error value is still
      // present.
      val visibility = error.value != null && !isRefreshing
      return if (visibility) Visibility.VISIBLE else Visibility.INVISIBLE
    }
  }

  object EmptyRewardsCombiner : Function<Array<Any>, Boolean> {
    override fun apply(values: Array<Any>): Boolean {
      val rewards = values[0] as List<Reward>
      val isRefreshing = values[1] as Boolean
      // While refreshing, exactly one of this and NonEmptyRewardsCombiner is true, depending on
      // whether the list is empty. When not refreshing, both are false.
      return rewards.isEmpty() && isRefreshing
    }
  }

  object NonEmptyRewardsCombiner : Function<Array<Any>, Boolean> {
    override fun apply(values: Array<Any>): Boolean {
      val rewards = values[0] as List<Reward>
      val isRefreshing = values[1] as Boolean
      return rewards.isNotEmpty() && isRefreshing
    }
  }
}
