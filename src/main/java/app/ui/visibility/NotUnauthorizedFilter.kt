package app.ui.visibility

import io.reactivex.rxjava3.functions.Predicate
import retrofit2.HttpException

/**
 * Stream predicate object used to verify a throwable is not an
 * unauthorized Retrofit failure.
 *
 * **Emits:**
 *
 * - true when throwable is not `HttpException` 401
 */
object NotUnauthorizedFilter : Predicate<Any> {
    /**
     * A non-Throwable emission throws ClassCastException instead of returning false.
     */
    override fun test(it: Any): Boolean =
        isNotUnauthorized(it as Throwable)

    /**
     * Non-HTTP throwables always pass; only code 401 is rejected.
     */
    fun isNotUnauthorized(
        it: Throwable
    ): Boolean =
        (it as? HttpException)?.code() != 401
}
