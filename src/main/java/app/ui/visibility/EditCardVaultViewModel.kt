package app.ui.visibility

import androidx.lifecycle.ViewModel
import com.selsabex.data.Interaction
import com.selsabex.data.interactions.DeleteCardInteraction
import com.selsabex.data.interactions.GetCardVaultWithLoginInteraction
import com.selsabex.data.model.Card
import com.selsabex.data.repository.Repository
import com.selsabex.utils.binding.binder.Driver
import com.selsabex.utils.binding.livedata.toObservable
import com.selsabex.utils.binding.type.Visibility
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * The saved cards screen: loads the card vault (the first load and the pull to refresh each through
 * their own interaction), deletes a card, and maps each state to what the screen shows. A failure
 * keeps its [CardAction], so a failed load is told apart from a failed delete.
 */
class EditCardVaultViewModel(
    private val getCardVaultWithLoginInteraction: GetCardVaultWithLoginInteraction,
    private val refreshCardVaultWithLoginInteraction: GetCardVaultWithLoginInteraction,
    private val deleteCardInteraction: DeleteCardInteraction,
    private val repository: Repository,
) : ViewModel() {

    enum class CardAction { GET_CARD_VAULT, DELETE_CARD }

    private val resets = PublishSubject.create<Unit>()
    private val unlockButton = PublishSubject.create<Visibility>()

    /** The card list of the latest load, refresh or delete; a reset empties it. */
    private val cards: Observable<List<Card>> = Observable.merge(
        listOf<Interaction<*, List<Card>>>(getCardVaultWithLoginInteraction, refreshCardVaultWithLoginInteraction, deleteCardInteraction)
            .map { interaction -> interaction.toObservable().filter { it.value != null }.map { it.value!! } } +
            resets.map { emptyList<Card>() }
    )

    private val failures: Observable<Pair<Throwable, CardAction>> = Observable.merge(
        getCardVaultWithLoginInteraction.error.map(CardVaultErrorMapper::toGetCardVaultFailure),
        refreshCardVaultWithLoginInteraction.error.map(CardVaultErrorMapper::toGetCardVaultFailure),
        deleteCardInteraction.error.map(CardDeleteErrorMapper::toDeleteCardFailure),
    )

    private val loadErrorVisibility = PredicateVisibilityMapper { it.second == CardAction.GET_CARD_VAULT }

    private fun visibleIf(shown: Boolean) = if (shown) Visibility.VISIBLE else Visibility.GONE

    fun cardVaultInteraction(): GetCardVaultWithLoginInteraction = getCardVaultWithLoginInteraction

    fun refreshInteraction(): GetCardVaultWithLoginInteraction = refreshCardVaultWithLoginInteraction

    fun deleteCard(card: Card) = deleteCardInteraction.input(card).start()

    /** Offers the unlock button once the user agrees to sign in again. */
    fun unlockWallet() = unlockButton.onNext(Visibility.VISIBLE)

    fun onEditFinished() = unlockButton.onNext(Visibility.GONE)

    /** Forgets the cards and the unlock offer before the vault loads again. */
    fun reset() {
        resets.onNext(Unit)
        onEditFinished()
    }

    fun unlockButtonVisibility() = Driver(unlockButton, Visibility.GONE)

    /** The error container shows for a failed load, and goes once cards come. */
    fun errorVisibility() = Driver(
        Observable.merge(
            failures.map(loadErrorVisibility::visibilityFor),
            cards.map { Visibility.GONE }
        ), Visibility.GONE
    )

    fun loadingVisibility() = Driver(getCardVaultWithLoginInteraction.executing.map(::visibleIf), Visibility.GONE)

    fun emptyVisibility() = Driver(cards.map { visibleIf(it.isEmpty()) }, Visibility.GONE)

    fun nonEmptyVisibility() = Driver(cards.map { visibleIf(it.isNotEmpty()) }, Visibility.GONE)

    fun emptyRefreshing() = Driver(refreshCardVaultWithLoginInteraction.executing, false)

    fun nonEmptyRefreshing() = Driver(refreshCardVaultWithLoginInteraction.executing, false)

    fun rewardItems() = nonEmptyVisibility()

    fun deleteProgressVisibility() = Driver(deleteCardInteraction.executing.map(::visibleIf), Visibility.GONE)

    fun adapterItems() = Driver(cards, emptyList())

    /** A failed load: the vault asks to be unlocked by signing in again. */
    fun driver() = Driver(failures.filter { it.second == CardAction.GET_CARD_VAULT })
}
