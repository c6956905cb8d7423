/*
 * Drives the installing view model against a stub server. Each run signs a stub account in and
 * wires a repository double whose calls go to that server. It then subscribes test observers to
 * the three view outputs, starts the activation and waits on the main looper until either the
 * icons or the retry area becomes visible. The test compares the last value of each output for an
 * account that holds a pass and for one that does not.
 */
package app.beldavex

import android.app.Application
import com.selsabex.data.interactions.ActivateBeldaVexInteraction
import com.selsabex.data.model.body.DeviceActivationPayload
import com.selsabex.data.model.response.LoyaltyMember
import com.selsabex.testing.RepositoryDouble
import com.selsabex.testing.StubApi
import com.selsabex.testing.awaitMain
import com.selsabex.utils.binding.type.Visibility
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
 * Installing the season pass on this device (the onboarding's installing screen): the activation
 * goes to the server, and the screen shows the done icons and the continue button when the pass is
 * installed, or the retry area when the server refuses.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InstallSeasonPassTest {
    private lateinit var stub: StubApi

    @Before
    fun setUp() {
        // Io work runs on the calling thread, so the interaction's server calls finish inside the
        // test without a background scheduler.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        stub = StubApi("install-season-pass-test")
    }

    @After
    fun tearDown() {
        stub.stop()
        // The reset removes the io hook, so later tests get the default schedulers again.
        RxJavaPlugins.reset()
    }

    /** The installing screen's icons, continue button and retry area once the activation has ended. */
    private fun install(email: String): Triple<Visibility, Boolean, Visibility> {
        val sessions = stub.sessions
        sessions.loginWithEmail(email, "popcorn").blockingGet()
        // Only the repository calls that the activation needs are answered. The member is read
        // fresh from the server, and the in-memory cache just hands the member it is given back.
        val double = RepositoryDouble(mapOf<String, (List<Any?>) -> Any?>(
            "signOutUser" to { _ -> Single.just(Unit) },
            "getUserSessionId" to { _ -> sessions.readUserSessionId() },
            "activateBeldaVexDevice" to { a -> stub.api.activateBeldaVexDevice(a[0] as DeviceActivationPayload).map { it.data } },
            "getFreshLoyaltyMember" to { _ -> stub.api.getLoyaltyMember(sessions.readUserSessionId(), sessions.authHeader).map { it.data.loyaltyMember!! } },
            "cacheLoyaltyMemberInMemory" to { a -> Single.just(a[0] as LoyaltyMember) },
        ))
        val activation = ActivateBeldaVexInteraction(double.repository)
        val viewModel = InstallingBeldaVexViewModel(activation)
        // The test observers subscribe before start, so they record each value the outputs emit
        // from then on.
        val icons = viewModel.getIconVisibility().asObservable().test()
        val continueEnabled = viewModel.getContinueEnabled().asObservable().test()
        val retry = viewModel.getContentVisibility().asObservable().test()
        activation.input(DeviceActivationPayload(sessions.readUserSessionId(), "device-1", "Test phone")).start()
        awaitMain { icons.values().last() == Visibility.VISIBLE || retry.values().last() == Visibility.VISIBLE }
        return Triple(icons.values().last(), continueEnabled.values().last(), retry.values().last())
    }

    @Test
    fun aPassholderInstallsThePassAndAMemberWithoutOneIsOfferedARetry() {
        assertEquals(Triple(Visibility.VISIBLE, true, Visibility.GONE), install("passholder@example.com"))
        assertEquals(Triple(Visibility.GONE, false, Visibility.VISIBLE), install("member@example.com"))
    }
}
