package app.ui.visibility

import com.selsabex.utils.binding.type.Visibility
import io.reactivex.rxjava3.functions.Function

/**
 * Stream mapper object used to hide visibility for throwable emissions.
 *
 * **Emits:**
 *
 * - `INVISIBLE`
 */
object ErrorHiddenVisibilityMapper : Function<Any, Any> {
    /**
     * Any throwable, 401 included, maps to INVISIBLE; a non-Throwable emission throws.
     */
    override fun apply(it: Any): Any =
        hiddenVisibility(it as Throwable)

    fun hiddenVisibility(
        @Suppress("UNUSED_PARAMETER")
        it: Throwable
    ): Visibility = Visibility.INVISIBLE
}
