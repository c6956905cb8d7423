/*
 * Checks the subscribe path against a stub server. setUp wires a repository double whose session,
 * member and environment calls go to that server, with the market slug fixed. recheck signs an
 * account in, runs the re-authenticating member interaction, rethrows its first failure and
 * returns whether the member has an active subscription. The subscribe view model is then built
 * over the same double, and the test reads its page address and session id.
 */
package app.beldavex

import android.app.Application
import app.beldavex.subscribe.BeldaVexSubscribeViewModel
import app.util.AppPreferences
import app.util.SessionManager
import com.selsabex.data.interactions.ReAuthGetLoyaltyMemberInteraction
import com.selsabex.testing.RepositoryDouble
import com.selsabex.testing.StubApi
import com.selsabex.testing.awaitMain
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Starting a season-pass subscription: the subscribe screen checks the member again with the
 * server and opens the subscribe page only for a member whose pass is not paid for.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SeasonPassTest {
    private lateinit var stub: StubApi
    private lateinit var prefs: AppPreferences
    private lateinit var sessions: SessionManager
    private lateinit var double: RepositoryDouble

    @Before
    fun setUp() {
        // Io work runs on the calling thread, so the interaction's calls complete during the test.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        stub = StubApi("season-pass-test")
        prefs = stub.prefs
        val api = stub.api
        sessions = stub.sessions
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
        stub.stop()
        RxJavaPlugins.reset()
    }

    private fun recheck(email: String): Boolean? {
        sessions.loginWithEmail(email, "popcorn").blockingGet()
        val reAuth = ReAuthGetLoyaltyMemberInteraction(double.repository)
        val failures = mutableListOf<Throwable>()
        // Collecting errors lets a failed recheck end the wait below instead of leaving it to run
        // until it gives up.
        reAuth.error.subscribe { failures += it }
        reAuth.input(Unit).start()
        awaitMain { reAuth.value != null || failures.isNotEmpty() }
        // The first failure is rethrown, so the test fails with the server's error rather than on
        // a null value.
        failures.firstOrNull()?.let { throw it }
        // Both !! assume that the interaction's result wraps a non-null member once no failure was
        // seen.
        return reAuth.value!!.value!!.hasActiveSubscription
    }

    @Test
    fun aMemberWithoutAPaidPassIsSentToTheSubscribePageOfTheirMarket() {
        assertEquals(false, recheck("member@example.com"))
        val viewModel = BeldaVexSubscribeViewModel(double.repository)
        // The expected address holds the same market slug that the double returns for
        // getNearestMarketSlug.
        assertEquals("https://stage.cinema.example/riverside/victory/beldavex/mobile-subscribe", viewModel.beldaVexSubscribeUrl)
        assertEquals(sessions.readUserSessionId(), viewModel.userSessionId)
    }

    @Test
    fun aPassholderIsToldTheirPassIsActive() {
        assertEquals(true, recheck("passholder@example.com"))
    }
}
