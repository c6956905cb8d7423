package app.ui.visibility

import io.reactivex.rxjava3.functions.Function
import com.selsabex.utils.binding.type.Optional

/**
 * Stream mapper object used to emit a fresh empty state object.
 *
 * **Emits:**
 *
 * - New `Optional` instance when input emits Kotlin `Unit`
 */
object DefaultStateMapper : Function<Any, Any> {
    override fun apply(it: Any): Any =
        createState(it as Unit)

    /**
     * Each call builds a new Optional, so emissions never share one instance.
     */
    fun createState(
        @Suppress("UNUSED_PARAMETER")
        it: Unit
    ): Optional<Any> = Optional()
}
