/*
 * Shows a card-picker screen for checkout. The top area holds the newly entered card or an
 * add-card prompt, and the lower area holds saved cards, a no-cards message or an unlock-vault
 * prompt. The view model emits on several drivers, and observeViewModel sends each one to a render
 * method that clears firstLayout or secondLayout and inflates rows into it. The add, edit and
 * unlock flows start other activities through result launchers, and their callbacks pass the
 * results back to the view model. Back presses, toolbar navigation and row taps all leave through
 * finishWithResult, which puts the chosen card's display name and any checkout response into the
 * returned intent.
 */
package com.selsabex.ui.creditcardselection

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.selsabex.data.model.Card
import com.selsabex.data.model.CheckoutResponse
import com.selsabex.data.model.CreditCard
import com.selsabex.ui.creditcard.CreditCardActivity
import com.selsabex.ui.unlockcardvault.UnlockCardVaultActivity
import com.selsabex.utils.SessionUtils
import com.selsabex.utils.binding.type.Optional
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AbstractToolbarListBinding
import app.databinding.CheckableRowBinding
import app.databinding.EmptyBindingBase
import app.databinding.EmptyStateBinding
import app.databinding.TitleSubtitleBinding2
import app.ui.extensions.observeWithLifecycle
import javax.inject.Inject
import app.res.Anims
import app.res.Drawables
import app.res.Layouts
import app.res.Strings
import app.res.TransitionAnims
import app.util.SessionExpiryPresenter
import app.checkout.cards.CardSelectionViewModel

@AndroidEntryPoint
class CreditCardSelectionActivity : Hilt_CreditCardSelectionActivity(), SessionUtils.SessionTimerUpdateListener {
    /**
     * Assigned in onCreate by setContentView, so no render method may run before that call.
     */
    private lateinit var binding: AbstractToolbarListBinding

    /**
     * Enabled from construction, so the default back action never runs and the caller always
     * receives the result built by finishWithResult.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finishWithResult()
        }
    }

    // The view model is created with the activity's repository
    val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The factory ignores modelClass and always builds a CardSelectionViewModel, so the
        // unchecked cast is sound only because the provider asks for that class alone.
        // ViewModelProvider keeps the instance across configuration changes, so the factory runs
        // once per store.
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                CardSelectionViewModel(repository) as T
        })[CardSelectionViewModel::class.java]
    }

    /**
     * Enabled only while the activity is resumed (see onPause and onResume).
     */
    @Inject
    lateinit var sessionListener: SessionExpiryPresenter

