package app.ui.visibility

import com.selsabex.utils.binding.type.Visibility
import io.reactivex.rxjava3.functions.Function
import retrofit2.HttpException

/**
 * Stream mapper object used to convert unauthorized failures into visibility.
 *
 * **Emits:**
 *
 * - `VISIBLE` when throwable is `HttpException` 401
 * - `INVISIBLE` for any other throwable
 */
object UnauthorizedVisibilityMapper : Function<Any, Any> {
    override fun apply(it: Any): Any =
        unauthorizedVisibility(it as Throwable)

    /**
     * A non-HTTP throwable gives a null code, which falls to INVISIBLE.
     */
    fun unauthorizedVisibility(
        it: Throwable
    ): Visibility = when ((it as? HttpException)?.code()) {
        // Only exactly 401 shows; codes such as 403 or 500 stay INVISIBLE.
        401 -> Visibility.VISIBLE
        else -> Visibility.INVISIBLE
    }
}
