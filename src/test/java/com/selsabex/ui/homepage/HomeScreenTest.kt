package com.selsabex.ui.homepage

import com.selsabex.data.model.Location
import com.selsabex.data.model.MarketInfo
import com.selsabex.data.repository.Repository
import com.selsabex.start.Device
import com.selsabex.start.StartDriver
import com.selsabex.ui.navigationcontrollers.HomePageNavController
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.ApiServer

/** Seeing the films of the picked market on the app's own home screen, against the stubs API server. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    private var port = 0
    private val device = Device(null) {}

    @Before
    fun start() {
        port = ApiServer.start(0)
        StartDriver.pointAt(port)
        val app = RuntimeEnvironment.getApplication()
        // The market picked, as the location screen leaves it; the season-pass promo seen.
        val repository = app.javaClass.getMethod("getRepository").invoke(app) as Repository
        repository.setNearestMarket(MarketInfo("Riverside", "riverside"), false, Location.MetaData(true, false, false, null))
        repository.setHasSeenSubscribeDialog(true)
    }

    @After
    fun stop() = ApiServer.stop(port)

    @Test
    fun theMarketsFilmsAreListedOnTheHomeScreen() {
        device.launch()
        device.settle(3000)
        assertTrue(device.activity is HomePageNavController)
        val texts = device.texts()
        assertTrue(texts.contains("The Lighthouse Keeper"))
        assertFalse(texts.contains("Nothing is showing for these filters."))
    }
}
