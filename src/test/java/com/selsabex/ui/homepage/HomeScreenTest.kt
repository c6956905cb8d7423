package com.selsabex.ui.homepage

import com.selsabex.start.Device
import com.selsabex.ui.navigationcontrollers.HomePageNavController
import com.selsabex.testing.StubsServer
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Seeing the films of the picked market on the app's own home screen, against the stubs API server. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    private val device = Device(null) {}

    @get:Rule val stubs = StubsServer()

    @Before
    fun start() {
        // The market picked, as the location screen leaves it; the season-pass promo seen.
        stubs.riversidePicked(false)
        stubs.promoSeen()
    }

    @Test
    fun theMarketsFilmsAreListedOnTheHomeScreen() {
        device.launch()
        device.settle(3000)
        assertTrue(device.activity is HomePageNavController)
        val texts = device.texts()
        assertTrue(texts.contains("The Lighthouse Keeper"))
        assertFalse(texts.contains("Nothing is showing for these filters."))
    }

    @Test
    fun theFilmFilterNarrowsTheFilms() {
        device.launch()
        device.settle(3000)
        device.step("swipe Family")
        device.step("tap Family")
        // The family films' headlines show, the others' not.
        val texts = device.texts()
        assertTrue(texts.contains("Three retired kung fu students, one last match."))
        assertFalse(texts.contains("One keeper, one storm, one long night."))
    }
}
