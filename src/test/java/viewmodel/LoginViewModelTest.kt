/*
 * Checks LoginViewModel against a repository double whose getRewardTickets goes to the stub API,
 * with IO work on trampoline. A false sign-in fetches nothing. A true one after a real email login
 * fetches the showtime's reward tickets once and emits a TicketSelect with special offers, and a
 * repeated true fetches nothing more.
 */
package viewmodel

import android.app.Application
import com.selsabex.data.interactions.GetRewardTicketsInteraction
import com.selsabex.data.model.TicketSelect
import com.selsabex.testing.RepositoryDouble
import com.selsabex.testing.StubApi
import com.selsabex.testing.awaitMain
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDate

/** Signing in on the way to checkout: the member's reward tickets for the showtime decide where checkout starts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginViewModelTest {
    /**
     * The scheduler handler is set as the stub is built, before any test body runs. tearDown stops
     * the stub and resets the handler.
     */
    private val stub = StubApi("checkout-login-test").also { RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() } }

    @After
    fun tearDown() {
        stub.stop()
        RxJavaPlugins.reset()
    }

    @Test
    fun onceSignedInTheRewardTicketsOfTheShowtimeAreFetchedOnce() {
        // A showtime id that changes with the day: for epoch day d it is 1,000,000 + ((d + 2) mod
        // 100,000) × 10. For example, day 20,000 gives 1,200,020.
        val showtime = (1_000_000 + (LocalDate.now().toEpochDay() + 2) % 100_000 * 10).toString()
        val double = RepositoryDouble(mapOf<String, (List<Any?>) -> Any?>(
            "getRewardTickets" to { _ -> stub.api.getSpecialTickets("0101", showtime, stub.sessions.readUserSessionId(), null) },
        ))
        val viewModel = LoginViewModel(double.repository, GetRewardTicketsInteraction(double.repository))
        val selected = mutableListOf<TicketSelect>()
        viewModel.ticketSelected.subscribe { selected += it }

        viewModel.loginObserver.onChanged(false)
        assertEquals(0, double.callsOf("getRewardTickets").size)

        stub.sessions.loginWithEmail("member@example.com", "popcorn").blockingGet()
        viewModel.loginObserver.onChanged(true)
        awaitMain { selected.isNotEmpty() }
        assertTrue(selected.single().areSpecialOffersAvailable)
        viewModel.loginObserver.onChanged(true)
        assertEquals(1, double.callsOf("getRewardTickets").size)
    }
}
