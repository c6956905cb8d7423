package app.beldavex

import androidx.lifecycle.ViewModel
import com.selsabex.data.interactions.ActivateBeldaVexInteraction
import com.selsabex.utils.binding.binder.Driver
import com.selsabex.utils.binding.binder.toDriverWithDefault
import com.selsabex.utils.binding.type.Visibility
import io.reactivex.rxjava3.core.Observable

/**
 * The season-pass installing screen's state, read from the activation interaction: the progress
 * shows while the activation runs, the done icons and the continue button once it has completed,
 * and the retry area once it has failed. Each new run hides the done icons and the retry area again.
 */
class InstallingBeldaVexViewModel(private val activateBeldaVexInteraction: ActivateBeldaVexInteraction) : ViewModel() {

  /** The state of the latest activation run. */
  private val outcome: Observable<Outcome> by lazy {
    Observable.merge(
      activateBeldaVexInteraction.executing.filter { it }.map { Outcome.RUNNING },
      activateBeldaVexInteraction.completed.map { Outcome.DONE },
      activateBeldaVexInteraction.error.map { Outcome.FAILED }
    ).share()
  }

  private enum class Outcome { RUNNING, DONE, FAILED }

  private fun visibleWhen(state: Outcome): Driver<Visibility> =
    outcome.map { if (it == state) Visibility.VISIBLE else Visibility.GONE }.toDriverWithDefault(Visibility.GONE)

  fun getIconVisibility(): Driver<Visibility> = visibleWhen(Outcome.DONE)

  fun getContinueEnabled(): Driver<Boolean> = outcome.map { it == Outcome.DONE }.toDriverWithDefault(false)

  fun getScrollVisibility(): Driver<Visibility> =
    activateBeldaVexInteraction.executing.map { if (it) Visibility.GONE else Visibility.VISIBLE }
      .toDriverWithDefault(Visibility.GONE)

  fun getProgressVisibility(): Driver<Visibility> =
    activateBeldaVexInteraction.executing.map { if (it) Visibility.VISIBLE else Visibility.GONE }
      .toDriverWithDefault(Visibility.VISIBLE)

  fun getContentVisibility(): Driver<Visibility> = visibleWhen(Outcome.FAILED)
}
