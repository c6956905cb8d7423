/*
 * Collects a payment card's holder name, number, expiry, CVV and zip code, and returns the result
 * to the caller. Each field's text changes feed the view model, and the view model's drivers feed
 * back into button enablement, focus moves, CVV length and label visibility. Setup fills in any
 * card passed in the "credit_card" extra, then reapplies the vault lock state. A card-scan result
 * for request 998 replaces the number and expiry and clears the other fields. The session-expiry
 * listener is switched on only between onResume and onPause.
 */
package com.selsabex.ui.creditcard

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.InputFilter
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.selsabex.utils.binding.binder.bindTo
import com.selsabex.utils.binding.binder.checkedChanges
import com.selsabex.utils.binding.binder.enabled
import com.selsabex.utils.binding.binder.imActionDone
import com.selsabex.utils.binding.binder.maxLength
import com.selsabex.utils.binding.binder.nextFocus
import com.selsabex.utils.binding.binder.selectedSegments
import com.selsabex.utils.binding.binder.unwrapOptional
import com.selsabex.utils.binding.binder.valueChanges
import com.selsabex.utils.binding.binder.visibilityBinding
import com.selsabex.utils.SessionUtils
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PaymentFormBinding
import com.selsabex.utils.binding.binder.asDriver
import com.selsabex.utils.binding.binder.asDriverOnErrorReturn
import app.ui.extensions.overrideTransition
import app.ui.extensions.parseExpirationDate
import app.ui.extensions.lastTwoDigits
import io.card.payment.CreditCard
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import com.selsabex.utils.binding.type.Optional
import app.res.AttrIds
import app.res.DrawableIds
import app.res.StringIds
import app.res.StringIds2
import app.util.SessionExpiryPresenter
import app.injection.CreditCardViewModel

/**
 * Activity for capturing credit card details.
 */
@AndroidEntryPoint
class CreditCardActivity : Hilt_CreditCardActivity(), SessionUtils.SessionTimerUpdateListener {

