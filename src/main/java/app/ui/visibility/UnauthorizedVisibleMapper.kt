package app.ui.visibility

import com.selsabex.utils.binding.type.Visibility
import io.reactivex.rxjava3.functions.Function
import retrofit2.HttpException

/**
 * Stream mapper object used to show visibility for unauthorized failures.
 *
 * **Emits:**
 *
 * - `VISIBLE` when throwable is `HttpException` 401
 * - `INVISIBLE` for any other throwable
 */
object UnauthorizedVisibleMapper : Function<Any, Any> {
    override fun apply(it: Any): Any =
        unauthorizedVisibility(it as Throwable)

    /**
     * Matches UnauthorizedVisibilityMapper; non-HTTP throwables give a null code and fall to
     * INVISIBLE.
     */
    fun unauthorizedVisibility(
        it: Throwable
    ): Visibility = when ((it as? HttpException)?.code()) {
        // Only exactly 401 shows.
        401 -> Visibility.VISIBLE
        else -> Visibility.INVISIBLE
    }
}
