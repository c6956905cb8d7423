package com.selsabex.ui

import android.view.View
import com.selsabex.data.model.Location
import com.selsabex.data.model.MarketInfo
import com.selsabex.data.repository.Repository
import com.selsabex.start.Device
import com.selsabex.start.StartDriver
import com.selsabex.ui.navigationcontrollers.PresentationDetailsNavController
import com.selsabex.ui.search.SearchActivity
import com.selsabex.ui.videoplayer.VideoPlayerActivity
import com.selsabex.utils.binding.type.Visibility
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.ApiServer

/**
 * The browse jobs through the app's own screens, started from its launcher with a market picked,
 * against the stubs API server: search a title and open its details, and play a show's trailer.
 */
@RunWith(RobolectricTestRunner::class)
class BrowseScreensTest {
    private var port = 0
    private val device = Device(null) {}

    @Before
    fun start() {
        port = ApiServer.start(0)
        System.setProperty("algolia.hosts", "http://127.0.0.1:$port")
        StartDriver.pointAt(port)
        val app = RuntimeEnvironment.getApplication()
        // A returning user: the market picked, the season-pass promo seen.
        val repository = app.javaClass.getMethod("getRepository").invoke(app) as Repository
        repository.setNearestMarket(MarketInfo("Riverside", "riverside"), true, Location.MetaData(true, false, false, null))
        repository.setHasSeenSubscribeDialog(true)
        device.launch()
        device.settle(3000)
    }

    @After
    fun stop() = ApiServer.stop(port)

    @Test
    fun aTitleSearchedIsListedAndOpensItsDetails() {
        device.step("tap homeSearchButton")
        (device.activity as SearchActivity).binding.searchEdit.setText("orbit")
        device.settle(1500)
        device.step("tap Orbit of Ash")
        assertTrue(device.activity is PresentationDetailsNavController)
        assertTrue(device.texts().contains("The crew of a failing station must decide who goes home."))
    }

    @Test
    fun aShowsTrailerPlaysFromItsDetails() {
        device.step("tap homeSearchButton")
        (device.activity as SearchActivity).binding.searchEdit.setText("lighthouse")
        device.settle(1500)
        device.step("tap The Lighthouse Keeper")
        device.step("tap iconImage")
        val player = device.activity as VideoPlayerActivity
        assertEquals("https://www.youtube.com/watch?v=lighthouse1", player.trailer.videoUri)
        player.findViewById<View>(com.selsabex.R.id.videoProviderOverlayFrame).performClick()
        assertEquals(Visibility.VISIBLE, player.viewModel.playerVisibility.value)
        assertEquals(Visibility.GONE, player.viewModel.thumbnailVisibility.value)
    }
}
