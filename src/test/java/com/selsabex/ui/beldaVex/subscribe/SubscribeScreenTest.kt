package com.selsabex.ui.beldaVex.subscribe

import android.view.View
import com.selsabex.AlamoApplication
import com.selsabex.R
import com.selsabex.data.model.Location
import com.selsabex.data.model.MarketInfo
import com.selsabex.testing.awaitMain
import com.selsabex.testing.StubsServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starting a season-pass subscription through the subscribe screen: the screen checks the member
 * with the server, sends a member whose pass is not paid for to the market's subscribe page, and
 * tells a passholder that the pass is already active.
 */
@RunWith(RobolectricTestRunner::class)
class SubscribeScreenTest {

    @get:Rule val stubs = StubsServer()

    /** The subscribe screen opened for [email]: the URL its page loads, and whether it shows the active pass. */
    private fun subscribe(email: String): Pair<String?, Boolean> {
        val repository = (RuntimeEnvironment.getApplication() as AlamoApplication).repository
        repository.loginEmailPassword(email, "popcorn").blockingGet()
        // A returning member: the market picked, the season-pass promo seen.
        repository.setNearestMarket(MarketInfo("Riverside", "riverside"), true, Location.MetaData(true, false, false, null))
        repository.setHasSeenSubscribeDialog(true)
        val activity = Robolectric.buildActivity(BeldaVexSubscribeActivity::class.java).setup().get()
        fun page() = (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!.childFragmentManager
            .fragments.firstOrNull() as? BeldaVexSubscribeFragment)?.let { shadowOf(it.webView).lastLoadedUrl }
        fun active() = activity.findViewById<View>(R.id.seasonPassActiveButton)?.isShown == true
        awaitMain { page() != null || active() }
        return page() to active()
    }

    @Test
    fun aMemberWithoutAPaidPassIsSentToTheSubscribePageAndAPassholderIsToldTheirPassIsActive() {
        val (url, _) = subscribe("member@example.com")
        assertTrue(url!!, url.startsWith("https://stage.cinema.example/riverside/victory/beldavex/mobile-subscribe?chromeless=true&market=riverside"))
        assertEquals(null to true, subscribe("passholder@example.com"))
    }
}
