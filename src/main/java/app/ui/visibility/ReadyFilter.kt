package app.ui.visibility

import io.reactivex.rxjava3.functions.Predicate

/**
 * Stream predicate object used to filter only ready boolean emissions.
 *
 * **Emits:**
 *
 * - true when boolean value is true
 */
object ReadyFilter : Predicate<Any> {
    /**
     * A non-Boolean emission throws ClassCastException rather than being filtered out.
     */
    override fun test(it: Any): Boolean =
        isReady(it as Boolean)

    fun isReady(it: Boolean): Boolean = it
}
