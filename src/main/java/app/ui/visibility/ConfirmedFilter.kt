package app.ui.visibility

import io.reactivex.rxjava3.functions.Predicate

/**
 * Stream predicate object used to filter only confirmed boolean emissions.
 *
 * **Emits:**
 *
 * - true when boolean value is true
 */
object ConfirmedFilter : Predicate<Any> {
    /**
     * A non-Boolean emission throws ClassCastException rather than being filtered out.
     */
    override fun test(it: Any): Boolean =
        isConfirmed(it as Boolean)

    fun isConfirmed(it: Boolean): Boolean = it
}
