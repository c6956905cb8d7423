package app.ui.visibility

import com.selsabex.utils.binding.type.Visibility
import io.reactivex.rxjava3.functions.Function

/**
 * Stream mapper object used to map list size to non-empty visibility.
 *
 * **Emits:**
 *
 * - `VISIBLE` when list has entries
 * - `INVISIBLE` when list is empty
 */
object NonEmptyListVisibilityMapper : Function<Any, Any> {
    /**
     * A List of any element type is accepted; a non-List emission throws ClassCastException.
     */
    override fun apply(it: Any): Any =
        nonEmptyVisibility(it as List<*>)

    /**
     * Inverse of EmptyListVisibilityMapper: listOf(1) gives VISIBLE, emptyList() gives INVISIBLE.
     */
    fun nonEmptyVisibility(
        it: List<*>
    ): Visibility = when {
        it.isEmpty() -> Visibility.INVISIBLE
        else -> Visibility.VISIBLE
    }
}
