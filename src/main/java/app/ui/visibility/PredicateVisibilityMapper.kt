package app.ui.visibility

import app.ui.visibility.EditCardVaultViewModel.CardAction
import com.selsabex.utils.binding.type.Visibility
import io.reactivex.rxjava3.functions.Function

/**
 * Stream mapper that maps card action failures to visibility with a predicate.
 *
 * **Emits:**
 *
 * - `VISIBLE` when predicate matches the emitted `Pair`
 * - `INVISIBLE` when predicate does not match
 */
class PredicateVisibilityMapper(
    private val predicate: (Pair<Throwable, CardAction>) -> Boolean,
) : Function<Any, Any> {
    /**
     * A non-Pair emission throws here. Element types are unchecked and fail only when the
     * predicate reads them.
     */
    override fun apply(it: Any): Any =
        @Suppress("UNCHECKED_CAST")
        visibilityFor(it as Pair<Throwable, CardAction>)

    /**
     * The predicate alone decides: true gives VISIBLE, false gives INVISIBLE.
     */
    fun visibilityFor(
        it: Pair<Throwable, CardAction>
    ): Visibility =
        if (predicate(it)) {
            Visibility.VISIBLE
        } else {
            Visibility.INVISIBLE
        }
}
