package app.ui.visibility

import io.reactivex.rxjava3.functions.Predicate

/**
 * Stream predicate object used to filter only verified boolean emissions.
 *
 * **Emits:**
 *
 * - true when boolean value is true
 */
object VerifiedFilter : Predicate<Any> {
    /**
     * A non-Boolean emission throws ClassCastException rather than being filtered out.
     */
    override fun test(it: Any): Boolean =
        isVerified(it as Boolean)

    fun isVerified(it: Boolean): Boolean = it
}
