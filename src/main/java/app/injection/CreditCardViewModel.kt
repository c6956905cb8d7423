/*
 * Backs an add-credit-card form by turning its LiveData fields into Rx streams that drive button
 * state, visibility, focus moves and the CVV length limit, and by reading the same fields back
 * into a CreditCard on save. setupValidation runs once from init and wires every driver. It joins
 * five per-field checks into one validity stream. It also watches the card number, expiry and CVV
 * lengths to move focus forward as each field fills. The required CVV length comes from the card
 * number's length and feeds both the CVV focus logic and the CVV input filter. The report methods
 * forward user events to the repository.
 */
package app.injection

import android.text.InputFilter
import androidx.lifecycle.MutableLiveData
import com.selsabex.utils.binding.binder.Driver
import com.selsabex.utils.binding.binder.driveNext
import com.selsabex.utils.binding.livedata.toObservable
import app.ui.LifecycleViewModel
import com.selsabex.data.model.CreditCard
import com.selsabex.data.repository.Repository
import com.selsabex.utils.binding.type.Visibility
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import javax.inject.Inject
import io.reactivex.rxjava3.core.Observable

@HiltViewModel
class CreditCardViewModel @Inject constructor(val repository: Repository) : LifecycleViewModel() {
    val nameOnCard = MutableLiveData<String>()
    val expiryDate = MutableLiveData<String>()
    val cardNumber = MutableLiveData<String>()
    val cvv = MutableLiveData<String>()

    val zipCode = MutableLiveData<String>()
    val displayName = MutableLiveData<String>()
    val saveCardChecked = MutableLiveData<Boolean>()

    /**
     * expMonth and expYear are never written or validated in this class; only toCreditCard reads
     * them, falling back to 0 when unset.
     */
    val expMonth = MutableLiveData<Int>()
    val expYear = MutableLiveData<Int>()

    /**
     * Kotlin runs initializers in textual order, so this block must stay below the LiveData
     * declarations, or setupValidation would read uninitialized fields.
     */
    init {
        setupValidation()
    }

    /*
    Input validation.
     */

    lateinit var addCreditCardEnabledDriver: Driver<Boolean>
    lateinit var clearCreditCardVisibilityDriver: Driver<Visibility>
    lateinit var expDateRequestFocusDriver: Driver<Unit>
    lateinit var cardNumberClearFocusDriver: Driver<Unit>
    lateinit var cvvInputFiltersDriver: Driver<Array<InputFilter>>
    lateinit var expDateCompleteDriver: Driver<Unit>
    lateinit var cvvRequestFocusDriver: Driver<Unit>
    lateinit var zipCodeRequestFocusDriver: Driver<Unit>
    lateinit var cvvClearFocusDriver: Driver<Unit>
    lateinit var creditCardSaveHintVisibilityDriver: Driver<Visibility>

    fun setupValidation() {
        // Standard Checks

        val nameOnCardIsValid = nameOnCard.toObservable().map(NotEmptyCheck)
        val cardNumberIsValid = cardNumber.toObservable().map(CardNumberLengthCheck)
        val expIsValid = expiryDate.toObservable().map(ZipCodeLengthCheck)
        val cvvIsValid = cvv.toObservable().map(CvvLengthCheck)
        val zipIsValid = zipCode.toObservable().map(ExpDateValidCheck)

        // combineLatest emits nothing until each of the five checks has produced a value, then
        // re-evaluates all five whenever any one changes.
        val isValid =
            Observable.combineLatest(
                listOf(
                    nameOnCardIsValid,
                    cardNumberIsValid,
                    expIsValid,
                    cvvIsValid,
                    zipIsValid
                ), AllValidCombiner
            )

        // Credit Card Events

        val cardNumberComplete =
            cardNumber.toObservable()
                .filter(FullCardNumberPredicate)
                .map(StringToUnit)
                .driveNext(Unit)

        // An expiry value of 5 or more characters counts as complete, e.g. "12/27", and every
        // keystroke past that emits again.
        val expDateComplete =
            expiryDate.toObservable()
                .filter(ExpDateLengthPredicate)
                .map(ExpDateToUnit)
                .driveNext(Unit)

        // Including cvv as a source means the required length is re-emitted on each CVV keystroke,
        // not only when the card number changes.
        val cvvLength =
            Observable.combineLatest(
                listOf(
                    cvv.toObservable(), cardNumber.toObservable()
                ), CvvLengthSelector
            )


        // The pair carries the current CVV text and its required length, so completion is judged
        // against the length in force for the card typed so far.
        val cvvComplete =
            Observable.combineLatest(
                listOf(cvv.toObservable(), cvvLength), ToPairMapper
            )
                .filter(PairLengthPredicate)
                .map(PairToUnit)
                .driveNext(Unit)

        // Forward Events

        expDateCompleteDriver = expDateComplete
        // One expiry-complete stream feeds two drivers, so finishing the expiry both signals
        // completion and moves focus to the CVV field.
        cvvRequestFocusDriver = expDateComplete
        cardNumberClearFocusDriver = cardNumberComplete
        expDateRequestFocusDriver = cardNumberComplete

        // Each change in required CVV length replaces the CVV field's filters with a single
        // LengthFilter of that size.
        cvvInputFiltersDriver = cvvLength.map(LengthFilterMapper).driveNext(arrayOf())

        cvvClearFocusDriver = cvvComplete
        zipCodeRequestFocusDriver = cvvComplete

        // UI Events

        addCreditCardEnabledDriver = isValid.driveNext(false)

        // The clear control becomes visible only while all five checks pass.
        clearCreditCardVisibilityDriver = isValid.map(ValidToVisibility).driveNext(Visibility.GONE)
        creditCardSaveHintVisibilityDriver = saveCardChecked.toObservable().map(BoolToVisibility).driveNext(Visibility.GONE)
    }

