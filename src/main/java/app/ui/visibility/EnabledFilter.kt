package app.ui.visibility

import io.reactivex.rxjava3.functions.Predicate

/**
 * Stream predicate object used to filter only enabled boolean emissions.
 *
 * **Emits:**
 *
 * - true when boolean value is true
 */
object EnabledFilter : Predicate<Any> {
    /**
     * A non-Boolean emission throws ClassCastException rather than being filtered out.
     */
    override fun test(it: Any): Boolean =
        isEnabled(it as Boolean)

    fun isEnabled(it: Boolean): Boolean = it
}
