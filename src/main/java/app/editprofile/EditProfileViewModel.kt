package app.editprofile

import app.res.DimenIds
import app.res.StringIds
import Rb.A_2
import Rb.x_2
import util.Optional
import com.selsabex.data.model.BirthDate
import com.selsabex.data.model.response.LoyaltyMember
import com.selsabex.data.model.response.Preference
import com.selsabex.data.model.response.ProfileInfo
import com.selsabex.utils.binding.type.Visibility
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate

class EditProfileViewModel(
    private val stringProvider: StringProvider
) {

    private val sortMarketPreferences = Function<ProfileInfo, List<Preference>> {
        // sortedBy returns a new list and is stable, so preferences with equal names keep their
        // original order.
        it.marketPreferences.sortedBy { preference -> preference.name }
    }

    private val invalidInputPadding = Function<Boolean, Int> { valid ->
        if (!valid) stringProvider.getDimenPixelSize(DimenIds.invalidInputPadding) else 0
    }

    private val errorAbsent = Function<Optional<String>, Boolean> { it.value == null }

    private val errorCleared = Function<Optional<String>, Boolean> { it.value == null }

    private val isVisible = Function<Visibility, Boolean> { it == Visibility.VISIBLE }

    private val errorEmpty = Function<Optional<String>, Boolean> { it.value == null }

    /**
     * Any error is turned into hiding the view instead of ending the stream with an error.
     */
    private val invisibleOnError = Function<Throwable, Visibility> { Visibility.INVISIBLE }

    private val isTrue = Predicate<Boolean> { it }

    private val invisibleOnValue = Function<Boolean, Visibility> { Visibility.INVISIBLE }

    /**
     * A missing phone number becomes an empty string, so the text is never null.
     */
    private val mobilePhone = Function<LoyaltyMember, String> { it.mobilePhone ?: "" }

    // it[0]: flag, it[1]: current input text
    private val inputPadding = Function<Array<Any>, Int> {
        // The casts depend on the order of the combined sources, and swapping them throws
        // ClassCastException.
        val flag = it[0] as Boolean
        val text = it[1] as String
        // Padding stays expanded while the flag is set or any text is entered, and collapses only
        // when both are false or empty.
        if (flag || text.isNotEmpty()) stringProvider.getDimenPixelSize(DimenIds.expandedPadding)
        else stringProvider.getDimenPixelSize(DimenIds.collapsedPadding)
    }

    private val ignoreUnit = Function<Unit, Unit> { }

    private val hiddenWhileExecuting = Function<Boolean, Visibility> { executing ->
        if (executing) Visibility.GONE else Visibility.VISIBLE
    }

    private val visibleWhileExecuting = Function<Boolean, Visibility> { executing ->
        if (executing) Visibility.VISIBLE else Visibility.GONE
    }

    private val saveButtonAlpha = Function<Array<Any>, Float> {
        val first = it[0] as Boolean
        val second = it[1] as Boolean
        // Full opacity needs both conditions; either one failing dims the button to half.
        if (first && second) 1.0f else 0.5f
    }

    private val bothTrue = Function<Array<Any>, Boolean> {
        val first = it[0] as Boolean
        val second = it[1] as Boolean
        first && second
    }

    private val noValueVisibility = Function<Optional<String>, Visibility> {
        if (it.value == null) Visibility.VISIBLE else Visibility.GONE
    }

    private val emptyValueVisibility = Function<Optional<String>, Visibility> {
        if (it.value == null) Visibility.VISIBLE else Visibility.GONE
    }

    private val isFalse = Predicate<Boolean> { !it }

    private val ignoreBoolean = Function<Boolean, Unit> { }

    private val ignoreError = Function<Throwable, Unit> { }

    /**
     * The key is fixed, whatever value is emitted.
     */
    private val birthDateKey = Function<Optional<String>, String> { "birth_date" }

    private val genderKey = Function<Optional<String>, String> { "gender" }

    private val marketKey = Function<Optional<String>, String> { "market" }

    private val alwaysTrue = Function<Unit, Boolean> { true }

    private val discardResult = Function<Unit, Unit> { }

    private val memberBirthDate = Function<LoyaltyMember, Optional<String>> { Optional(it.birthDate) }

    private val discardResponse = Function<Unit, Unit> { }

    // Reformats the stored date with '/' separators
    private val formatBirthDate = Function<Optional<String>, Optional<String>> {
        val date = it.value
        if (date != null) {
            val formatted = x_2.J(A_2.U0(date, "-", null, 2, null), "-", "/", false, 4, null)
            Optional(formatted)
        } else {
            // A missing date stays absent rather than becoming an empty string, so checks on value
            // == null still see no date.
            Optional(null)
        }
    }

    private val discardOutcome = Function<Unit, Unit> { }

    private val memberEmail = Function<LoyaltyMember, Optional<String>> { Optional(it.emailAddress) }

    private val discardCompletion = Function<Unit, Unit> { }

    private val birthDateText = Function<BirthDate, Optional<String>> {
        // The parts are joined as they are, with no padding; month "03", day "07" and year "1990"
        // give "03/07/1990".
        Optional(it.month + "/" + it.day + "/" + it.year)
    }

    private val discardSignal = Function<Unit, Unit> { }

    private val birthDateEntryVisibility = Function<LoyaltyMember, Visibility> {
        // This is the opposite of birthDateDisplayVisibility: entry is shown only when no birth
        // date is stored.
        if (it.birthDate == null) Visibility.VISIBLE else Visibility.GONE
    }

    private val discardEvent = Function<Unit, Unit> { }

    private val missingValueVisibility = Function<Optional<String>, Visibility> {
        if (it.value == null) Visibility.VISIBLE else Visibility.GONE
    }

    // True only when every combined value is true
    private val allTrue = Function<Array<Any>, Boolean> {
        // Every element must be a Boolean, and an empty array makes reduce throw, so at least one
        // source has to be combined. For example, [true, false, true] gives false.
        it.map { value -> value as Boolean }.reduce { acc, value -> acc && value }
    }

    private val birthDateDisplayVisibility = Function<LoyaltyMember, Visibility> {
        if (it.birthDate == null) Visibility.GONE else Visibility.VISIBLE
    }

    private val valuePresent = Function<Optional<String>, Boolean> { it.value != null }

    private val currentEmail = Function<LoyaltyMember, Optional<String>> { Optional(it.emailAddress) }

    private val absentValueVisibility = Function<Optional<String>, Visibility> {
        if (it.value == null) Visibility.VISIBLE else Visibility.GONE
    }

    private val isNotEmptyText = Function<String, Boolean> { it.isNotEmpty() }

    // it[0]: skip validation, it[1]: email input
    private val emailError = Function<Array<Any>, Optional<String>> {
        val skip = it[0] as Boolean
        val email = it[1] as String
        // Skipping takes priority: the email is not checked at all and no error is produced, even
        // for invalid input.
        if (skip) Optional()
        else if (stringProvider.isValidEmail(email)) Optional()
        else Optional(stringProvider.getString(StringIds.invalidEmail))
    }

    private val hasText = Function<String, Boolean> { it.isNotEmpty() }

    private val initialEmail = Function<LoyaltyMember, Optional<String>> { Optional(it.emailAddress) }

    private val valueSet = Function<Optional<String>, Boolean> { it.value != null }
}
