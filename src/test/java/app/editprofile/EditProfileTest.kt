/*
 * Runs the edit-profile view model over a repository double that answers from two fixed JSON
 * objects, a member and the profile options, and records each call. setUp subscribes to the
 * form-enabled and save-completed outputs and loads the profile. It drains the main looper after
 * each step, so posted values arrive before the asserts. Typing sets both the shown and the edited
 * first name. The tests check what Save sends to the update call, that a blank name or a bad email
 * disables Save, that a picked market changes the sent preference id, and the order of the logout
 * calls.
 */
package app.editprofile

import android.app.Application
import android.os.Looper
import app.util.EmailValidator
import com.google.gson.Gson
import com.selsabex.data.interactions.ClearLocalUserLoginDataInteraction
import com.selsabex.data.interactions.GetLoyaltyMemberInteraction
import com.selsabex.data.interactions.GetProfileInfoInteraction
import com.selsabex.data.interactions.SignOutInteraction
import com.selsabex.data.interactions.UpdateLoyaltyMemberInteraction
import com.selsabex.data.model.DataObject
import com.selsabex.data.model.GetLoyalityMember
import com.selsabex.data.model.LoyalityMemberResponse
import com.selsabex.data.model.request.LoyaltyMemberUpdateRequest
import com.selsabex.data.model.response.LoyaltyMember
import com.selsabex.data.model.response.ProfileInfo
import com.selsabex.testing.RepositoryDouble
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Editing the member's profile: what the form lets through and what Save sends. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditProfileTest {
    private val gson = Gson()
    /**
     * The member's stored market is the Home market preference with id 100, and their one snack
     * preference has id 41. Both show up in the sent request below.
     */
    private val member = gson.fromJson(
        """{"email":"member@example.com","firstName":"Sam","lastName":"Lee","mobilePhone":"5125550100",
           "zipCode":"78701","dateOfBirth":"1990-04-12","sendNewsletter":true,"preferredGenres":[],
           "preferenceTypes":[
             {"id":8,"slug":"market","name":"Home market","preferences":[{"id":100,"slug":"riverside","name":"Riverside","preferenceTypeId":8}]},
             {"id":4,"slug":"snacks","name":"Snacks","preferences":[{"id":41,"slug":"popcorn","name":"Popcorn","preferenceTypeId":4}]}]}""",
        LoyaltyMember::class.java
    )
    /**
     * Two markets are offered, with ids 100 and 200, so picking the other one can change the sent
     * marketPreferenceId.
     */
    private val profile = gson.fromJson(
        """{"marketPreferences":[
             {"id":100,"slug":"riverside","name":"Riverside","preferenceTypeId":8},
             {"id":200,"slug":"harbor","name":"Harbor","preferenceTypeId":8}],"loyaltyGenres":[],"preferences":[
             {"id":11,"slug":"female","name":"Female","preferenceTypeId":2}]}""",
        ProfileInfo::class.java
    )
    private lateinit var double: RepositoryDouble
    private lateinit var viewModel: EditProfileViewModel
    private val enabled = mutableListOf<Boolean>()
    private val saved = mutableListOf<Unit>()

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // The double answers only these calls. The cache calls hand their argument back, and the
        // email check runs the real validator.
        double = RepositoryDouble(mapOf<String, (List<Any?>) -> Any?>(
            "getFreshLoyaltyMember" to { _ -> Single.just(member) },
            "getProfileInfo" to { _ -> Single.just(DataObject(profile)) },
            "isValidEmail" to { args -> EmailValidator().isValidEmail(args[0] as String) },
            "updateLoyaltyMember" to { _ -> Single.just(LoyalityMemberResponse(GetLoyalityMember(member))) },
            "cacheLoyaltyMemberInDatabase" to { args -> Single.just(args[0]!!) },
            "cacheLoyaltyMemberInMemory" to { args -> Single.just(args[0]!!) },
            "clearLocalUserData" to { _ -> Single.just(Unit) },
            "signOutUser" to { _ -> Single.just(Unit) },
        ))
        val repository = double.repository
        viewModel = EditProfileViewModel(
            GetProfileInfoInteraction(repository), GetLoyaltyMemberInteraction(repository),
            UpdateLoyaltyMemberInteraction(repository), SignOutInteraction(repository),
            ClearLocalUserLoginDataInteraction(repository), repository, RuntimeEnvironment.getApplication()
        )
        // Subscribing before the fetch records the form's enabled state from the first load on.
        viewModel.formEnabled.asObservable().subscribe { enabled += it }
        viewModel.saveCompleted.asObservable().subscribe { saved += it }
        viewModel.fetchProfileData()
        settle()
        // The screen's name fields echo the loaded names back into the form, as text fields do.
        viewModel.firstNameState.value = viewModel.firstNameState.value
        viewModel.lastNameState.value = viewModel.lastNameState.value
        settle()
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    /**
     * Idling the main looper runs every task posted to it, so values posted to the main thread are
     * in place before the next step.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Sets both the shown name and the edited name, as the screen's field would, then drains the
     * looper.
     */
    private fun typeFirstName(name: String) {
        viewModel.firstNameState.value = name
        viewModel.firstNameEditState.value = name
        settle()
    }

    @Test
    fun anEditedNameIsSavedWithTheMembersOtherDetails() {
        assertEquals("Sam", viewModel.firstNameState.value)
        // Right after loading, with nothing edited, Save starts disabled.
        assertEquals(false, enabled.last())
        typeFirstName("Samantha")
        assertEquals(true, enabled.last())

        viewModel.saveProfile()
        settle()
        val sent = double.callsOf("updateLoyaltyMember").single()[0] as LoyaltyMemberUpdateRequest
        assertEquals("Samantha", sent.firstName)
        assertEquals("member@example.com", sent.email)
        assertEquals("1990-04-12", sent.dateOfBirth)
        // The details that were not edited come from the loaded member: the market id 100, and the
        // snack preference id 41 sent as a string.
        assertEquals(100, sent.marketPreferenceId)
        assertEquals(listOf("41"), sent.preferences)
        assertEquals(1, saved.size)
    }

    @Test
    fun aBlankNameOrABadEmailKeepsSaveDisabled() {
        typeFirstName(" ")
        assertEquals(false, enabled.last())
        typeFirstName("Sam")
        assertEquals(true, enabled.last())
        // The email goes through the double's isValidEmail, which runs EmailValidator, and this
        // value turns Save off.
        viewModel.emailState.value = com.selsabex.utils.binding.type.Optional("member@")
        settle()
        assertEquals(false, enabled.last())
    }

    @Test
    fun aPickedMarketReplacesTheStoredOne() {
        // The markets are offered by name: Harbor, then Riverside (the stored one).
        viewModel.marketIndexState.value = com.selsabex.utils.binding.type.Optional(1)
        // Index 0 is Harbor, so its id 200 is the one that must be sent.
        viewModel.marketIndexState.value = com.selsabex.utils.binding.type.Optional(0)
        // The name is typed again so that the form holds an edit, as in the first test, before
        // Save.
        typeFirstName("Sam")
        viewModel.saveProfile()
        settle()
        val sent = double.callsOf("updateLoyaltyMember").single()[0] as LoyaltyMemberUpdateRequest
        assertEquals(200, sent.marketPreferenceId)
    }

    @Test
    fun loggingOutClearsLocalDataThenSignsOutThenCancelsRequests() {
        viewModel.clearUserData()
        settle()
        // Only these three calls are kept from the double's log, so any other repository calls
        // made during logout leave the order check unaffected.
        val order = double.calls.map { it.first }.filter { it in setOf("clearLocalUserData", "signOutUser", "cancelUserRequests") }
        assertEquals(listOf("clearLocalUserData", "signOutUser", "cancelUserRequests"), order)
    }
}
