package app.ui.visibility

import com.selsabex.utils.binding.type.Visibility
import io.reactivex.rxjava3.functions.Function
import retrofit2.HttpException

/**
 * Stream mapper object used to hide visibility for unauthorized failures.
 *
 * **Emits:**
 *
 * - `INVISIBLE` when throwable is `HttpException` 401
 * - `VISIBLE` for any other throwable
 */
object UnauthorizedHiddenVisibilityMapper : Function<Any, Any> {
    override fun apply(it: Any): Any =
        unauthorizedHiddenVisibility(it as Throwable)

    /**
     * Inverse of UnauthorizedVisibilityMapper: the same throwable always gets the opposite
     * visibility.
     */
    fun unauthorizedHiddenVisibility(
        it: Throwable
    ): Visibility =
        if ((it as? HttpException)?.code() == 401) {
            Visibility.INVISIBLE
        } else {
            Visibility.VISIBLE
        }
}
