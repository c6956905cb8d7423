/*
 * Screen for entering a gift card number and PIN, or for changing the PIN of an existing card,
 * with the result handed back to the caller through setResult. onCreate binds the layout and calls
 * bindViews, which adds the Rx validity stream and a TextWatcher that formats the number.
 * onPostCreate then reads the launch arguments, fills the inputs and switches controls between add
 * and update mode. Save, remove and close all end by calling the back-press callback, which runs
 * finish with a closing transition. The session expiry listener is enabled only between onResume
 * and onPause.
 */
package com.selsabex.ui.addGiftCard

import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import app.databinding.BeldaVexInputBaseBinding
import app.res.AttrIds
import app.res.DrawableIds
import app.res.LayoutIds
import app.res.StringIds2
import app.ui.extensions.overrideTransition
import app.ui.extensions.setBulletedText
import app.util.SessionExpiryPresenter

import com.selsabex.data.model.GiftCard
import com.selsabex.utils.SessionUtils

import androidx.activity.OnBackPressedCallback

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.LazyThreadSafetyMode

import io.reactivex.rxjava3.core.Observable
import com.jakewharton.rxbinding4.widget.textChanges
import app.checkout.CheckoutViewModel

@AndroidEntryPoint
class AddGiftCardActivity : Hilt_AddGiftCardActivity(), SessionUtils.SessionTimerUpdateListener {
    @Inject
    lateinit var sessionExpiryListener: SessionExpiryPresenter
    private lateinit var binding: BeldaVexInputBaseBinding
    /**
     * Built lazily by a factory that calls the CheckoutViewModel constructor directly.
     * LazyThreadSafetyMode.NONE skips locking, so first access is assumed to happen on a single
     * thread.
     */
    private val viewModel: CheckoutViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return CheckoutViewModel() as T
                }
            },
        ).get(CheckoutViewModel::class.java)
    }

    private var giftCard: GiftCard? = null
    private var readOnly: Boolean = false
    private var numberEditable: Boolean = false
    /**
     * Shared between the watcher and formatCardNumber. The paste branch sets it just before
     * replacing the text, so the afterTextChanged call that the replace triggers does not format
     * again. afterTextChanged then resets it to false.
     */
    private var skipFormatting = false

    private val textWatcher: TextWatcher = createTextWatcher()

    private fun createTextWatcher(): TextWatcher {
        return object : TextWatcher {
            var isPasting = false

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                // A change that inserts more than one character at once, such as a paste or a
                // setText, is handled by the paste branch.
                isPasting = count > 1
            }

            override fun afterTextChanged(s: Editable) {
                if (!skipFormatting) {
                    formatCardNumber(s, '-', 4, isPasting)
                }
                skipFormatting = false
            }
        }
    }

    // Inserts the separator after every group of digits, both while typing and on paste.
    private fun formatCardNumber(s: Editable, separator: Char, interval: Int, isPasting: Boolean) {
        // Typing branch with interval 4, so groups are 5 characters including the separator. At
        // "1234-", length 5 ends in '-', so backspacing removes the dangling separator, leaving
        // "1234". At "12345", length 5 ends in a digit, so '-' goes before the last digit, giving
        // "1234-5". These edits re-enter afterTextChanged, but the new length is no longer a
        // multiple of 5, so nothing changes.
        if (!isPasting) {
            if (s.isNotEmpty() && s.length % (interval + 1) == 0 && s.last() == separator) {
                s.delete(s.length - 1, s.length)
            }
            if (s.isNotEmpty() && s.length % (interval + 1) == 0 && s.last().isDigit() && s.split("-").size <= interval) {
                s.insert(s.length - 1, separator.toString())
            }
        } else {
            // Paste branch: all separators are stripped and one is reinserted every interval+1
            // positions. For "1234567890", inserting at 4 gives "1234-567890" and inserting at 9
            // gives "1234-5678-90". At i = 14 the index is past the length, so the loop stops.
            val newText = StringBuilder(s.toString().replace(separator.toString(), ""))
            var i = interval
            while (i < newText.toString().length && newText.split("-").size <= interval) {
                newText.insert(i, separator.toString())
                i += interval + 1
            }
            skipFormatting = true
            s.replace(0, s.length, newText)
        }
    }

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }
    private val args by lazy {
        AddGiftCardArgs.fromIntent(intent)
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish so the closing animation applies to this exit.
        overrideTransition(
            this,
            1,
            DrawableIds.closeEnterAnimation,
            DrawableIds.closeExitAnimation,
        )
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutIds.beldaVexInputBase)
        // On API 34 and above, the open transition is set through overrideActivityTransition.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                OVERRIDE_TRANSITION_OPEN,
                AttrIds.openEnterAnimation,
                0,
            )
        }
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        bindViews()
    }

    override fun onPause() {
        super.onPause()
        sessionExpiryListener.setListenerEnabled(false)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // By this point onCreate has attached the watcher and the Rx streams. So the setText calls
        // below are reformatted by the paste branch, because count is greater than 1, and they
        // also update form validity.
        giftCard = args.giftCard
        // Update-PIN mode. The number field is dimmed and disabled, the remove button shows, and
        // the title and confirm text switch to their update strings.
        readOnly = args.isUpdatingPin
        numberEditable = args.isAdding
        if (giftCard != null) {
            binding.firstInput.setText(giftCard?.cardNumber)
            binding.firstInput.alpha = if (readOnly) 0.5f else 1.0f
            binding.firstInput.isEnabled = !readOnly
            binding.secondInput.setText(giftCard?.cardPin)
            binding.negativeButton.visibility = if (readOnly) View.VISIBLE else View.GONE
            binding.confirmButton.text =
                getString(if (readOnly) StringIds2.updateButtonText else StringIds2.addButtonText)
            binding.rootLayout.visibility = if (readOnly) View.VISIBLE else View.GONE
            binding.labelOne.alpha = 1.0f
            binding.labelOne.visibility = if (readOnly) View.GONE else View.VISIBLE
        }

        setupToolbar()
    }

    override fun onResume() {
        super.onResume()
        sessionExpiryListener.setListenerEnabled(true)
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.titleText.text =
            getString(if (!readOnly) StringIds2.addGiftCardTitle else StringIds2.updateGiftCardTitle)
        binding.backButton.setOnClickListener { onCloseClicked(it) }
    }

    private fun observeFormValidity() {
        // The length counts the separators the watcher inserts. In readOnly mode the number always
        // counts as valid. doOnNext runs before distinctUntilChanged, so focus jumps to the PIN on
        // every valid emission, not only on the first one.
        val cardIsValid = binding.firstInput.textChanges()
            .map {
                (it.isNotEmpty() && it.length >= 23) || readOnly
            }
            .doOnNext {
                if (it) {
                    binding.secondInput.requestFocus()
                }
            }
            .distinctUntilChanged()
        // The PIN is valid at four or more characters. When it becomes valid while focused, focus
        // moves to inputText and the keyboard is hidden.
        val pinIsValid = binding.secondInput.textChanges()
            .map {
                (it.isNotEmpty() && it.length >= 4)
            }
            .doOnNext {
                if (it) {
                    if (binding.secondInput.isFocused) {
                        binding.inputText.requestFocus()
                    }
                    uiUtils.hideKeyboard()
                }
            }.distinctUntilChanged()
        // combineLatest emits only after both streams have emitted, which RxBinding's textChanges
        // does at subscription time. The confirm button is enabled only while both the number and
        // the PIN are valid.
        Observable.combineLatest(
            listOf(
                cardIsValid,
                pinIsValid,
            ),
        ) {
            return@combineLatest it[0] as Boolean && it[1] as Boolean
        }
            .subscribe {
                if (it) {
                    binding.labelOne.animate().alpha(1f).setDuration(250).start()
                }
                binding.confirmButton.isEnabled = it
            }.let { disposables.add(it) }
    }

    private fun bindViews() {
        binding.run {
            labelTwo.setBulletedText(getString(StringIds2.giftCardRequiresCreditCard))
            labelThree.setBulletedText(getString(StringIds2.giftCardLimitation))
            labelFour.setBulletedText(getString(StringIds2.giftCardWillNotBeSaved))
        }
        observeFormValidity()

        binding.negativeButton.setOnClickListener(this::onRemoveClicked)
        binding.firstInput.addTextChangedListener(textWatcher)
        binding.labelOne.setOnClickListener(this::showClearDialog)
        binding.confirmButton.setOnClickListener(this::onSaveClicked)
    }
    private fun onSaveClicked(view: View) {
        // When readOnly is set and numberEditable is not, the result carries a null number. The
        // payment, line item and masked number are copied from the incoming card, and are null
        // when none was passed.
        val newGiftCard = GiftCard(
            if (readOnly && !numberEditable) {
                null
            } else {
                binding.firstInput.text.toString()
            },
            binding.secondInput.text.toString(),
            giftCard?.paymentId,
            giftCard?.lineItemId,
            giftCard?.maskedCardNumber,
        )
        val data = Intent()
        data.putExtra("gift_card_key", newGiftCard)
        setResult(RESULT_OK, data)
        // Routing through the callback makes save leave the screen the same way as the back
        // gesture.
        backPressedCallback.handleOnBackPressed()
    }

    private fun onRemoveClicked(view: View) {
        val data = Intent()
        // The original card is returned under a separate key, so the caller can tell a removal
        // from a save. The !! throws if no card was passed in the arguments.
        data.putExtra("removed_gift_card_key", giftCard!!)
        setResult(RESULT_OK, data)
        backPressedCallback.handleOnBackPressed()
    }

    private fun onCloseClicked(view: View) {
        backPressedCallback.handleOnBackPressed()
    }

    private fun showClearDialog(view: View) {
        // Clearing happens only after the user confirms the dialog, which calls clearFields.
        uiUtils.showTitledAlert(messageRes = StringIds2.clearGiftCardMessage, listener = ::clearFields)
    }

    /**
     * Emptying both inputs sends new values through textChanges, which disables the confirm
     * button, while labelOne fades out.
     */
    private fun clearFields(dialog: DialogInterface, which: Int) {
        binding.run {
            firstInput.setText("")
            secondInput.setText("")
            labelOne.animate().alpha(0f).setDuration(250).start()
        }
    }

    companion object;
}
