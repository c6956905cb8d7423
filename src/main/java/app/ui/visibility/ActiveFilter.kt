package app.ui.visibility

import io.reactivex.rxjava3.functions.Predicate

/**
 * Stream predicate object used to filter only active boolean emissions.
 *
 * **Emits:**
 *
 * - true when boolean value is true
 */
object ActiveFilter : Predicate<Any> {
    /**
     * A non-Boolean emission throws ClassCastException rather than being filtered out.
     */
    override fun test(it: Any): Boolean =
        isActive(it as Boolean)

    fun isActive(it: Boolean): Boolean = it
}
