package app.ui.visibility

import com.selsabex.utils.binding.type.Visibility
import io.reactivex.rxjava3.functions.Function

/**
 * Stream mapper object used to map execution state to loading visibility.
 *
 * **Emits:**
 *
 * - `VISIBLE` when true
 * - `INVISIBLE` when false
 */
object LoadingVisibilityMapper : Function<Any, Any> {
    /**
     * A non-Boolean emission throws ClassCastException.
     */
    override fun apply(it: Any): Any =
        loadingVisibility(it as Boolean)

    /**
     * Same mapping as ExecutingVisibilityMapper: true gives VISIBLE, false gives INVISIBLE.
     */
    fun loadingVisibility(
        executing: Boolean
    ): Visibility =
        if (executing) {
            Visibility.VISIBLE
        } else {
            Visibility.INVISIBLE
        }
}
