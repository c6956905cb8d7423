/*
 * Tracks which payment card is chosen at checkout: either one new credit card kept in the
 * repository or a saved card identified by its access token. Selection methods write the token and
 * the new-card flag into the repository, and refreshState reads them back to decide which one-shot
 * events to fire. Each private MutableLiveData is turned into an observable and bound to a driver
 * in bindState, which init calls. onCheckoutResponse stores the response, clears the loading flag,
 * saves a non-empty card list and then refreshes.
 */
package app.checkout.cards

import androidx.lifecycle.MutableLiveData
import com.selsabex.utils.binding.binder.Driver
import com.selsabex.utils.binding.binder.bindTo
import com.selsabex.data.model.Card
import com.selsabex.data.model.CheckoutResponse
import com.selsabex.data.model.CreditCard
import com.selsabex.data.repository.Repository
import com.selsabex.utils.binding.type.Visibility
import dagger.hilt.android.lifecycle.HiltViewModel
import com.selsabex.data.Interaction
import com.selsabex.utils.binding.livedata.toObservable
import app.ui.LifecycleViewModel
import javax.inject.Inject

/**
 * Gerencia a seleção de cartões salvos e novo cartão, controlando a exibição do estado de carregamento.
 */
@HiltViewModel
class CardSelectionViewModel @Inject constructor(
    private val repository: Repository,
) : LifecycleViewModel() {
    /**
     * All seven drivers are assigned in bindState, which runs during init, so they are set once
     * construction ends.
     */
    lateinit var progressBarVisibilityDriver: Driver<Visibility>
    lateinit var showAddCreditCardDriver: Driver<Unit>
    lateinit var showCardWalletLockedDriver: Driver<Unit>
    lateinit var showCreditCardDriver: Driver<Unit>
    lateinit var showNoSavedCardsDriver: Driver<Unit>
    lateinit var clearCardsDriver: Driver<Unit>
    lateinit var showSavedCardsDriver: Driver<Unit>
    /**
     * While true, refreshState fires the wallet-locked event instead of resolving a selection;
     * onCheckoutResponse sets it back to false.
     */
    var isCardWalletLoading: Boolean = false
    var checkoutResponse: CheckoutResponse? = null
        private set
    var selectedCreditCard: CreditCard? = null
    private var selectedAccessToken: String? = null

    /**
     * These getters query the repository on every access, so nothing is cached here.
     */
    val newCard: CreditCard?
        get() = repository.getNewCard()

    val userCards: List<Card>
        get() = repository.getUserCards()

    val isNewCardSelected: Boolean
        get() = repository.isNewCardSelected()

    /**
     * Each of these feeds one driver; assigning Unit is the event itself, and LiveData's setValue
     * must be called on the main thread.
     */
    private val newCardAvailable: MutableLiveData<Unit> = MutableLiveData()
    private val newCardUnavailable: MutableLiveData<Unit> = MutableLiveData()
    private val pendingRefresh: MutableLiveData<Unit> = MutableLiveData()
    private val noSavedCardsEvents: MutableLiveData<Unit> = MutableLiveData()
    private val savedCardsEvents: MutableLiveData<Unit> = MutableLiveData()
    private val addCardEvents: MutableLiveData<Unit> = MutableLiveData()

    /**
     * Lazy, so the Interaction is built when bindState first reads its executing stream during
     * init.
     */
    val checkoutDetailsSource by lazy {
        Interaction<Unit, CheckoutResponse> {
            repository.getCheckoutDetails().toObservable()
        }
    }

    init {
        // With no saved-card token, the stored new card, possibly null, becomes the current
        // selection.
        if (repository.getSelectedCardAccessToken() == null) {
            selectedCreditCard = repository.getNewCard()
        }
        bindState()
    }

    /**
     * Configura o estado dos drivers utilizando operadores derivados.
     */
    private fun bindState() {
        // True while loading shows the progress bar, false hides it.
        val visibility = checkoutDetailsSource.executing.map { isLoading ->
            if (isLoading) Visibility.VISIBLE else Visibility.GONE
        }

        progressBarVisibilityDriver = visibility.bindTo(Visibility.GONE)
        showCreditCardDriver = newCardAvailable.toObservable().bindTo(Unit)
        showAddCreditCardDriver = newCardUnavailable.toObservable().bindTo(Unit)
        showCardWalletLockedDriver = pendingRefresh.toObservable().bindTo(Unit)
        showNoSavedCardsDriver = noSavedCardsEvents.toObservable().bindTo(Unit)
        showSavedCardsDriver = savedCardsEvents.toObservable().bindTo(Unit)
        clearCardsDriver = addCardEvents.toObservable().bindTo(Unit)
    }

    /**
     * Localiza índice do cartão selecionado na lista de cartões do usuário, ou -1 se não houver.
     */
    fun findSelectedCardIndex(): Int {
        // The selected token is read again for each card, and the first match wins, so with tokens
        // [a, b, c] and b selected the result is 1.
        repository.getUserCards().forEachIndexed { index, card ->
            if (card.accessToken == repository.getSelectedCardAccessToken()) return index
        }
        return -1
    }

    /**
     * Decide seleção conforme estado selecionado, novo cartão e cartão persistido.
     */
    fun resolveSelectedIndex(newCreditCard: CreditCard?): Int =
        when {
            // Order matters: a stored token wins even when the new-card flag is set, and index 0
            // is the default only with no token, no flag and a null card.
            repository.getSelectedCardAccessToken() != null -> findSelectedCardIndex()
            repository.isNewCardSelected() -> -1
            newCreditCard != null -> -1
            else -> 0
        }

    /**
     * Atualiza estados via LiveData e drivers derivados.
     */
    fun refreshState() {
        when {
            repository.getNewCard() != null -> newCardAvailable.value = Unit
            else -> newCardUnavailable.value = Unit
        }
        // The token is cleared so the new card and a saved card never both count as selected.
        if (repository.isNewCardSelected()) {
            selectedCreditCard = repository.getNewCard()
            repository.setSelectedCardAccessToken(null)
        }

        when {
            isCardWalletLoading -> pendingRefresh.value = Unit
            else -> {
                val index = resolveSelectedIndex(selectedCreditCard)
                // A result of 0 is skipped like -1, so index 2 stores the third card's token but
                // index 0 stores nothing.
                if (index > 0) {
                    selectedAccessToken = repository.getUserCards()[index].accessToken
                }
                if (repository.getUserCards().isEmpty()) {
                    noSavedCardsEvents.value = Unit
                } else {
                    savedCardsEvents.value = Unit
                }
            }
        }
    }

    /**
     * Emite o evento de limpeza dos cartões e atualiza o estado.
     */
    fun notifyAddCardRequested() {
        // The clear event is emitted before refreshState fires its own events.
        addCardEvents.value = Unit
        refreshState()
    }

    /**
     * Persiste novo cartão.
     */
    fun saveNewCard(creditCard: CreditCard) {
        // Clearing the token makes this card the selection; the new-card flag is left unchanged.
        selectedCreditCard = creditCard
        repository.setSelectedCardAccessToken(null)
        repository.setNewCard(selectedCreditCard)
        newCardAvailable.value = Unit
    }

    /**
     * Seleciona novo cartão.
     */
    fun selectNewCard(creditCard: CreditCard) {
        // The card is not stored in the repository, so a later refreshState replaces it with
        // whatever getNewCard returns.
        selectedCreditCard = creditCard
        repository.setNewCardSelected(true)
        repository.setSelectedCardAccessToken(null)
    }

    /**
     * Usa o novo cartão guardado no repositório.
     */
    fun useNewCard() {
        // Clearing the token and setting the flag first makes resolveSelectedIndex return -1 in
        // the refresh below.
        repository.setSelectedCardAccessToken(null)
        selectedCreditCard = repository.getNewCard()
        repository.setNewCardSelected(true)
        this.notifyAddCardRequested()
    }

    /**
     * Processa resposta do checkout e atualiza os cartões do usuário.
     */
    fun onCheckoutResponse(response: CheckoutResponse) {
        checkoutResponse = response
        // Cleared before refreshState so it resolves a selection instead of firing the
        // wallet-locked event.
        isCardWalletLoading = false
        val cardWallet = response.data.cardWallet
        val cards = cardWallet?.cards.orEmpty()
        // A null or empty card list leaves the previously stored cards in place.
        if (response.data.cardWallet?.cards != null && cards.isNotEmpty()) {
            repository.setUserCards(cards)
        }
        refreshState()
    }

    /**
     * Dispara troca da carteira de cartões.
     */
    fun onChangeCardWallet() {
        // Only forwards the tap to the repository; no local state changes.
        repository.tappedChangeCardWallet()
    }

    /**
     * Dispara desbloqueio da carteira.
     */
    fun onUnlockCardWallet() {
        repository.tappedUnlockCardWallet()
    }

    /**
     * Visualiza carteira existente.
     */
    fun onViewCardWallet() {
        repository.viewCardWallet()
    }

    /**
     * Seleciona cartão existente.
     */
    fun selectCard(
        card: Card,
        resetNewCardFlag: Boolean = false,
    ) {
        // Without the reset, a set flag stays in the repository, though the stored token still
        // takes priority in resolveSelectedIndex.
        if (resetNewCardFlag) {
            repository.setNewCardSelected(false)
        }
        selectedAccessToken = card.accessToken
        repository.setSelectedCardAccessToken(card.accessToken)
        this.notifyAddCardRequested()
    }

    /**
     * Guarda o token do cartão na posição informada, quando a posição é maior que zero.
     */
    fun selectCardAtPosition(selectedPos: Int) {
        // Position 0 is skipped as in refreshState, and a position past the end of the list throws
        // IndexOutOfBoundsException.
        if (selectedPos > 0) {
            selectedAccessToken = repository.getUserCards()[selectedPos].accessToken
        }
    }
}
