package app.ui.visibility

import io.reactivex.rxjava3.functions.Predicate

/**
 * Stream predicate object used to filter only present boolean emissions.
 *
 * **Emits:**
 *
 * - true when boolean value is true
 */
object PresentFilter : Predicate<Any> {
    /**
     * A non-Boolean emission throws ClassCastException rather than being filtered out.
     */
    override fun test(it: Any): Boolean =
        isPresent(it as Boolean)

    fun isPresent(it: Boolean): Boolean = it
}
