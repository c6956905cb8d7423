/*
 * Feeds RewardsViewModel from a RepositoryDouble whose fresh-rewards entry calls the StubApi
 * rewards endpoint with the logged-in session. The rewards list, the refreshing flag and the
 * refresh error come from BehaviorSubjects the test owns. The first test starts a refresh and
 * waits for the server's rewards to reach the rewards driver. The second test pushes values into
 * the subjects directly and reads the visibility drivers after each push.
 */
package app.rewards

import android.app.Application
import com.selsabex.data.model.RewardTicket
import com.selsabex.testing.RepositoryDouble
import com.selsabex.testing.StubApi
import com.selsabex.testing.awaitMain
import com.selsabex.utils.binding.type.Optional
import com.selsabex.utils.binding.type.Visibility
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The signed-in member's rewards, fetched from the API stand-in and shown by the rewards screen's view model. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RewardsTest {
    private lateinit var stub: StubApi
    /**
     * No initial value: the subject holds nothing until notifyRewardsChanged or the test pushes a
     * list.
     */
    private val rewards = BehaviorSubject.create<List<RewardTicket>>()
    private val refreshing = BehaviorSubject.createDefault(false)
    /**
     * An empty Optional means no refresh error; pushing an Optional that holds a Throwable marks
     * the refresh as failed.
     */
    private val refreshError = BehaviorSubject.createDefault(Optional<Throwable?>())
    private lateinit var double: RepositoryDouble

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        stub = StubApi("rewards-test")
        val api = stub.api
        val sessions = stub.sessions
        // The login has to finish first, since getFreshRewards reads the session id it leaves
        // behind.
        sessions.loginWithEmail("member@example.com", "popcorn").blockingGet()
        // notifyRewardsChanged pushes its list into the rewards subject, which is what
        // getRewardsObservable returns, so a refresh's result reaches the view model that way;
        // cacheRewards just hands its argument back.
        double = RepositoryDouble(mapOf<String, (List<Any?>) -> Any?>(
            "getFreshRewards" to { _ -> api.getRewards(sessions.readUserSessionId(), "riverside").map { it.data.rewards } },
            "cacheRewards" to { args -> Single.just(args[0]!!) },
            "notifyRewardsChanged" to { args -> Single.just(args[0]!!).doOnSuccess { @Suppress("UNCHECKED_CAST") rewards.onNext(it as List<RewardTicket>) } },
            "getRewardsObservable" to { _ -> rewards },
            "isRefreshingRewardsObservable" to { _ -> refreshing },
            "getRewardsRefreshError" to { _ -> refreshError },
            "getFeatureStatusChangedObservable" to { _ -> Observable.just(false) },
        ))
    }

    @After
    fun tearDown() {
        stub.stop()
        RxJavaPlugins.reset()
    }

    private fun <T : Any> values(driver: com.selsabex.utils.binding.binder.Driver<T>): MutableList<T> =
        mutableListOf<T>().also { seen -> driver.asObservable().subscribe { seen += it } }

    @Test
    fun pullingToRefreshShowsTheMembersRewardsFromTheServer() {
        val viewModel = RewardsViewModel(double.repository)
        val shown = values(viewModel.rewardsDriver)
        val list = values(viewModel.nonEmptySwipeToRefreshVisibilityDriver)
        viewModel.refreshRewardsAction.input(Unit).start()
        awaitMain { shown.last().isNotEmpty() }
        assertTrue(shown.last().isNotEmpty())
        assertTrue(shown.last().all { !it.name.isNullOrEmpty() })
        assertEquals(Visibility.VISIBLE, list.last())
    }

    @Test
    fun anEmptyListOrAnErrorShowsItsOwnLayoutOnlyWhenNotRefreshing() {
        val viewModel = RewardsViewModel(double.repository)
        val empty = values(viewModel.emptySwipeToRefreshVisibilityDriver)
        val error = values(viewModel.errorContainerVisibilityDriver)
        rewards.onNext(emptyList())
        assertEquals(Visibility.VISIBLE, empty.last())
        // Refreshing hides the empty layout even though the list is still empty; once refreshing
        // ends, an error takes over from it.
        refreshing.onNext(true)
        assertEquals(Visibility.INVISIBLE, empty.last())
        refreshing.onNext(false)
        refreshError.onNext(Optional(IllegalStateException("offline")))
        assertEquals(Visibility.INVISIBLE, empty.last())
        assertEquals(Visibility.VISIBLE, error.last())
    }
}
