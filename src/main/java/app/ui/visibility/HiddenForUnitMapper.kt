package app.ui.visibility

import com.selsabex.utils.binding.type.Visibility
import io.reactivex.rxjava3.functions.Function

/**
 * Stream mapper that hides any Kotlin `Unit` emission.
 *
 * **Emits:**
 *
 * - `INVISIBLE`
 */
object HiddenForUnitMapper : Function<Any, Any> {
    /**
     * Same result as UnitHiddenVisibilityMapper; a non-Unit emission throws ClassCastException.
     */
    override fun apply(o: Any): Any =
        hiddenVisibility(o as Unit)

    fun hiddenVisibility(
        @Suppress("UNUSED_PARAMETER")
        it: Unit
    ): Visibility = Visibility.INVISIBLE
}
