package app.ui.visibility

import com.selsabex.utils.binding.type.Visibility
import io.reactivex.rxjava3.functions.Function

/**
 * Stream mapper object used to map boolean execution state to visibility.
 *
 * **Emits:**
 *
 * - `VISIBLE` when value is true
 * - `INVISIBLE` when value is false
 */
object ExecutingVisibilityMapper : Function<Any, Any> {
    /**
     * A non-Boolean emission throws ClassCastException.
     */
    override fun apply(it: Any): Any =
        executingVisibility(it as Boolean)

    /**
     * Same mapping as LoadingVisibilityMapper: true gives VISIBLE, false gives INVISIBLE.
     */
    fun executingVisibility(
        executing: Boolean
    ): Visibility =
        if (executing) {
            Visibility.VISIBLE
        } else {
            Visibility.INVISIBLE
        }
}
