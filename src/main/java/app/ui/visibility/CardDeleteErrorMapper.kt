package app.ui.visibility

import app.ui.visibility.EditCardVaultViewModel.CardAction
import io.reactivex.rxjava3.functions.Function

/**
 * Stream mapper object used to convert card delete failures into a [Pair]
 * of the failure and its [CardAction].
 *
 * **Emits:**
 *
 * - `Pair` with `CardAction.DELETE_CARD`
 */
object CardDeleteErrorMapper : Function<Any, Any> {
    override fun apply(it: Any): Any =
        toDeleteCardFailure(it as Throwable)

    /**
     * The throwable passes on unchanged. DELETE_CARD lets predicates tell this failure apart from
     * GET_CARD_VAULT.
     */
    fun toDeleteCardFailure(
        it: Throwable
    ): Pair<Throwable, CardAction> =
        Pair(
            it,
            CardAction.DELETE_CARD
        )
}
