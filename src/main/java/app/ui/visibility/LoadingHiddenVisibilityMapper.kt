package app.ui.visibility

import com.selsabex.utils.binding.type.Visibility
import io.reactivex.rxjava3.functions.Function

/**
 * Stream mapper object used to hide visibility for boolean loading emissions.
 *
 * **Emits:**
 *
 * - `INVISIBLE`
 */
object LoadingHiddenVisibilityMapper : Function<Any, Any> {
    /**
     * Both true and false map to INVISIBLE; only a non-Boolean emission throws.
     */
    override fun apply(it: Any): Any =
        hiddenVisibility(it as Boolean)

    fun hiddenVisibility(
        @Suppress("UNUSED_PARAMETER")
        it: Boolean
    ): Visibility = Visibility.INVISIBLE
}
