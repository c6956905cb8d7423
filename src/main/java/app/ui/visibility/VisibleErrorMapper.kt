package app.ui.visibility

import com.selsabex.utils.binding.type.Visibility
import io.reactivex.rxjava3.functions.Function

/**
 * Stream mapper object used to show visibility for throwable emissions.
 *
 * **Emits:**
 *
 * - `VISIBLE`
 */
object VisibleErrorMapper : Function<Any, Any> {
    /**
     * Any throwable, 401 included, maps to VISIBLE; a non-Throwable emission throws.
     */
    override fun apply(it: Any): Any =
        visibleVisibility(it as Throwable)

    fun visibleVisibility(
        @Suppress("UNUSED_PARAMETER")
        it: Throwable
    ): Visibility = Visibility.VISIBLE
}
