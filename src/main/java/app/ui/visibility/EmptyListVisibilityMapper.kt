package app.ui.visibility

import com.selsabex.utils.binding.type.Visibility
import io.reactivex.rxjava3.functions.Function

/**
 * Stream mapper object used to map list size to empty visibility.
 *
 * **Emits:**
 *
 * - `VISIBLE` when list is empty
 * - `INVISIBLE` when list has entries
 */
object EmptyListVisibilityMapper : Function<Any, Any> {
    /**
     * A List of any element type is accepted; a non-List emission throws ClassCastException.
     */
    override fun apply(it: Any): Any =
        emptyVisibility(it as List<*>)

    /**
     * For example, emptyList() gives VISIBLE and listOf(1) gives INVISIBLE.
     */
    fun emptyVisibility(
        it: List<*>
    ): Visibility = when {
        it.isEmpty() -> Visibility.VISIBLE
        else -> Visibility.INVISIBLE
    }
}
