package app.ui.visibility

import com.selsabex.utils.binding.type.Visibility
import io.reactivex.rxjava3.functions.Function

/**
 * Stream mapper object used to show boolean emissions.
 *
 * **Emits:**
 *
 * - `VISIBLE`
 */
object VisibleBooleanMapper : Function<Any, Any> {
    /**
     * Both true and false map to VISIBLE; only a non-Boolean emission throws.
     */
    override fun apply(it: Any): Any =
        visibleVisibility(it as Boolean)

    fun visibleVisibility(
        @Suppress("UNUSED_PARAMETER")
        it: Boolean
    ): Visibility = Visibility.VISIBLE
}
