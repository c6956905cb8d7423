package app.ui.visibility

import io.reactivex.rxjava3.functions.Function

/**
 * Stream mapper that projects enabled-state and list emissions
 * into boolean with a custom predicate.
 *
 * **Emits:**
 *
 * - true when enabled is true and predicate matches list
 */
class AllEnabledListFilter(
    private val predicate: (List<*>) -> Boolean
) : Function<Any, Any> {
    override fun apply(it: Any): Any =
        @Suppress("UNCHECKED_CAST")
        combineAndTest(it as Array<Any>)

    /**
     * Expects a Boolean at index 0 and a List at index 1, e.g. [true, listOf(a)].
     */
    fun combineAndTest(
        it: Array<Any>
    ): Boolean {
        val enabled = it[0] as Boolean
        val list = it[1] as List<*>

        // A false flag short-circuits, so the predicate never runs.
        return enabled && predicate(list)
    }
}
