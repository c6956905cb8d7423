package app.ui.visibility

import app.ui.visibility.EditCardVaultViewModel.CardAction
import io.reactivex.rxjava3.functions.Function

/**
 * Stream mapper object used to convert card vault retrieval failures into a [Pair]
 * of the failure and its [CardAction].
 *
 * **Emits:**
 *
 * - `Pair` with `CardAction.GET_CARD_VAULT`
 */
object CardVaultErrorMapper : Function<Any, Any> {
    override fun apply(it: Any): Any =
        toGetCardVaultFailure(it as Throwable)

    /**
     * The throwable passes on unchanged. GET_CARD_VAULT lets predicates tell this failure apart
     * from DELETE_CARD.
     */
    fun toGetCardVaultFailure(
        it: Throwable
    ): Pair<Throwable, CardAction> =
        Pair(
            it,
            CardAction.GET_CARD_VAULT
        )
}
