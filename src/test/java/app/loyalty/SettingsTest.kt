/*
 * Builds SettingsPortalViewModel on the repository of the StubsRepositories rule after a blocking
 * login, then watches its drivers while the repository fetches the member or a market is picked.
 * The values helper keeps every emission in a list. Each test waits with awaitMain until the last
 * value shows the expected state before it asserts.
 */
package app.loyalty

import android.app.Application
import com.selsabex.data.interactions.ClearLocalUserLoginDataInteraction
import com.selsabex.testing.awaitMain
import com.selsabex.utils.binding.binder.Driver
import com.selsabex.testing.StubsRepositories
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The settings screen's view model (SettingsPortalViewModel, as the settings portal screen joins it)
 * against the stubs API server: the signed-in member's points reach the settings, and a market
 * picked in the settings becomes the app's market.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsTest {
    @get:Rule val stubs = StubsRepositories()
    private val app get() = stubs.app
    private lateinit var viewModel: SettingsPortalViewModel

    @Before
    fun setUp() {
        // blockingGet makes the login finish before the view model is built, so the view model
        // starts with a signed-in member.
        app.repository.loginEmailPassword("member@example.com", "popcorn").blockingGet()
        viewModel = SettingsPortalViewModel(app.repository, ClearLocalUserLoginDataInteraction(app.repository))
    }

    private fun <T : Any> values(driver: Driver<T>): MutableList<T> =
        mutableListOf<T>().also { seen -> driver.asObservable().subscribe { seen += it } }

    @Test
    fun theSignedInMembersPointsReachTheSettings() {
        val members = values(viewModel.loyaltyMemberState)
        app.repository.backgroundFetchLoyaltyMember()
        awaitMain { members.lastOrNull()?.value != null }
        assertEquals(1200, members.last().value!!.currentPoints)
    }

    @Test
    fun aMarketPickedInTheSettingsBecomesTheAppsMarket() {
        val contexts = values(viewModel.contextState)
        // The market to pick is the last location that app.api lists, fetched blocking.
        val market = app.api.getAllLocation().blockingGet().data.locations.last()
        viewModel.selectMarket(market)
        awaitMain { contexts.lastOrNull()?.value?.marketSlug == market.slug }
        assertEquals(market.slug, app.repository.getNearestMarketSlug())
        assertEquals(market.slug, contexts.last().value!!.marketSlug)
    }
}
