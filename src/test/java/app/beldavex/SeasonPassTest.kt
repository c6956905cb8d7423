package app.beldavex

import android.app.Application
import app.analytics.CompositeAnalyticsUtil
import app.beldavex.subscribe.BeldaVexSubscribeViewModel
import app.di2.NetworkModule
import app.util.AppPreferences
import app.util.SessionManager
import com.selsabex.data.interactions.ReAuthGetLoyaltyMemberInteraction
import com.selsabex.data.model.sealedclasses.Custom
import com.selsabex.testing.RepositoryDouble
import com.selsabex.testing.awaitMain
import com.selsabex.utils.interfaces.Cryptography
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
import org.robolectric.annotation.Config
import stubs.server.ApiServer
import java.lang.reflect.Proxy

/**
 * Starting a season-pass subscription: the subscribe screen checks the member again with the
 * server and opens the subscribe page only for a member whose pass is not paid for.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SeasonPassTest {
    private var port = 0
    private lateinit var prefs: AppPreferences
    private lateinit var sessions: SessionManager
    private lateinit var double: RepositoryDouble

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        port = ApiServer.start(0)
        val context = RuntimeEnvironment.getApplication()
        prefs = AppPreferences(context.getSharedPreferences("season-pass-test", 0))
        prefs.setEnvironment(Custom("http://127.0.0.1:$port/"))
        val network = NetworkModule()
        val client = network.provideOkHttpClient(context, prefs)
        val api = network.provideAlamoApiService(network.provideRetrofit(context, client, prefs), CompositeAnalyticsUtil(context), prefs, client)
        val noKeys = Proxy.newProxyInstance(Cryptography::class.java.classLoader, arrayOf(Cryptography::class.java)) { _, _, _ -> null } as Cryptography
        sessions = SessionManager(noKeys, api, prefs)
        double = RepositoryDouble(mapOf<String, (List<Any?>) -> Any?>(
            "generateNewSessionId" to { _ -> Single.just(Unit) },
            "loginUpdateAuthToken" to { _ -> sessions.loginWithAuthToken() },
            "getFreshLoyaltyMember" to { _ -> api.getLoyaltyMember(sessions.readUserSessionId(), sessions.authHeader).map { it.data.loyaltyMember!! } },
            "getCurrentEnvironment" to { _ -> prefs.getEnvironment() },
            "getNearestMarketSlug" to { _ -> "riverside" },
            "getUserSessionId" to { _ -> sessions.readUserSessionId() },
        ))
    }

    @After
    fun tearDown() {
        ApiServer.stop(port)
        RxJavaPlugins.reset()
    }

    private fun recheck(email: String): Boolean? {
        sessions.loginWithEmail(email, "popcorn").blockingGet()
        val reAuth = ReAuthGetLoyaltyMemberInteraction(double.repository)
        val failures = mutableListOf<Throwable>()
        reAuth.error.subscribe { failures += it }
        reAuth.input(Unit).start()
        awaitMain { reAuth.value != null || failures.isNotEmpty() }
        failures.firstOrNull()?.let { throw it }
        return reAuth.value!!.value!!.hasActiveSubscription
    }

    @Test
    fun aMemberWithoutAPaidPassIsSentToTheSubscribePageOfTheirMarket() {
        assertEquals(false, recheck("member@example.com"))
        val viewModel = BeldaVexSubscribeViewModel(double.repository)
        assertEquals("https://stage.cinema.example/riverside/victory/beldavex/mobile-subscribe", viewModel.beldaVexSubscribeUrl)
        assertEquals(sessions.readUserSessionId(), viewModel.userSessionId)
    }

    @Test
    fun aPassholderIsToldTheirPassIsActive() {
        assertEquals(true, recheck("passholder@example.com"))
    }
}
