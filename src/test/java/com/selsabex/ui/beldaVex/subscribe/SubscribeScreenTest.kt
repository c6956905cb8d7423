package com.selsabex.ui.beldaVex.subscribe

import com.selsabex.start.Device
import com.selsabex.testing.StubsServer
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Starting a season-pass subscription from the offer the first screen shows: the subscribe screen checks
 * the member with the server, sends a member whose pass is not paid for to the market's subscribe page,
 * and tells a passholder that the pass is already active.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SubscribeScreenTest {
    @get:Rule val stubs = StubsServer()
    private val device = Device(null) {}

    /** [email] signed in and the market picked, the app started: the offer's button taken. */
    private fun subscribe(email: String): BeldaVexSubscribeActivity {
        stubs.repository.loginEmailPassword(email, "popcorn").blockingGet()
        stubs.riversidePicked(false)
        device.launch()
        device.step("wait 2000")
        device.step("tap See the season pass")
        device.step("wait 1500")
        return device.activity as BeldaVexSubscribeActivity
    }

    @Test
    fun aMemberWithoutAPaidPassIsSentToTheSubscribePage() {
        val page = subscribe("member@example.com").supportFragmentManager.fragments.single().childFragmentManager
            .fragments.filterIsInstance<BeldaVexSubscribeFragment>().single().webView
        val url = shadowOf(page).lastLoadedUrl
        assertTrue(url, page.isShown && url.startsWith("https://stage.cinema.example/riverside/victory/beldavex/mobile-subscribe?chromeless=true&market=riverside"))
    }

    @Test
    fun aPassholderIsToldTheirPassIsActive() {
        subscribe("passholder@example.com")
        assertTrue(device.texts().containsAll(listOf("Your season pass is already active.", "OK")))
    }
}
