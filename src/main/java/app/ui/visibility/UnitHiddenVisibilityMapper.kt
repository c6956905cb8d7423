package app.ui.visibility

import com.selsabex.utils.binding.type.Visibility
import io.reactivex.rxjava3.functions.Function

/**
 * Stream mapper object used to hide Kotlin `Unit` emissions.
 *
 * **Emits:**
 *
 * - `INVISIBLE`
 */
object UnitHiddenVisibilityMapper : Function<Any, Any> {
    /**
     * The cast requires a Unit emission; anything else throws ClassCastException.
     */
    override fun apply(it: Any): Any =
        hiddenVisibility(it as Unit)

    fun hiddenVisibility(
        @Suppress("UNUSED_PARAMETER")
        it: Unit
    ): Visibility = Visibility.INVISIBLE
}
