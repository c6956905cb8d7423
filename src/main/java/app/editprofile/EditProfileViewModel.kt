/*
 * Runs an edit-profile screen: it loads profile options and the loyalty member through two
 * interactions, turns their results into view-facing drivers, and mirrors user input back into
 * MutableLiveData fields. Most drivers are lazy Observable chains built on loyaltyMember() and
 * profileInfo(), and bindStreams pushes several of them into the state fields at construction.
 * Validity and change streams combine those fields to enable saving, and saveProfile reads the
 * current field values to build a LoyaltyMemberUpdateRequest. Nothing loads until fetchProfileData
 * starts both interactions, and the load drivers wait for both of them. Along the way, screen
 * views, selections, saves and errors are logged through the repository, and account deletion and
 * sign-out run through their own interactions.
 */
package app.editprofile

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import app.res.ColorIds
import app.res.DimenIds
import app.res.StringIds
import app.res.StringIds2
import app.ui.LifecycleViewModel
import app.ui.extensions.ObservableKt
import app.ui.extensions.StringExtensionsKt
import com.selsabex.utils.binding.binder.ObservableConverter
import com.selsabex.utils.binding.binder.StateBinder
import com.selsabex.data.interactions.ClearLocalUserLoginDataInteraction
import com.selsabex.data.interactions.GetLoyaltyMemberInteraction
import com.selsabex.data.interactions.GetProfileInfoInteraction
import com.selsabex.data.interactions.SignOutInteraction
import com.selsabex.data.interactions.UpdateLoyaltyMemberInteraction
import com.selsabex.data.model.BirthDate
import com.selsabex.data.model.IsCheckedModel
import com.selsabex.data.model.analytics.AlamoAnalytic
import com.selsabex.data.model.body.DeleteAccountPayload
import com.selsabex.data.model.request.LoyaltyMemberUpdateRequest
import com.selsabex.data.model.response.LoyaltyGenre
import com.selsabex.data.model.response.LoyaltyMember
import com.selsabex.data.model.response.Preference
import com.selsabex.data.model.response.PreferenceType
import com.selsabex.data.model.response.ProfileInfo
import com.selsabex.data.repository.Repository
import com.selsabex.utils.binding.type.Visibility
import dagger.hilt.android.lifecycle.HiltViewModel
import com.selsabex.utils.binding.binder.BindingUtils
import com.selsabex.utils.binding.binder.Driver
import com.selsabex.data.Interaction
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import javax.inject.Inject
import com.selsabex.utils.binding.type.Optional
import com.selsabex.utils.binding.livedata.LiveDataObservables

/**
 * The context is used only to take its Resources into R in the second init block; all other work
 * goes through the injected interactions and the repository.
 */