    /**
     * Acts only on RESULT_OK with a credit_card extra. If the extra exists but is not a
     * CreditCard, nothing is selected and the screen still finishes. A cancelled form or a missing
     * extra leaves the screen open.
     */
    private val addCardLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val data = it.data
                if (data != null && data.hasExtra("credit_card")) {
                    // API 33 and above use the typed getter. Older versions use the untyped getter
                    // with a safe cast, so a wrong type yields null instead of throwing.
                    val creditCard = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data.getParcelableExtra("credit_card", CreditCard::class.java)
                    } else {
                        data.getParcelableExtra<Parcelable?>("credit_card") as? CreditCard
                    }
                    if (creditCard != null) {
                        viewModel.selectNewCard(creditCard)
                    }
                    finishWithResult()
                }
            }
        }

    /**
     * Unlike the add flow, a successful edit saves the card through the view model and keeps this
     * screen open.
     */
    private val editCardLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                if (data != null && data.hasExtra("credit_card")) {
                    val creditCard = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data.getParcelableExtra("credit_card", CreditCard::class.java)
                    } else {
                        data.getParcelableExtra<Parcelable?>("credit_card") as? CreditCard
                    }
                    if (creditCard != null) {
                        viewModel.saveNewCard(creditCard)
                    }
                }
            }
        }

    /**
     * On a successful unlock, the checkout details are fetched again, and their result arrives
     * through the observer registered in observeViewModel.
     */
    private val unlockVaultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                viewModel.checkoutDetailsSource.input(Unit).start()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // overrideActivityTransition exists only from API 34. Passing 0 as the background
        // animation means no extra animation for the activity underneath.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, TransitionAnims.open_enter, 0)
        }

        binding = DataBindingUtil.setContentView(this@CreditCardSelectionActivity,
            Layouts.abstract_toolbar_list
        )

        // Registering with this activity as lifecycle owner removes the callback automatically
        // when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        setupToolbar()
        observeViewModel()

        binding.secondTextView.setOnClickListener {}

        binding.firstTextView.setOnClickListener {
            openEditCard()
        }

        // The vault flag is copied only when the extra is present, otherwise the view model keeps
        // its own value. openAddCard and openEditCard later forward it to CreditCardActivity.
        val intent = getIntent()
        if (intent != null && intent.hasExtra("card_vault_locked")) {
            viewModel.isCardWalletLoading = intent.getBooleanExtra("card_vault_locked", false)
        }

        // Runs after observeViewModel, so the drivers these calls trigger already have observers
        // attached.
        viewModel.refreshState()
        viewModel.onViewCardWallet()
    }

    override fun onPause() {
        super.onPause()
        sessionListener.setListenerEnabled(false)
    }

    override fun onResume() {
        super.onResume()
        sessionListener.setListenerEnabled(true)
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        binding.toolbar.setNavigationIcon(Drawables.ic_toolbar_navigation)
        binding.thirdTextView.text = getString(Strings.text_cancel)
        // Toolbar navigation goes through the same callback as system back, so both return the
        // current selection.
        binding.toolbar.setNavigationOnClickListener {
            backPressedCallback.handleOnBackPressed()
        }
    }

    /**
     * An empty Optional is ignored; only a present response is passed to the view model.
     */
    private fun handleCheckoutResult(it: Optional<CheckoutResponse>) {
        val checkoutResponse = it.get()
        if (checkoutResponse != null) {
            viewModel.onCheckoutResponse(checkoutResponse)
        }
    }

    private fun observeViewModel() {
        uiUtils.getVisibilityBindable().bind(this@CreditCardSelectionActivity, viewModel.progressBarVisibilityDriver)
        viewModel.showCreditCardDriver.observeWithLifecycle(this@CreditCardSelectionActivity) {
            // Expects viewModel.newCard to be a non-null CreditCard whenever this source emits.
            // The cast throws otherwise.
            showSelectedCard(viewModel.newCard as CreditCard)
        }
        viewModel.showAddCreditCardDriver.observeWithLifecycle(this@CreditCardSelectionActivity) {
            showAddCard()
        }
        viewModel.showCardWalletLockedDriver.observeWithLifecycle(this@CreditCardSelectionActivity) {
            showUnlockVault()
        }
        viewModel.showNoSavedCardsDriver.observeWithLifecycle(this@CreditCardSelectionActivity) {
            showNoCardsAdded()
        }
        viewModel.showSavedCardsDriver.observeWithLifecycle(this@CreditCardSelectionActivity) {
            // The view model's selection is aligned to the resolved index before rendering, so the
            // enabled row in showCards matches it.
            val index = viewModel.resolveSelectedIndex(viewModel.selectedCreditCard)
            viewModel.selectCardAtPosition(index)
            showCards(viewModel.userCards, index)
        }
        viewModel.clearCardsDriver.observeWithLifecycle(this@CreditCardSelectionActivity) {
            clearCards()
        }
        viewModel.checkoutDetailsSource.observe(this@CreditCardSelectionActivity) { result ->
            handleCheckoutResult(result)
        }
    }

    fun clearCards() {
        // Only the row containers are emptied; the header text views keep their current
        // visibility.
        binding.firstLayout.removeAllViews()
        binding.secondLayout.removeAllViews()
    }

    fun addCard() {
        // When a new card is already selected, the add form opens only after the user confirms the
        // alert. The alert's negative button is labelled with Strings.no.
        if (viewModel.isNewCardSelected) {
            uiUtils.showTitledAlert(
                Strings.credit_card_selection_new_card_selected_title,
                Strings.credit_card_selection_new_card_selected_message,
                DialogInterface.OnClickListener { d, which ->
                    openAddCard()
                },
                negativeButtonTextRes = Strings.no
            )
        } else {
            openAddCard()
        }
    }

    fun selectCreditCard(card: Card) {
        // Both branches end in finishWithResult, so choosing a saved card returns right away.
        // After confirmation, selectCard also gets true as its second argument.
        if (viewModel.isNewCardSelected) {
            uiUtils.showTitledAlert(
                Strings.credit_card_selection_new_card_selected_title,
                Strings.credit_card_selection_new_card_selected_message,
                DialogInterface.OnClickListener { d, which ->
                    viewModel.selectCard(card, true)
                    finishWithResult()
                },
                negativeButtonTextRes = Strings.no
            )
        } else {
            viewModel.selectCard(card)
            finishWithResult()
        }
    }

    fun openEditCard() {
        // Assigned before the null check, so a null newCard also sets selectedCreditCard to null,
        // and no form is launched in that case.
        viewModel.selectedCreditCard = viewModel.newCard
        val creditCard = viewModel.newCard
        if (creditCard != null) {
            val extras = Bundle().apply {
                putBoolean("card_vault_locked", viewModel.isCardWalletLoading)
                putParcelable("credit_card", creditCard)
            }
            navigator.launchActivityForResultWithBundle(CreditCardActivity::class.java, editCardLauncher, extras, Anims.card_form_enter, Anims.hold)
            viewModel.onChangeCardWallet()
        }
    }

    /**
     * With a new card selected, cardText is never null (a null card gives an empty name), so the
     * result is always OK. Otherwise a name is set only when saved cards exist and an index other
     * than -1 is found. Example: saved cards exist, the index is -1 and there is no checkout
     * response, so the activity finishes with result code 0, which is RESULT_CANCELED.
     */
    fun finishWithResult() {
        val intent = Intent()
        var cardText: String? = null
        if (viewModel.isNewCardSelected) {
            repository.setNewCard(viewModel.selectedCreditCard)
            val creditCard = viewModel.selectedCreditCard
            intent.putExtra("credit_card", creditCard)
            cardText = creditCard?.getDisplayName() ?: ""
        } else if (repository.getUserCards().isNotEmpty()) {
            val index = viewModel.findSelectedCardIndex()
            if (index != -1) {
                cardText = viewModel.userCards[index].displayName
            }
        }
        // An OK result is returned when either a name or a checkout response exists, and each
        // extra is added only if it is present.
        if (cardText == null && viewModel.checkoutResponse == null) {
            navigator.finishWithResult(0, Anims.hold, Anims.close_exit)
        } else {
            if (cardText != null) {
                intent.putExtra("credit_card_selection_display_name", cardText)
            }
            if (viewModel.checkoutResponse != null) {
                intent.putExtra("checkout_response", viewModel.checkoutResponse)
            }
            navigator.finishWithResultOkAndData(intent, Anims.hold, Anims.close_exit)
        }
    }

    fun openUnlockVault() {
        navigator.launchActivityForResult(
            UnlockCardVaultActivity::class.java,
            unlockVaultLauncher,
            Anims.vault_enter,
            Anims.hold
        )
        // The view model is notified right after the unlock screen is launched, before that screen
        // returns a result.
        viewModel.onUnlockCardWallet()
    }

    fun showAddCard() {
        // The edit link is hidden because there is no card to edit. Tapping anywhere on the
        // empty-state row runs addCard and its confirmation rule.
        binding.firstTextView.visibility = View.GONE
        binding.firstLayout.removeAllViews()
        val inflatedView: ViewDataBinding = DataBindingUtil.inflate(
            layoutInflater, Layouts.empty_state, binding.firstLayout, false
        )
        val addCardBinding = inflatedView as EmptyStateBinding
        binding.firstLayout.addView(addCardBinding.root)
        addCardBinding.root.setOnClickListener {
            addCard()
        }
    }

    fun showUnlockVault() {
        // Only the prompt's title view reacts to taps.
        binding.secondTextView.visibility = View.GONE
        binding.secondLayout.removeAllViews()
        val inflatedView: ViewDataBinding = DataBindingUtil.inflate(
            layoutInflater, Layouts.title_subtitle, binding.secondLayout, false
        )
        val unlockVaultBinding = inflatedView as TitleSubtitleBinding2
        binding.secondLayout.addView(unlockVaultBinding.root)
        unlockVaultBinding.titleView.setOnClickListener {
            openUnlockVault()
        }
    }

    fun showSelectedCard(creditCard: CreditCard) {
        binding.firstTextView.visibility = View.VISIBLE
        binding.firstLayout.removeAllViews()
        val inflatedView: ViewDataBinding = DataBindingUtil.inflate(
            layoutInflater, Layouts.checkable_row, binding.firstLayout, false
        )
        val rowBinding = inflatedView as CheckableRowBinding
        // The row is always checked, but it is enabled only while the new card is the selection. A
        // saved card hides the spacer and shows the session caption instead.
        rowBinding.setChecked(true)
        rowBinding.setEnabled(viewModel.isNewCardSelected)
        rowBinding.divider.visibility = View.GONE
        rowBinding.spacer.visibility = if (creditCard.isCardSaved) View.GONE else View.VISIBLE
        if (creditCard.isCardSaved) {
            rowBinding.captionText.visibility = View.VISIBLE
            rowBinding.captionText.text = getString(Strings.text_session_expired_continue)
        }
        rowBinding.checkBox.text = creditCard.getDisplayName()
        // Tapping the row switches the selection to the new card and returns at once.
        rowBinding.root.setOnClickListener {
            viewModel.useNewCard()
            finishWithResult()
        }
        binding.firstLayout.addView(rowBinding.root)
    }

    fun showNoCardsAdded() {
        binding.secondTextView.visibility = View.GONE
        binding.secondLayout.removeAllViews()
        val inflatedView = DataBindingUtil.inflate<EmptyBindingBase>(
            layoutInflater, Layouts.empty_cards, binding.secondLayout, false
        )
        binding.secondLayout.addView(inflatedView.root)
    }

    /**
     * The enabled row is found by comparing each card's indexOf position with selectedCardPos.
     * Example: three cards with selectedCardPos 1 enables only the second row and hides the
     * divider on the third. With -1, no row is enabled. Because indexOf returns the first match,
     * equal cards share the first one's position.
     */
    fun showCards(creditCards: List<Card>, selectedCardPos: Int) {
        binding.secondLayout.removeAllViews()
        for (card in creditCards) {
            val inflatedView: ViewDataBinding = DataBindingUtil.inflate(
                layoutInflater, Layouts.checkable_row, binding.secondLayout, false
            )
            val rowBinding = inflatedView as CheckableRowBinding
            rowBinding.setLabel(card.accessToken)
            rowBinding.setChecked(false)
            rowBinding.setEnabled(creditCards.indexOf(card) == selectedCardPos)
            rowBinding.checkBox.text = card.displayName
            if (creditCards.indexOf(card) == creditCards.size - 1) {
                rowBinding.divider.visibility = View.GONE
            }
            rowBinding.root.setOnClickListener { view: View? ->
                selectCreditCard(card)
            }
            binding.secondLayout.addView(rowBinding.root)
        }
    }

    fun openAddCard() {
        // Only the vault flag is forwarded, so the form opens empty, unlike openEditCard, which
        // also passes the card.
        val extras = Bundle().apply {
            putBoolean("card_vault_locked", viewModel.isCardWalletLoading)
        }
        navigator.launchActivityForResultWithBundle(
            CreditCardActivity::class.java, addCardLauncher, extras,
            Anims.card_form_enter, Anims.hold
        )
    }
}
