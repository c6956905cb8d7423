package app.login

import android.app.Application
import app.analytics.CompositeAnalyticsUtil
import app.di2.NetworkModule
import app.util.AppPreferences
import app.util.SessionManager
import com.selsabex.data.model.response.LoyaltyMember
import com.selsabex.data.model.sealedclasses.Custom
import com.selsabex.testing.RepositoryDouble
import com.selsabex.testing.awaitMain
import com.selsabex.utils.interfaces.Cryptography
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.server.ApiServer
import java.lang.reflect.Proxy

/** Logging in with the member's password against the API stand-in, through the app's session manager. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginTest {
    private var port = 0
    private lateinit var prefs: AppPreferences
    private lateinit var double: RepositoryDouble

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        port = ApiServer.start(0)
        val context = RuntimeEnvironment.getApplication()
        prefs = AppPreferences(context.getSharedPreferences("login-test", 0))
        prefs.setEnvironment(Custom("http://127.0.0.1:$port/"))
        val network = NetworkModule()
        val client = network.provideOkHttpClient(context, prefs)
        val api = network.provideAlamoApiService(network.provideRetrofit(context, client, prefs), CompositeAnalyticsUtil(context), prefs, client)
        val noKeys = Proxy.newProxyInstance(Cryptography::class.java.classLoader, arrayOf(Cryptography::class.java)) { _, _, _ -> null } as Cryptography
        val sessions = SessionManager(noKeys, api, prefs)
        double = RepositoryDouble(mapOf<String, (List<Any?>) -> Any?>(
            "getLoyaltyMemberAsync" to { _ -> Single.just(memberWithEmail("member@example.com")) },
            "loginEmailPassword" to { args -> sessions.loginWithEmail(args[0] as String, args[1] as String) },
            "getString" to { args -> context.getString(args[0] as Int) },
        ))
    }

    @After
    fun tearDown() {
        ApiServer.stop(port)
        RxJavaPlugins.reset()
    }

    private fun memberWithEmail(email: String): LoyaltyMember =
        com.google.gson.Gson().fromJson("""{"email":"$email"}""", LoyaltyMember::class.java)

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
        assertEquals(listOf(false, false, true), valid)
    }
}
