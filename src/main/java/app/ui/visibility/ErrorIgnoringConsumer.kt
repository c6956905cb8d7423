package app.ui.visibility

import io.reactivex.rxjava3.functions.Function

/**
 * Stream mapper to intentionally ignore throwable emissions.
 *
 * **Emits:**
 *
 * - Kotlin `Unit`
 */
object ErrorIgnoringConsumer : Function<Any, Any> {
    /**
     * A non-Throwable emission throws ClassCastException before Unit is returned.
     */
    override fun apply(it: Any): Any =
        ignoreError(it as Throwable)

    fun ignoreError(
        @Suppress("UNUSED_PARAMETER")
        it: Throwable
    ) = Unit
}