@HiltViewModel
class EditProfileViewModel @Inject constructor(
    private val getProfileInfoInteraction: GetProfileInfoInteraction,
    private val getLoyaltyMemberInteraction: GetLoyaltyMemberInteraction,
    private val updateLoyaltyMemberInteraction: UpdateLoyaltyMemberInteraction,
    private val signOutInteraction: SignOutInteraction,
    private val clearLocalUserLoginDataInteraction: ClearLocalUserLoginDataInteraction,
    private val repository: Repository,
    context: Context
) : LifecycleViewModel() {

    /**
     * The plain name, mobile and newsletter fields hold values fed in from the member drivers in
     * bindStreams, and the view may overwrite them; saveProfile reads them as they stand at the
     * time of the tap.
     */
    val firstNameState = MutableLiveData<String>()
    val lastNameState = MutableLiveData<String>()
    val mobileState = MutableLiveData<String>()
    /**
     * The birth date the user picks. bindStreams merges it with the member's stored date into
     * birthDateState, and observeEvents logs each change as a selection event.
     */
    val birthDateSelectionState = MutableLiveData<Optional<String>>()
    val firstNameEditState = MutableLiveData<String>()
    val lastNameEditState = MutableLiveData<String>()
    val mobileEditState = MutableLiveData<String>()
    val birthDateEditState = MutableLiveData<String>()
    /**
     * These three Unit fields matter only in that they emit; formChanges treats any emission as an
     * edit.
     */
    val newsletterEditState = MutableLiveData<Unit>()
    val genreEditState = MutableLiveData<Unit>()
    val interestEditState = MutableLiveData<Unit>()
    /**
     * Only the fact that an Int arrives is used (formChanges maps it to Unit); the chosen position
     * itself comes from marketIndexState and genderIndexState.
     */
    val marketEditState = MutableLiveData<Int>()
    val genderEditState = MutableLiveData<Int>()
    val newsletterState = MutableLiveData<Boolean>()
    val firstNameFocusState = MutableLiveData<Boolean>()
    val lastNameFocusState = MutableLiveData<Boolean>()
    val birthDateFocusState = MutableLiveData<Boolean>()
    val mobileFocusState = MutableLiveData<Boolean>()
    val emailFocusState = MutableLiveData<Boolean>()
    val emailState = MutableLiveData<Optional<String>>()
    /**
     * Holds a position in the name-sorted market list. selectedMarketPreference reads
     * preferences[index] directly, so a stored index must lie between 0 and the list size minus
     * one.
     */
    val marketIndexState = MutableLiveData<Optional<Int>>()
    val genderIndexState = MutableLiveData<Optional<Int>>()
    /**
     * Holds whichever arrived last, the member's stored date or a picked one; an Optional with no
     * value means neither gave a date, and formValidity then fails.
     */
    private val birthDateState = MutableLiveData<Optional<String>>()
    /**
     * formValidity requires a value here, and saveProfile sends its id or -1; the gender field
     * below is only added to the preference strings when present.
     */
    private val marketPreferenceState = MutableLiveData<Optional<Preference>>()
    private val genderPreferenceState = MutableLiveData<Optional<Preference>>()
    /**
     * Checked-state lists for the genre and interest pickers; the update methods below replace
     * single entries by model id.
     */
    private val genreState = MutableLiveData<List<IsCheckedModel<LoyaltyGenre>>>()
    private val preferenceState = MutableLiveData<List<IsCheckedModel<Preference>>>()
    /**
     * Kept as an Optional so saveProfile can read the zip code and the preference types it passes
     * through unchanged, even when no member has loaded.
     */
    private val loyaltyMemberState = MutableLiveData<Optional<LoyaltyMember>>()

    /**
     * A single interaction instance, so the result, error and executing drivers below all observe
     * the same deletion requests.
     */
    val deleteAccountRequest: Interaction<DeleteAccountPayload, Unit> by lazy {
        Interaction { payload -> requestAccountDeletionObservable(payload) }
    }

    val deleteAccountResultObservable: Observable<Unit> by lazy {
        ObservableConverter.unwrap(LiveDataObservables.fromInteraction(deleteAccountRequest))
    }

    /**
     * map { } drops whatever the repository returns, leaving only the fact of success, and
     * toObservable turns the repository's result into the Observable the interaction expects.
     */
    private fun requestAccountDeletionObservable(payload: DeleteAccountPayload): Observable<Unit> =
        repository.requestAccountDeletion(payload).map { }.toObservable()

    /**
     * The driver hands on only the deletion errors that happen; the Throwable stands for the type.
     */
    val errorVisibility: Driver<Throwable> by lazy {
        BindingUtils.toDriver(
            deleteAccountRequest.error,
            Throwable()
        )
    }

    /**
     * Same mapping as deleteProgressVisibility; the two differ only in the second argument handed
     * to toDriver, VISIBLE here and GONE there.
     */
    val executingVisibility: Driver<Visibility> by lazy {
        BindingUtils.toDriver(
            deleteAccountRequest.executing
                .map { executing -> if (executing) Visibility.VISIBLE else Visibility.GONE },
            Visibility.VISIBLE
        )
    }

    val deleteProgressVisibility: Driver<Visibility> by lazy {
        BindingUtils.toDriver(
            deleteAccountRequest.executing
                .map { executing -> if (executing) Visibility.VISIBLE else Visibility.GONE },
            Visibility.GONE
        )
    }

    /**
     * Shows progress while either load runs; both must be idle for INVISIBLE. Example: profile
     * info done, loyalty member still loading, gives VISIBLE.
     */
    val progressInvisibility: Driver<Visibility> by lazy {
        BindingUtils.toDriver(
            Observable.combineLatest(
                getProfileInfoInteraction.executing,
                getLoyaltyMemberInteraction.executing,
                { getProfileExecuting: Boolean, getLoyaltyMemberExecuting: Boolean ->
                    if (!getProfileExecuting && !getLoyaltyMemberExecuting) Visibility.INVISIBLE
                    else Visibility.VISIBLE
                }),
            Visibility.INVISIBLE
        )
    }

    /**
     * The inverse of the progress mapping: the view bound to this is GONE while an update request
     * runs and VISIBLE otherwise.
     */
    val updateExecutingGone: Driver<Visibility> by lazy {
        BindingUtils.toDriver(
            updateLoyaltyMemberInteraction.executing
                .map { executing -> if (executing) Visibility.GONE else Visibility.VISIBLE },
            Visibility.GONE
        )
    }

    /**
     * skip(2) drops the first two newsletter values, whatever they are, so only a later false
     * emits; for example, a sequence of true, false, false gives a single emission, on the third
     * value.
     */
    val newsletterUnchecked: Driver<Unit> by lazy {
        BindingUtils.toDriver(
            LiveDataObservables.fromLiveData(newsletterState)
                .skip(2L)
                .filter { checked -> !checked }
                .map { },
            Unit
        )
    }

    val saveError: Driver<Unit> by lazy {
        BindingUtils.toDriver(updateLoyaltyMemberInteraction.error.map { }, Unit)
    }

    /**
     * combineLatest waits until both sources have emitted once; formChanges starts with false, so
     * the alpha depends first on formValidity. Example: a valid form with no edits gives values
     * [true, false] and an alpha of 0.5.
     */
    val enabledAlpha: Driver<Float> by lazy {
        BindingUtils.toDriver(
            Observable.combineLatest(
                listOf(formValidity(), formChanges())
            ) { values ->
                var result = 1.0f
                if (!values.all { it as Boolean }) result = 0.5f
                result
            },
            1.0f
        )
    }

    /**
     * Same condition as enabledAlpha, given as a Boolean: saving needs a valid form and at least
     * one edit.
     */
    val formEnabled: Driver<Boolean> by lazy {
        BindingUtils.toDriver(
            Observable.combineLatest(
                listOf(formValidity(), formChanges())
            ) { values -> values.all { it as Boolean } },
            false
        )
    }

    /**
     * contentVisibility() builds a new chain on each call, so this field and actionsVisibility are
     * separate drivers that follow the same rules.
     */
    val formContentVisibility: Driver<Visibility> by lazy { contentVisibility() }

    val loadingIndicatorVisibility: Driver<Visibility> by lazy { loadingVisibility() }

    val emailText: Driver<String> by lazy {
        BindingUtils.toUninitializedDriver(
            ObservableConverter.unwrap(LiveDataObservables.fromLiveData(emailState))
        )
    }

    /**
     * Together with emailLabelVisibility this shows exactly one of the two email views: the
     * editable field when the member's email is null or empty, the read-only label otherwise.
     */
    val emailEditVisibility: Driver<Visibility> by lazy {
        BindingUtils.toDriver(
            loyaltyMember()
                .map { it.email.isNullOrEmpty() }
                .map { missing -> if (missing) Visibility.VISIBLE else Visibility.GONE },
            Visibility.VISIBLE
        )
    }

    val emailLabelVisibility: Driver<Visibility> by lazy {
        BindingUtils.toDriver(
            loyaltyMember()
                .map { it.email.isNullOrEmpty() }
                .map { missing -> if (missing) Visibility.GONE else Visibility.VISIBLE },
            Visibility.GONE
        )
    }

    /**
     * orEmpty keeps a missing name from reaching the view as null; the result is also fed into
     * firstNameState in bindStreams.
     */
    val firstName: Driver<String> by lazy {
        BindingUtils.toUninitializedDriver(loyaltyMember().map { it.firstName.orEmpty() })
    }

    val lastName: Driver<String> by lazy {
        BindingUtils.toUninitializedDriver(loyaltyMember().map { it.lastName.orEmpty() })
    }

    val interests: Driver<List<IsCheckedModel<Preference>>> by lazy {
        BindingUtils.toDriver(interestModels(), emptyList())
    }

    val genres: Driver<List<IsCheckedModel<LoyaltyGenre>>> by lazy {
        BindingUtils.toDriver(genreModels(), emptyList())
    }

    val marketPreferenceOptions: Driver<List<Preference>> by lazy {
        BindingUtils.toDriver(marketPreferences(), emptyList())
    }

    val genderPreferenceOptions: Driver<List<Preference>> by lazy {
        BindingUtils.toDriver(genderPreferences(), emptyList())
    }

    /**
     * zip pairs the nth member emission with the nth market list, then finds the member's market
     * by name. Example: sorted names [A, B, C] with member market B give 1; an unknown or null
     * market gives indexOfFirst of -1, which falls back to 0.
     */
    val selectedMarketIndex: Driver<Int> by lazy {
        BindingUtils.toDriver(
            Observable.zip(
                loyaltyMember().map { Optional(it.marketPreference) },
                marketPreferences(),
                { selectedPreference: Optional<String>, preferencesList: List<Preference> ->
                    val index = preferencesList.indexOfFirst { it.name == selectedPreference.value }
                    if (index != -1) index else 0
                }),
            0
        )
    }

    /**
     * Same lookup as selectedMarketIndex, against the gender list; a missing match also selects
     * index 0.
     */
    val selectedGenderIndex: Driver<Int> by lazy {
        BindingUtils.toDriver(
            Observable.zip(
                loyaltyMember().map { Optional(it.genderPreference) },
                genderPreferences(),
                { selectedPreference: Optional<String>, preferencesList: List<Preference> ->
                    val index = preferencesList.indexOfFirst { it.name == selectedPreference.value }
                    if (index != -1) index else 0
                }),
            0
        )
    }

    val birthDateText: Driver<String> by lazy {
        BindingUtils.toUninitializedDriver(
            ObservableConverter.unwrap(LiveDataObservables.fromLiveData(birthDateState))
        )
    }

    /**
     * A picker for a member with no stored birth date, and the locked display below for one who
     * has one; isNullOrEmpty makes an empty string count as missing.
     */
    val birthDatePickerVisibility: Driver<Visibility> by lazy {
        BindingUtils.toDriver(
            loyaltyMember().map { if (it.birthDate.isNullOrEmpty()) Visibility.VISIBLE else Visibility.GONE },
            Visibility.VISIBLE
        )
    }

    val birthDateLockedVisibility: Driver<Visibility> by lazy {
        BindingUtils.toDriver(
            loyaltyMember().map { if (it.birthDate.isNullOrEmpty()) Visibility.GONE else Visibility.VISIBLE },
            Visibility.GONE
        )
    }

    /**
     * Unlike the two drivers above, this follows birthDateState, so a date picked in the picker
     * also makes the date view visible.
     */
    val birthDateVisibility: Driver<Visibility> by lazy {
        BindingUtils.toDriver(
            LiveDataObservables.fromLiveData(birthDateState)
                .map { if (it.value.isNullOrEmpty()) Visibility.GONE else Visibility.VISIBLE },
            Visibility.GONE
        )
    }

    /**
     * An error shows only when the field is not focused and the text is blank. Example: focus
     * false and text "  " give Optional(true); while focused it stays false. firstNameChanges
     * skips the field's first value, so no error can appear before a later value arrives.
     */
    val firstNameError: Driver<Optional<Boolean>> by lazy {
        BindingUtils.toDriver(
            Observable.combineLatest(
                listOf(LiveDataObservables.fromLiveData(firstNameFocusState), firstNameChanges())
            ) { values -> Optional(!(values[0] as Boolean) && (values[1] as String).isBlank()) },
            Optional<Boolean>()
        )
    }

    val lastNameError: Driver<Optional<Boolean>> by lazy {
        BindingUtils.toDriver(
            Observable.combineLatest(
                listOf(LiveDataObservables.fromLiveData(lastNameFocusState), lastNameChanges())
            ) { values -> Optional(!(values[0] as Boolean) && (values[1] as String).isBlank()) },
            Optional<Boolean>()
        )
    }

    /**
     * email() works on emailState, so an error needs an email value plus a focus value, and then
     * means not focused and rejected by repository.isValidEmail.
     */
    val emailError: Driver<Optional<Boolean>> by lazy {
        BindingUtils.toDriver(
            Observable.combineLatest(
                listOf(LiveDataObservables.fromLiveData(emailFocusState), email())
            ) { values ->
                Optional(!(values[0] as Boolean) && !repository.isValidEmail(values[1] as String))
            },
            Optional<Boolean>()
        )
    }

    val actionsVisibility: Driver<Visibility> by lazy { contentVisibility() }

    val mobile: Driver<String> by lazy {
        BindingUtils.toUninitializedDriver(loyaltyMember().map { it.mobilePhone.orEmpty() })
    }

    /**
     * A member whose sendNewsletter is null is treated as opted out; true is only the value handed
     * to toDriver alongside the stream.
     */
    val newsletter: Driver<Boolean> by lazy {
        BindingUtils.toDriver(loyaltyMember().map { it.sendNewsletter ?: false }, true)
    }

    /**
     * Hides the picker while the matching preference state has no value, which happens when the
     * member's stored name matches no option.
     */
    val genderPreferenceVisibility: Driver<Visibility> by lazy {
        BindingUtils.toDriver(
            LiveDataObservables.fromLiveData(genderPreferenceState)
                .map { if (it.value == null) Visibility.GONE else Visibility.VISIBLE },
            Visibility.GONE
        )
    }

    val marketPreferenceVisibility: Driver<Visibility> by lazy {
        BindingUtils.toDriver(
            LiveDataObservables.fromLiveData(marketPreferenceState)
                .map { if (it.value == null) Visibility.GONE else Visibility.VISIBLE },
            Visibility.GONE
        )
    }

    val saveCompleted: Driver<Unit> by lazy {
        BindingUtils.toDriver(updateLoyaltyMemberInteraction.completed.map { }, Unit)
    }

    /**
     * startWithItem(false) lets combineLatest produce a value before any focus event. Focused or
     * non-empty text gives 0, and empty text without focus gives the inputBottomMargin size in
     * pixels.
     */
    val mobileMargin: Driver<Int> by lazy {
        BindingUtils.toDriver(
            Observable.combineLatest(
                listOf(
                    LiveDataObservables.fromLiveData(mobileFocusState).startWithItem(false),
                    LiveDataObservables.fromLiveData(mobileState)
                )
            ) { values ->
                if (values[0] as Boolean || (values[1] as String).isNotEmpty()) 0
                else repository.getDimenPixelSize(DimenIds.inputBottomMargin)
            },
            repository.getDimenPixelSize(DimenIds.inputBottomMargin)
        )
    }

    /**
     * An error Optional with no value counts as valid (value != true). Either name in error adds
     * the bottom margin, and both valid give 0.
     */
    val nameErrorMargin: Driver<Int> by lazy {
        val firstNameValidity = firstNameError.asObservable().map { it.value != true }
        val lastNameValidity = lastNameError.asObservable().map { it.value != true }
        BindingUtils.toDriver(
            Observable.combineLatest(
                firstNameValidity,
                lastNameValidity,
                { firstNameValid: Boolean, lastNameValid: Boolean -> firstNameValid && lastNameValid })
                .map { valid -> if (valid) 0 else repository.getDimenPixelSize(DimenIds.inputBottomMargin) },
            0
        )
    }

    /**
     * Only a visible label with a valid email gives 0. A visible label with an invalid email, or a
     * hidden label, gives the inputBottomMargin size.
     */
    val emailMargin: Driver<Int> by lazy {
        val emailVisibility = emailLabelVisibility.asObservable().map { it == Visibility.VISIBLE }
        val emailValidity = emailError.asObservable().map { it.value != true }
        BindingUtils.toDriver(
            Observable.combineLatest(
                emailVisibility,
                emailValidity,
                { visible: Boolean, valid: Boolean ->
                    if (visible && !valid || !visible) repository.getDimenPixelSize(DimenIds.inputBottomMargin) else 0
                }),
            repository.getDimenPixelSize(DimenIds.inputBottomMargin)
        )
    }

    /**
     * Only the error value picks the colour; the focus stream is combined so that the colour is
     * worked out again whenever focus changes. An error of true gives Color.RED, and anything else
     * gives the default input colour.
     */
    val firstNameColor: Driver<Int> by lazy {
        BindingUtils.toDriver(
            Observable.combineLatest(
                listOf(firstNameError.asObservable(), LiveDataObservables.fromLiveData(firstNameFocusState))
            ) { values ->
                if ((values[0] as Optional<*>).value == true) Color.RED
                else repository.getColor(ColorIds.defaultInputColor)
            },
            repository.getColor(ColorIds.defaultInputColor)
        )
    }

    val lastNameColor: Driver<Int> by lazy {
        BindingUtils.toDriver(
            Observable.combineLatest(
                listOf(lastNameError.asObservable(), LiveDataObservables.fromLiveData(lastNameFocusState))
            ) { values ->
                if ((values[0] as Optional<*>).value == true) Color.RED
                else repository.getColor(ColorIds.defaultInputColor)
            },
            repository.getColor(ColorIds.defaultInputColor)
        )
    }

    /**
     * Kotlin runs this block before the property initializers declared below it, including
     * sortMarketPreferences and R. The chains built here read those fields only inside their
     * lambdas, when items arrive after fetchProfileData.
     */
    init {
        repository.logTrackable(
            AlamoAnalytic(
                "edit_profile_viewed",
                emptyMap()
            )
        )
        // Builds the drivers and feeds them into the state fields before observeEvents subscribes
        // to those fields for logging.
        bindStreams()
        observeEvents()
    }

    private fun bindStreams() {
        StateBinder.bind(firstNameState, this, firstName)
        StateBinder.bind(lastNameState, this, lastName)
        StateBinder.bind(mobileState, this, mobile)
        StateBinder.bind(newsletterState, this, newsletter)

        // Wraps the member's email, null included, so emailState receives an Optional with no
        // value for a member without one.
        val emailDriver = BindingUtils.toDriver(
            loyaltyMember().map { Optional<String>(it.email) },
            Optional<String>()
        )
        StateBinder.bind(emailState, this, emailDriver)

        // marketPreference gives the member's stored choice, and selectedMarketPreference gives
        // the picked index; skip(1) drops the first picked value, so only later picks replace the
        // stored choice.
        val marketPreferenceDriver = BindingUtils.toDriver(
            Observable.merge(
                marketPreference(),
                selectedMarketPreference().skip(1L)
            ),
            Optional<Preference>()
        )
        StateBinder.bind(marketPreferenceState, this, marketPreferenceDriver)

        val genderPreferenceDriver = BindingUtils.toDriver(
            Observable.merge(
                genderPreference(),
                selectedGenderPreference().skip(1L)
            ),
            Optional<Preference>()
        )
        StateBinder.bind(genderPreferenceState, this, genderPreferenceDriver)

        StateBinder.bind(genreState, this, genres)
        StateBinder.bind(preferenceState, this, interests)
        // loyaltyMemberDriver keeps the Optional wrapper, so loyaltyMemberState can hold the case
        // where no member is present.
        StateBinder.bind(loyaltyMemberState, this, loyaltyMemberDriver())

        // Member dates turn an empty string into an Optional with no value; picked dates are
        // unwrapped and wrapped again. The last emission from either source wins in
        // birthDateState.
        val combinedBirthDate = Observable.merge(
            loyaltyMember()
                .map { it.birthDate.orEmpty() }
                .map { birthDate -> Optional<String>(birthDate.ifEmpty { null }) },
            ObservableConverter.unwrap(LiveDataObservables.fromLiveData(birthDateSelectionState))
                .map { Optional<String>(it) }
        )
        StateBinder.bind(birthDateState, this, BindingUtils.toDriver(combinedBirthDate, Optional<String>()))
    }

    private fun observeEvents() {
        // Failures of either load log the same error event.
        val profileErrors = Observable.merge(
            getProfileInfoInteraction.error,
            getLoyaltyMemberInteraction.error
        )
        ObservableKt.observeEmissions(profileErrors, this, this::onErrorEvent)
        ObservableKt.observeEmissions(
            updateLoyaltyMemberInteraction.completed,
            this,
            this::onSaveCompleted
        )
        ObservableKt.observeEmissions(
            updateLoyaltyMemberInteraction.error,
            this,
            this::onSaveError
        )

        // Each selection field is turned into text with toString, and that text becomes the logged
        // selection value.
        val selectionEvents = Observable.merge(
            LiveDataObservables.fromLiveData(birthDateSelectionState).map { it.toString() },
            LiveDataObservables.fromLiveData(marketIndexState).map { it.toString() },
            LiveDataObservables.fromLiveData(genderIndexState).map { it.toString() }
        )
        ObservableKt.observeEmissions(selectionEvents, this, this::onSelectionChanged)
    }

    private fun onErrorEvent(value: Throwable) {
        repository.logTrackable(
            AlamoAnalytic(
                "edit_profile_error",
                emptyMap()
            )
        )
    }

    private fun onSaveCompleted(value: Unit) {
        repository.logTrackable(
            AlamoAnalytic(
                "edit_profile_saved",
                emptyMap()
            )
        )
    }

    private fun onSaveError(value: Throwable) {
        repository.logTrackable(
            AlamoAnalytic(
                "edit_profile_error_saved",
                emptyMap()
            )
        )
    }

    /**
     * Adds the selection text under the key selection; the other handlers log fixed event names
     * with empty maps.
     */
    private fun onSelectionChanged(value: String) {
        repository.logTrackable(
            AlamoAnalytic(
                "edit_profile_selection",
                mapOf("selection" to value)
            )
        )
    }

    private fun loyaltyMemberDriver(): Driver<Optional<LoyaltyMember>> =
        BindingUtils.toDriver(LiveDataObservables.fromInteraction(getLoyaltyMemberInteraction), Optional<LoyaltyMember>())

    /**
     * Each call builds a new chain from the interaction, so every driver that calls it gets its
     * own subscription.
     */
    fun loyaltyMember(): Observable<LoyaltyMember> =
        ObservableConverter.unwrap(LiveDataObservables.fromInteraction(getLoyaltyMemberInteraction))

    fun profileInfo(): Observable<ProfileInfo> =
        ObservableConverter.unwrap(LiveDataObservables.fromInteraction(getProfileInfoInteraction))

    /**
     * Keeps only preferences whose preferenceTypeId is 2; selectedGenderIndex and
     * selectedGenderPreference index into this filtered list.
     */
    fun genderPreferences(): Observable<List<Preference>> =
        profileInfo().map { info -> info.preferences.filter { it.preferenceTypeId == 2 } }

    /**
     * The name sort here is what the market indices refer to, both in selectedMarketIndex and in
     * selectedMarketPreference.
     */
    fun marketPreferences(): Observable<List<Preference>> =
        profileInfo().map { info -> sortMarketPreferences.apply(info) }

    /**
     * Matches the member's genderPreference to an option by name. No match gives Optional(null),
     * which hides the gender picker and leaves no gender id for saveProfile.
     */
    fun genderPreference(): Observable<Optional<Preference>> =
        Observable.combineLatest(
            loyaltyMember(),
            genderPreferences(),
            { loyaltyMember: LoyaltyMember, preferences: List<Preference> ->
                Optional(preferences.firstOrNull { it.name == loyaltyMember.genderPreference })
            })

    fun marketPreference(): Observable<Optional<Preference>> =
        Observable.combineLatest(
            loyaltyMember(),
            marketPreferences(),
            { loyaltyMember: LoyaltyMember, preferences: List<Preference> ->
                Optional(preferences.firstOrNull { it.name == loyaltyMember.marketPreference })
            })

    /**
     * The lambda indexes the list with no range check, so genderIndexState must hold a position
     * inside the filtered gender list.
     */
    fun selectedGenderPreference(): Observable<Optional<Preference>> =
        Observable.combineLatest(
            ObservableConverter.unwrap(LiveDataObservables.fromLiveData(genderIndexState)),
            genderPreferences(),
            { selectedIndex: Int, preferences: List<Preference> -> Optional(preferences[selectedIndex]) })

    fun selectedMarketPreference(): Observable<Optional<Preference>> =
        Observable.combineLatest(
            ObservableConverter.unwrap(LiveDataObservables.fromLiveData(marketIndexState)),
            marketPreferences(),
            { index: Int, preferences: List<Preference> -> Optional(preferences[index]) })

    /**
     * Marks every genre offered by profile info as checked when the member's preferredGenres
     * contains it, using equality; a null list leaves all of them unchecked.
     */
    fun genreModels(): Observable<List<IsCheckedModel<LoyaltyGenre>>> =
        Observable.combineLatest(
            loyaltyMember(),
            profileInfo(),
            { loyaltyMember: LoyaltyMember, profileInfo: ProfileInfo ->
                val preferredGenres = loyaltyMember.preferredGenres ?: emptyList()
                profileInfo.loyaltyGenres.map { genre -> IsCheckedModel(preferredGenres.contains(genre), genre) }
            })

    /**
     * Offers the type 7 preferences from profile info, and checks those found in the member's
     * preference type with id 7; a member without that type gets all unchecked.
     */
    fun interestModels(): Observable<List<IsCheckedModel<Preference>>> =
        Observable.combineLatest(
            loyaltyMember(),
            profileInfo(),
            { loyaltyMember: LoyaltyMember, profileInfo: ProfileInfo ->
                val interests = profileInfo.preferences.filter { it.preferenceTypeId == 7 }
                val selected = loyaltyMember.preferenceTypes
                    ?.firstOrNull { type: PreferenceType -> type.id == 7 }
                    ?.preferences
                    ?: emptyList()
                interests.map { preference -> IsCheckedModel(selected.contains(preference), preference) }
            })

    /**
     * skip(1) drops the first name value, so the name checks react only to values after it.
     */
    fun firstNameChanges(): Observable<String> =
        LiveDataObservables.fromLiveData(firstNameState).skip(1L)

    fun lastNameChanges(): Observable<String> =
        LiveDataObservables.fromLiveData(lastNameState).skip(1L)

    fun email(): Observable<String> =
        ObservableConverter.unwrap(LiveDataObservables.fromLiveData(emailState))

    /**
     * All five must hold: a valid email, non-blank first and last names, a birth date and a market
     * preference. Example: everything filled in but no birth date gives false. combineLatest waits
     * for one value from each source before emitting.
     */
    fun formValidity(): Observable<Boolean> =
        Observable.combineLatest(
            listOf(
                LiveDataObservables.fromLiveData(emailState).map { optional ->
                    val address = optional.value
                    address != null && repository.isValidEmail(address)
                },
                firstNameChanges().map { it.isNotBlank() },
                lastNameChanges().map { it.isNotBlank() },
                LiveDataObservables.fromLiveData(birthDateState).map { it.value != null },
                LiveDataObservables.fromLiveData(marketPreferenceState).map { it.value != null }
            )
        ) { values -> values.all { it as Boolean } }

    // Emits true once any of the edit sources has emitted.
    fun formChanges(): Observable<Boolean> =
        Observable.merge(
            listOf(
                LiveDataObservables.fromLiveData(firstNameEditState).map { },
                LiveDataObservables.fromLiveData(mobileEditState).map { },
                LiveDataObservables.fromLiveData(lastNameEditState).map { },
                LiveDataObservables.fromLiveData(marketEditState).map { },
                LiveDataObservables.fromLiveData(genderEditState).map { },
                LiveDataObservables.fromLiveData(birthDateEditState).map { },
                LiveDataObservables.fromLiveData(genreEditState),
                LiveDataObservables.fromLiveData(interestEditState),
                LiveDataObservables.fromLiveData(newsletterEditState)
            )
        ).map { true }.startWithItem(false)

    /**
     * Goes VISIBLE whenever either load is running. zip pairs the nth completion of each load, so
     * INVISIBLE follows only once both have completed, and an error from either gives INVISIBLE at
     * once.
     */
    fun loadingVisibility(): Driver<Visibility> {
        val executing = Observable.combineLatest(
            getProfileInfoInteraction.executing,
            getLoyaltyMemberInteraction.executing,
            { getProfileExecuting: Boolean, getLoyaltyMemberExecuting: Boolean ->
                getProfileExecuting || getLoyaltyMemberExecuting
            })
            .filter { it }
            .map { Visibility.VISIBLE }
        val completed = Observable.zip(
            getProfileInfoInteraction.completed,
            getLoyaltyMemberInteraction.completed,
            { _: Unit, _: Unit -> Visibility.INVISIBLE })
        val errors = Observable.merge(
            getProfileInfoInteraction.error,
            getLoyaltyMemberInteraction.error
        ).map { Visibility.INVISIBLE }
        return BindingUtils.toDriver(Observable.merge(executing, completed, errors), Visibility.INVISIBLE)
    }

    /**
     * Mirrors loadingVisibility: content is INVISIBLE while loading or after an error, and VISIBLE
     * once both loads have completed.
     */
    fun contentVisibility(): Driver<Visibility> {
        val executing = Observable.combineLatest(
            getProfileInfoInteraction.executing,
            getLoyaltyMemberInteraction.executing,
            { getProfileExecuting: Boolean, getLoyaltyMemberExecuting: Boolean ->
                getProfileExecuting || getLoyaltyMemberExecuting
            })
            .filter { it }
            .map { Visibility.INVISIBLE }
        val completed = Observable.zip(
            getProfileInfoInteraction.completed,
            getLoyaltyMemberInteraction.completed,
            { _: Unit, _: Unit -> Visibility.VISIBLE })
        val errors = Observable.merge(
            getProfileInfoInteraction.error,
            getLoyaltyMemberInteraction.error
        ).map { Visibility.INVISIBLE }
        return BindingUtils.toDriver(Observable.merge(executing, completed, errors), Visibility.INVISIBLE)
    }

    /**
     * The entry with the same model id must already be in genreState; the list is copied, changed
     * and set again, so observers get a new list instead of a changed one.
     */
    fun updateGenreSelection(genre: IsCheckedModel<LoyaltyGenre>) {
        val currentList = genreState.value?.toMutableList() ?: mutableListOf()
        val index = currentList.indexOfFirst { it.model.id == genre.model.id }
        currentList[index] = genre
        genreState.value = currentList
    }

    /**
     * Same replace-by-id step for interests; saveProfile later reads the checked entries from
     * preferenceState.
     */
    fun updatePreferenceSelection(interest: IsCheckedModel<Preference>) {
        val currentList = preferenceState.value?.toMutableList() ?: mutableListOf()
        val index = currentList.indexOfFirst { it.model.id == interest.model.id }
        currentList[index] = interest
        preferenceState.value = currentList
    }

    /**
     * Swaps every '/' for '-' (the true argument turns on ignoreCase). Example: "a/b/c" becomes
     * "a-b-c"; with no date it returns an empty string.
     */
    fun getDateOfBirth(): String {
        val raw = birthDateState.value?.value
        return raw?.let { it.replace("/", "-", true) }.orEmpty()
    }

    /**
     * Reads the current value of each state field when called; fields that have never been set
     * fall back to empty strings, false or -1.
     */
    fun saveProfile() {
        repository.logTrackable(
            AlamoAnalytic(
                "edit_profile_tapped_saved",
                emptyMap()
            )
        )

        val firstName = firstNameState.value ?: ""
        val lastName = lastNameState.value ?: ""
        val email = emailState.value?.value ?: ""
        val mobile = mobileState.value ?: ""
        val member = loyaltyMemberState.value?.value
        val zip = member?.zipCode ?: ""
        val dob = getDateOfBirth()
        val newsletter = newsletterState.value ?: false

        // -1 is sent when no market preference is set, although formValidity already requires one
        // before saving is enabled.
        val marketPreferenceId = marketPreferenceState.value?.value?.id ?: -1

        val genreIds = genreState.value
            ?.filter { it.isChecked }
            ?.map { it.model.id }
            .orEmpty()

        // Passes the member's other preference types through unchanged, as id strings. Types 7, 2
        // and 8 are left out; the gender choice and the checked interests are added back below.
        val rawPrefs = member?.preferenceTypes
            ?.filter { it.id !in listOf(7, 2, 8) }
            ?.flatMap { it.preferences }
            ?.map { it.id.toString() }
            .orEmpty()

        val preferenceStrings = mutableListOf<String>().apply {
            addAll(rawPrefs)
            genderPreferenceState.value?.value?.let { add(it.id.toString()) }
            // Only checked interests whose slug is not null are sent.
            val extras = preferenceState.value
                ?.filter { it.isChecked }
                ?.map { it.model }
                ?.filter { it.slug != null }
                ?.map { it.id.toString() }
                .orEmpty()
            addAll(extras)
        }

        // An empty mobile number is sent as null, not as an empty string; the other text fields go
        // through as they are.
        val payload = LoyaltyMemberUpdateRequest(
            firstName,
            lastName,
            email,
            mobile.ifEmpty { null },
            zip,
            dob,
            newsletter,
            marketPreferenceId,
            genreIds,
            preferenceStrings
        )

        updateLoyaltyMemberInteraction.input(payload).start()
    }

    /**
     * Clears the locally stored login data first, then starts sign-out, then cancels the
     * repository's pending user requests.
     */
    fun clearUserData() {
        clearLocalUserLoginDataInteraction.input(Unit).start()
        signOutInteraction.input(Unit).start()
        repository.cancelUserRequests()
    }

    /**
     * Starts both loads; the content and loading drivers change state only once both have
     * completed or either one fails.
     */
    fun fetchProfileData() {
        getProfileInfoInteraction.input(Unit).start()
        getLoyaltyMemberInteraction.input(Unit).start()
    }

    // The field checks below read strings and sizes through the repository.
    private val stringProvider get() = repository

    /**
     * Sorts a copy of the market preferences by name, leaving profile info as it was.
     */
    private val sortMarketPreferences = Function<ProfileInfo, List<Preference>> {
        it.marketPreferences.sortedBy { preference -> preference.name }
    }

    /**
     * An invalid value gives the invalidInputPadding size in pixels; a valid one gives 0.
     */
    private val invalidInputPadding = Function<Boolean, Int> { valid ->
        if (!valid) stringProvider.getDimenPixelSize(DimenIds.invalidInputPadding) else 0
    }

    private val errorAbsent = Function<Optional<String>, Boolean> { it.value == null }

    private val errorCleared = Function<Optional<String>, Boolean> { it.value == null }

    private val isVisible = Function<Visibility, Boolean> { it == Visibility.VISIBLE }

    private val errorEmpty = Function<Optional<String>, Boolean> { it.value == null }

    private val invisibleOnError = Function<Throwable, Visibility> { Visibility.INVISIBLE }

    private val isTrue = Predicate<Boolean> { it }

    private val invisibleOnValue = Function<Boolean, Visibility> { Visibility.INVISIBLE }

    private val mobilePhone = Function<LoyaltyMember, String> { it.mobilePhone ?: "" }

    // it[0]: flag, it[1]: current input text
    private val inputPadding = Function<Array<Any>, Int> {
        val flag = it[0] as Boolean
        val text = it[1] as String
        // Example: flag false with text "" gives collapsedPadding; flag true, or any non-empty
        // text such as "x", gives expandedPadding.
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

    /**
     * Same rule as enabledAlpha: both values true give 1.0, anything else gives 0.5.
     */
    private val saveButtonAlpha = Function<Array<Any>, Float> {
        val first = it[0] as Boolean
        val second = it[1] as Boolean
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
     * These three return fixed keys and ignore the Optional they get.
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
            val formatted = date.substringBefore("-").replace("-", "/", false)
            Optional(formatted)
        } else {
            Optional(null)
        }
    }

    private val discardOutcome = Function<Unit, Unit> { }

    private val memberEmail = Function<LoyaltyMember, Optional<String>> { Optional(it.emailAddress) }

    private val discardCompletion = Function<Unit, Unit> { }

    /**
     * Joins the month, day and year with '/' in that order. Example: month "3", day "4", year "5"
     * give "3/4/5".
     */
    private val birthDateTextOf = Function<BirthDate, Optional<String>> {
        Optional(it.month + "/" + it.day + "/" + it.year)
    }

    private val discardSignal = Function<Unit, Unit> { }

    /**
     * Checks only for null, so an empty string counts as a stored date here, unlike
     * birthDatePickerVisibility.
     */
    private val birthDateEntryVisibility = Function<LoyaltyMember, Visibility> {
        if (it.birthDate == null) Visibility.VISIBLE else Visibility.GONE
    }

    private val discardEvent = Function<Unit, Unit> { }

    private val missingValueVisibility = Function<Optional<String>, Visibility> {
        if (it.value == null) Visibility.VISIBLE else Visibility.GONE
    }

    // True only when every combined value is true
    private val allTrue = Function<Array<Any>, Boolean> {
        // reduce needs at least one element, so the combined array must not be empty.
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
    private val emailErrorText = Function<Array<Any>, Optional<String>> {
        val skip = it[0] as Boolean
        val email = it[1] as String
        // Example: skip false with an email the repository rejects gives the invalidEmail string;
        // skip true, or a valid email, gives an Optional with no value.
        if (skip) Optional()
        else if (stringProvider.isValidEmail(email)) Optional()
        else Optional(stringProvider.getString(StringIds.invalidEmail))
    }

    private val hasText = Function<String, Boolean> { it.isNotEmpty() }

    private val initialEmail = Function<LoyaltyMember, Optional<String>> { Optional(it.emailAddress) }

    private val valueSet = Function<Optional<String>, Boolean> { it.value != null }

    /**
     * Set from the constructor's context in the init block below; the combiner classes read it
     * through their viewModel, so they need a fully constructed view model.
     */
    private lateinit var R: Resources

    /**
     * Kotlin runs this after the first init block and after every initializer declared above it.
     */
    init {
        this.R = context.resources
    }

    object FirstNameMapper : Function<LoyaltyMember, String> {
        override fun apply(it: LoyaltyMember): String {
            return it.firstName ?: ""
        }
    }

    object LastNameMapper : Function<LoyaltyMember, String> {
        override fun apply(it: LoyaltyMember): String {
            return it.lastName ?: ""
        }
    }

    /**
     * fold keeps, in order, the preferences whose preferenceTypeSlug is "gender"; this matches by
     * slug, while genderPreferences matches by type id.
     */
    internal object GenderPreferenceFilter : Function<ProfileInfo, List<Preference>> {
        override fun apply(t: ProfileInfo): List<Preference> {
            return t.preferences.fold(arrayListOf<Preference>()) {
                value, it -> if (it.preferenceTypeSlug == "gender") { value.add(it) } ; value }
        }
    }

    object GenderPreferenceMapper : Function<LoyaltyMember, Optional<String>> {
        override fun apply(t: LoyaltyMember): Optional<String> {
            return Optional(t.genderPreference)
        }
    }

    /**
     * A null sendNewsletter maps to false, the same rule as the newsletter driver.
     */
    object NewsletterOptInMapper : Function<LoyaltyMember, Boolean> {
        override fun apply(t: LoyaltyMember): Boolean {
            return t.sendNewsletter ?: false
        }
    }

    object MarketPreferenceMapper2 : Function<LoyaltyMember, Optional<String>> {
        override fun apply(t: LoyaltyMember): Optional<String> {
            return Optional(t.marketPreference)
        }
    }

    // Hidden when the optional holds no value.
    object OptionalToVisibility : Function<Optional<*>, Visibility> {
        override fun apply(t: Optional<*>): Visibility {
            return if (t.value == null) Visibility.GONE else Visibility.VISIBLE
        }
    }

    object ErrorToVisible : Function<Throwable, Visibility> {
        override fun apply(t: Throwable): Visibility {
            return Visibility.VISIBLE
        }
    }

    object TruePredicate : Predicate<Boolean> {
        override fun test(t: Boolean): Boolean {
            return t
        }
    }

    object ToInvisible : Function<Boolean, Visibility> {
        override fun apply(t: Boolean): Visibility {
            return Visibility.INVISIBLE
        }
    }

    /**
     * true gives VISIBLE and false gives GONE, the same mapping that executingVisibility uses
     * inline.
     */
    object ExecutingVisibility : Function<Boolean, Visibility> {
        override fun apply(t: Boolean): Visibility {
            return if (t) Visibility.VISIBLE else Visibility.GONE
        }
    }

    // Inputs: whether the field is valid, then the field's current text.
    internal class ErrorMessageCombiner(private val viewModel: EditProfileViewModel) : Function<Array<out Any>, Optional<String>> {
        override fun apply(t: Array<out Any>): Optional<String> {
            val validated = t[0] as Boolean
            val message = t[1] as String

            // Example: not validated with "" gives the field_required string; not validated with
            // "abc" gives an Optional with no value, as does any validated input.
            return if (validated) {
                Optional<String>()
            } else if (message.isEmpty()) {
                Optional(viewModel.R.getString(StringIds2.field_required))
            } else {
                Optional<String>()
            }
        }
    }

    // Inputs: the field's error message, then whether the field is valid.
    internal class ColorCombiner(private val viewModel: EditProfileViewModel) : Function<Array<out Any>, Int> {
        override fun apply(t: Array<out Any>): Int {
            val message = t[0] as Optional<*>
            val validated = t[1] as Boolean

            // The checks run in order: validated wins over a message, so a valid field with a
            // message still gets field_valid. A message with no validation gives field_error, and
            // neither gives field_default.
            return if (validated) {
                viewModel.R.getColor(ColorIds.field_valid)
            } else if (message.value != null) {
                viewModel.R.getColor(ColorIds.field_error)
            } else {
                viewModel.R.getColor(ColorIds.field_default)
            }
        }
    }

    internal class SecondaryErrorMessageCombiner(private val viewModel: EditProfileViewModel) : Function<Array<out Any>, Optional<String>> {
        override fun apply(t: Array<out Any>): Optional<String> {
            val validated = t[0] as Boolean
            val message = t[1] as String

            // Follows the same rule as ErrorMessageCombiner: only a not-validated, empty input
            // gives the field_required text.
            return if (validated) {
                Optional<String>()
            } else if (message.isEmpty()) {
                Optional(viewModel.R.getString(StringIds2.field_required))
            } else {
                Optional<String>()
            }
        }
    }

    internal class SecondaryColorCombiner(private val viewModel: EditProfileViewModel) : Function<Array<out Any>, Int> {
        override fun apply(t: Array<out Any>): Int {
            val message = t[0] as Optional<*>
            val validated = t[1] as Boolean

            // Follows the same colour priority as ColorCombiner: valid first, then error, then
            // default.
            return if (validated) {
                viewModel.R.getColor(ColorIds.field_valid)
            } else if (message.value != null) {
                viewModel.R.getColor(ColorIds.field_error)
            } else {
                viewModel.R.getColor(ColorIds.field_default)
            }
        }
    }
}
