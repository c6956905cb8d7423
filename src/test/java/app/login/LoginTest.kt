/*
 * Drives LoginViewModel through a RepositoryDouble whose login entry forwards to the StubApi
 * session manager, then checks the stored access token, the recorded setUserCredential calls and
 * the error messages. setUp routes io scheduling onto the calling thread and builds the double,
 * and tearDown stops the StubApi and then resets the Rx hooks. The logIn helper subscribes to
 * errors before it starts the login request. It then waits until either a result or an error
 * arrives, so the success test and the failure test share it.
 */
package app.login

import android.app.Application
import app.util.AppPreferences
import com.selsabex.data.model.response.LoyaltyMember
import com.selsabex.testing.RepositoryDouble
import com.selsabex.testing.StubApi
import com.selsabex.testing.awaitMain
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Logging in with the member's password against the API stand-in, through the app's session manager. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginTest {
    private lateinit var stub: StubApi
    private lateinit var prefs: AppPreferences
    private lateinit var double: RepositoryDouble

    @Before
    fun setUp() {
        // Trampoline runs io-scheduled work on the calling thread, so repository calls finish in
        // order without a background thread; the reset in tearDown undoes this for later tests.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        stub = StubApi("login-test")
        val context = stub.context
        prefs = stub.prefs
        val sessions = stub.sessions
        double = RepositoryDouble(mapOf<String, (List<Any?>) -> Any?>(
            "getLoyaltyMemberAsync" to { _ -> Single.just(memberWithEmail("member@example.com")) },
            "loginEmailPassword" to { args -> sessions.loginWithEmail(args[0] as String, args[1] as String) },
            "getString" to { args -> context.getString(args[0] as Int) },
        ))
    }

    @After
    fun tearDown() {
        stub.stop()
        RxJavaPlugins.reset()
    }

    private fun memberWithEmail(email: String): LoyaltyMember =
        com.google.gson.Gson().fromJson("""{"email":"$email"}""", LoyaltyMember::class.java)

    /**
     * JUnit 4 makes a new instance for each test method, so this list starts empty in every test.
     */
    private val errors = mutableListOf<String>()

    private fun logIn(password: String): LoginViewModel {
        val viewModel = LoginViewModel(double.repository)
        viewModel.password.value = password
        viewModel.errorMessages.asObservable().subscribe { errors += it }
        viewModel.loginRequests.input(Unit).start()
        awaitMain { viewModel.loginRequests.value != null || errors.isNotEmpty() }
        return viewModel
    }

    @Test
    fun theRightPasswordLogsInAndKeepsTheTokenAndCredentials() {
        val viewModel = logIn("popcorn")
        assertNotNull(prefs.getUserAccessToken())
        // single() fails unless exactly one credential save happened, holding the email from
        // getLoyaltyMemberAsync and the typed password.
        assertEquals(listOf("member@example.com", "popcorn"), double.callsOf("setUserCredential").single())
        assertEquals(true, viewModel.loginRequests.value!!.value!!.data.loginSuccess)
    }

    @Test
    fun aWrongPasswordShowsTheServersMessageAndKeepsNoToken() {
        logIn("butter")
        assertNull(prefs.getUserAccessToken())
        assertEquals(listOf("The email or password is incorrect."), errors)
        assertEquals(emptyList<Any>(), double.callsOf("setUserCredential"))
    }

    @Test
    fun theSaveButtonWaitsForAPassword() {
        val viewModel = LoginViewModel(double.repository)
        val valid = mutableListOf<Boolean>()
        viewModel.formValid.asObservable().subscribe { valid += it }
        viewModel.password.value = ""
        viewModel.password.value = "p"
        // The first false is the value seen at subscription; the empty password keeps it false,
        // and one character is enough to make it true.
        assertEquals(listOf(false, false, true), valid)
    }
}