    /**
     * Created on first access without locking, so it is only safe to touch from the main thread.
     * The factory ignores modelClass and always builds CreditCardViewModel from repository, so
     * only that class may be requested from it.
     */
    val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                CreditCardViewModel(repository) as T
        }).get(CreditCardViewModel::class.java)
    }

    @Inject
    lateinit var sessionExpiryListener: SessionExpiryPresenter
    private lateinit var binding: PaymentFormBinding

    /**
     * Becomes true only after an incoming card has filled the form. applyVaultLockState then keeps
     * the card's own saved flag instead of overwriting it.
     */
    private var cardPrefilled: Boolean = false

    @Suppress("DEPRECATION")
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Every setup call below reads binding, so binding must be assigned before any of them
        // runs.
        binding = DataBindingUtil.setContentView(this, StringIds.creditCardLayout)
        // The enter animation is only set on API 34 and above; older versions get no override
        // here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, AttrIds.enterAnimation, 0)
        }
        setupToolbar()
        // This first call runs before any prefill, while cardPrefilled is still false, so the
        // checkbox is always set to !isLocked.
        applyVaultLockState()
        setupClickListeners()
        bindInputs()

        intent?.let { incoming ->
            if (incoming.hasExtra("credit_card")) {
                // API 33 and above uses the typed lookup. Older versions cast the untyped extra
                // with as?, so a parcel of another type becomes null and nothing is prefilled.
                val card = if (Build.VERSION.SDK_INT >= 33) {
                    incoming.getParcelableExtra("credit_card", com.selsabex.data.model.CreditCard::class.java)
                } else {
                    incoming.getParcelableExtra<Parcelable>("credit_card") as? com.selsabex.data.model.CreditCard
                }
                card?.let { creditCard ->
                    binding.cardField.setText(creditCard.cardHolder)
                    binding.cardNumber.setText(creditCard.cardNumber)
                    // The expiry is written only when lastTwoDigits gives a value. The month is
                    // zero-padded, so month 3 with year suffix "27" becomes "03/27".
                    creditCard.cardExpYear.lastTwoDigits()?.let { year ->
                        binding.expiryDate.setText(String.format("%02d/%s", creditCard.cardExpMonth, year))
                    }
                    binding.cvv.setText(creditCard.cardCvv)
                    binding.secondCardField.setText(creditCard.zipCode)
                    binding.saveCheckBox.isChecked = creditCard.isCardSaved
                    cardPrefilled = true
                    binding.titleText.text = getString(StringIds2.editCardTitle)
                }
            }
        }

        // The second call sees the final cardPrefilled. If the vault is unlocked and a card was
        // prefilled with isCardSaved false, the condition is false and the checkbox stays
        // unchecked. If the vault is locked, the checkbox is unchecked and hidden in every case.
        viewModel.reportViewAddCard()
        applyVaultLockState()
    }

    override fun onResume() {
        super.onResume()
        sessionExpiryListener.setListenerEnabled(true)
    }

    override fun onPause() {
        super.onPause()
        sessionExpiryListener.setListenerEnabled(false)
    }

    private fun bindInputs() {
        // Uppercases the holder name as it is typed.
        binding.cardField.filters = arrayOf<InputFilter>(InputFilter.AllCaps())
        // The raw expiry text is bound as-is to expiryDate. A second stream strips "/" before
        // parsing, so "03/27" reaches parseExpirationDate as "0327".
        val expiryPicker = binding.expiryDate.valueChanges()
        val expiryDate = binding.expiryDate.valueChanges().asObservable()
            .map { expiry -> Optional(expiry.replace("/", "").parseExpirationDate()) }
            .unwrapOptional()

        viewModel.nameOnCard.bindTo(this, binding.cardField.valueChanges())
        viewModel.cardNumber.bindTo(this, binding.cardNumber.valueChanges())
        viewModel.expiryDate.bindTo(this, expiryPicker)
        viewModel.cvv.bindTo(this, binding.cvv.valueChanges())
        viewModel.zipCode.bindTo(this, binding.secondCardField.valueChanges())

        // A card type is emitted only when isValidCardNumber holds at the moment the segments
        // change. Until then displayName keeps its previous value.
        val cardType = binding.cardNumber.selectedSegments().asObservable()
            .filter { binding.cardNumber.isValidCardNumber() }
            .map { binding.cardNumber.getCardType() }
            .asDriver()
        viewModel.displayName.bindTo(this, cardType)

        // first and second are cast to Int. An error in either stream is turned into -1 by
        // asDriverOnErrorReturn.
        val expMonth = expiryDate
            .map { expiry -> expiry.first as Int }
            .asDriverOnErrorReturn(-1)
        val expYear = expiryDate
            .map { expiry -> expiry.second as Int }
            .asDriverOnErrorReturn(-1)
        viewModel.expMonth.bindTo(this, expMonth)
        viewModel.expYear.bindTo(this, expYear)

        // Checkbox changes reach saveCardChecked here, including toggles made through
        // cardContainer.
        viewModel.saveCardChecked.bindTo(this, binding.saveCheckBox.checkedChanges())
        binding.payButton.enabled().bind(this, viewModel.addCreditCardEnabledDriver)

        // Focus control bindings.
        binding.cardNumber.imActionDone().bind(this, viewModel.zipCodeRequestFocusDriver)
        binding.expiryDate.nextFocus().bind(this, viewModel.expDateRequestFocusDriver)
        binding.cvv.nextFocus().bind(this, viewModel.cvvRequestFocusDriver)
        binding.cvv.imActionDone().bind(this, viewModel.cvvClearFocusDriver)
        binding.secondCardField.nextFocus().bind(this, viewModel.zipCodeRequestFocusDriver)

        binding.cvv.maxLength().bind(this, viewModel.cvvInputFiltersDriver)
        binding.nameLabel.visibilityBinding().bind(this, viewModel.clearCreditCardVisibilityDriver)
        binding.cardLabel.visibilityBinding().bind(this, viewModel.creditCardSaveHintVisibilityDriver)

        // Tapping the container flips the checkbox, and that change flows back through
        // checkedChanges.
        binding.cardContainer.setOnClickListener {
            binding.saveCheckBox.isChecked = !binding.saveCheckBox.isChecked
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setTitle("")
        binding.titleText.text = getString(StringIds2.addCardTitle)
        // The close icon finishes the activity and applies the close animation.
        binding.cardIcon.setOnClickListener {
            finish()
            overrideTransition(1, 0, DrawableIds.closeAnimation)
        }
    }

    private fun setupClickListeners() {
        // The name label asks before clearing the form. The card label and the CVV container both
        // leave through the back dispatcher.
        binding.nameLabel.setOnClickListener { confirmClear() }
        binding.cardLabel.setOnClickListener {
            navigateBack()
        }
        binding.cvvContainer.setOnClickListener {
            navigateBack()
        }
        binding.payButton.setOnClickListener {
            submitCard()
        }
        // The card scanner answers request 998, read back in onActivityResult.
        binding.scanButton.setOnClickListener { navigator.startCardIoActivity() }
    }

    fun applyVaultLockState() {
        // A missing extra counts as locked, which hides the save checkbox and unchecks it.
        val isLocked = intent.getBooleanExtra("card_vault_locked", true)
        if (isLocked || !cardPrefilled) binding.saveCheckBox.isChecked = !isLocked
        binding.saveCheckBox.visibility = if (isLocked) View.GONE else View.VISIBLE
    }

    fun submitCard() {
        // An invalid form is reported and the activity stays open.
        if (!isFormValid()) {
            viewModel.reportCreditCardInvalid()
            return
        }

        val resultIntent = Intent()
        viewModel.reportCreditCardAdded()
        // The card goes back under the same "credit_card" key that onPostCreate reads for
        // prefilling.
        resultIntent.putExtra("credit_card", viewModel.toCreditCard())
        navigator.finishWithResultOkAndData(resultIntent, DrawableIds.closeAnimation, DrawableIds.returnAnimation)
    }

    fun navigateBack() {
        onBackPressedDispatcher.onBackPressed()
    }

    fun confirmClear() {
        showClearConfirmation()
    }

    fun showClearConfirmation() {
        // Only a confirmed press clears the five text fields and refocuses the holder field. The
        // save checkbox is left as it is.
        dialogManager.showFancyDialog(
            context = this,
            title = getString(StringIds2.clearCardDialogTitle),
            message = getString(StringIds2.clearCardDialogMessage),
            positiveText = getString(StringIds2.clearCardDialogPositive),
            negativeText = getString(StringIds2.clearCardDialogNegative),
            showNegativeButton = true,
            onPositivePressed = {
                binding.cardField.text?.clear()
                binding.cardNumber.text?.clear()
                binding.cvv.text?.clear()
                binding.expiryDate.text?.clear()
                binding.secondCardField.text?.clear()
                binding.cardField.requestFocus()
            },
        )
    }

    fun isFormValid(): Boolean {
        // All three validate calls run before the && combines them, so every field updates its own
        // validation state even when an earlier one fails.
        val cardNoValid = binding.cardNumber.validate()
        val cvvValid = binding.cvv.validate()
        val expDateValid = binding.expiryDate.validate()
        return cardNoValid && cvvValid && expDateValid
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Needs request 998, a non-null intent and the scan extra; resultCode is not checked. Any
        // other result goes to super.
        if (requestCode == 998 && intent != null && intent.hasExtra("io.card.payment.scanResult")) {
            viewModel.reportCreditCardScanned()

            val scanResult = if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra("io.card.payment.scanResult", CreditCard::class.java)
            } else {
                intent.getParcelableExtra<Parcelable>("io.card.payment.scanResult") as? CreditCard
            }
            binding.cardNumber.setText(scanResult?.cardNumber)
            // Expiry is written only when month and year are both positive. The year is reduced
            // with % 100 and the month is not padded, so month 3 and year 2027 give "3/27".
            if (scanResult != null && scanResult.expiryMonth > 0 && scanResult.expiryYear > 0) {
                val formattedExpiry = String.format("%d/%d", scanResult.expiryMonth, scanResult.expiryYear % 100)
                binding.expiryDate.setText(formattedExpiry)
            } else {
                binding.expiryDate.text?.clear()
            }
            // Holder, CVV and zip are cleared so that values typed earlier do not stay paired with
            // the scanned number.
            binding.cardField.text?.clear()
            binding.cvv.text?.clear()
            binding.secondCardField.text?.clear()
        } else {
            super.onActivityResult(requestCode, resultCode, intent)
        }
    }
}
