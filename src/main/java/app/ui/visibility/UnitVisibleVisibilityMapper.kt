package app.ui.visibility

import com.selsabex.utils.binding.type.Visibility
import io.reactivex.rxjava3.functions.Function

/**
 * Stream mapper object used to show Kotlin `Unit` emissions.
 *
 * **Emits:**
 *
 * - `VISIBLE`
 */
object UnitVisibleVisibilityMapper : Function<Any, Any> {
    /**
     * The cast requires a Unit emission; anything else throws ClassCastException.
     */
    override fun apply(it: Any): Any =
        visibleVisibility(it as Unit)

    fun visibleVisibility(
        @Suppress("UNUSED_PARAMETER")
        it: Unit
    ): Visibility = Visibility.VISIBLE
}