    /*
    Event reporting.
     */

    fun reportCreditCardAdded() {
        repository.creditCardAdded()
    }

    fun reportCreditCardInvalid() {
        repository.creditCardInvalid()
    }

    fun reportCreditCardScanned() {
        repository.creditCardScanned()
    }

    fun reportViewAddCard() {
        repository.viewAddCard()
    }

    fun toCreditCard(): CreditCard {
        val ccName = displayName.value ?: ""
        // Spaces from the formatted display are stripped, e.g. "1234 5678 9012 3456" becomes
        // "1234567890123456", and null fields fall back to empty values so construction cannot
        // fail on unset input.
        val ccNumber = cardNumber.value?.replace(" ", "") ?: ""
        val ccOwner = nameOnCard.value ?: ""
        val ccCVV = cvv.value ?: ""
        val ccMonth = expMonth.value ?: 0
        val ccYear = expYear.value ?: 0
        val ccZip = zipCode.value ?: ""
        val cardSave = saveCardChecked.value ?: false

        return CreditCard(ccName, ccNumber, ccOwner, ccCVV, ccMonth, ccYear, ccZip, cardSave)
    }

    /*
     Input validation functions.
     */

    private object NotEmptyCheck : Function<String, Boolean> {
        override fun apply(value: String): Boolean {
            return value.isNotEmpty()
        }
    }

    private object CardNumberLengthCheck : Function<String, Boolean> {
        override fun apply(value: String): Boolean {
            return value.isNotEmpty() && value.length >= 16
        }
    }

    private object ZipCodeLengthCheck : Function<String, Boolean> {
        override fun apply(value: String): Boolean {
            return value.isNotEmpty() && value.length == 5
        }
    }

    private object CvvLengthCheck : Function<String, Boolean> {
        override fun apply(value: String): Boolean {
            return value.isNotEmpty() && value.length >= 3
        }
    }

    private object ExpDateValidCheck : Function<String, Boolean> {
        override fun apply(value: String): Boolean {
            return value.isNotEmpty() && value.length >= 5
        }
    }

    /**
     * Indices follow the order of the list passed to combineLatest, so reordering that list
     * changes which check each cast reads.
     */
    private object AllValidCombiner : Function<Array<Any?>, Boolean> {
        override fun apply(values: Array<Any?>): Boolean {
            return values[0] as Boolean && values[1] as
                    Boolean && values[2] as Boolean && values[3] as Boolean && values[4] as Boolean
        }
    }

    private object ValidToVisibility : Function<Boolean, Visibility> {
        override fun apply(valid: Boolean): Visibility {
            return if (valid) Visibility.VISIBLE else Visibility.GONE
        }
    }

    private object BoolToVisibility : Function<Boolean, Visibility> {
        override fun apply(value: Boolean): Visibility {
            return if (value) Visibility.VISIBLE else Visibility.GONE
        }
    }

    /*
     CreditCardAdd Event functions.
     */

    private object FullCardNumberPredicate : Predicate<String> {
        /**
         * 19 characters is 16 digits plus 3 separating spaces in the formatted number.
         */
        override fun test(value: String): Boolean {
            return value.length >= 19
        }
    }

    private object StringToUnit : Function<String, Unit> {
        /**
         * Only the fact that the event fired matters, so the value is discarded to Unit.
         */
        override fun apply(value: String) {

        }
    }

    private object ExpDateLengthPredicate : Predicate<String> {
        override fun test(value: String): Boolean {
            return value.length >= 5
        }
    }

    private object ExpDateToUnit : Function<String, Unit> {
        override fun apply(value: String) {

        }
    }

    // A full-length (formatted) card number takes a 3-digit CVV, shorter ones take 4.
    private object CvvLengthSelector : Function<Array<Any>, Int> {
        /**
         * values[0] (the CVV) is ignored. A 19-character number yields 3, and a 17-character one
         * yields 4.
         */
        override fun apply(values: Array<Any>): Int {
            val cardLength = values[1] as String

            return if (cardLength.length >= 19) {
                3
            } else {
                4
            }
        }
    }

    private object LengthFilterMapper : Function<Int, Array<InputFilter>> {
        /**
         * The filter caps typing at the required length, e.g. 4 characters for a shorter card
         * number.
         */
        override fun apply(length: Int): Array<InputFilter> {
            return arrayOf(InputFilter.LengthFilter(length))
        }
    }

    private object PairLengthPredicate : Predicate<Pair<String, Int>> {
        override fun test(pair: Pair<String, Int>): Boolean {
            // With a required length of 3, "12" is filtered out while "123" passes and fires the
            // CVV-complete event.
            return pair.first.length >= pair.second
        }
    }

    private object PairToUnit : Function<Pair<String, Int>, Unit> {
        override fun apply(type: Pair<String, Int>) {

        }
    }

    private object ToPairMapper : Function<Array<Any>, Pair<String, Int>> {
        /**
         * Casts rely on the source order in cvvComplete: CVV text first, required length second.
         */
        override fun apply(values: Array<Any>): Pair<String, Int> {
            return Pair(values[0] as String, values[1] as Int)
        }
    }

}
