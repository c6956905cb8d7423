package com.selsabex.ui

import android.view.View
import com.selsabex.start.Device
import com.selsabex.ui.navigationcontrollers.PresentationDetailsNavController
import com.selsabex.ui.search.SearchActivity
import com.selsabex.ui.videoplayer.VideoPlayerActivity
import com.selsabex.utils.binding.type.Visibility
import com.selsabex.testing.StubsServer
import com.selsabex.testing.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The browse jobs through the app's own screens, started from its launcher with a market picked,
 * against the stubs API server: search a title and open its details, and play a show's trailer.
 */
@RunWith(RobolectricTestRunner::class)
class BrowseScreensTest {
    private val device = Device(null) {}

    @get:Rule val stubs = StubsServer()

    @Before
    fun start() {
        System.setProperty("algolia.hosts", "http://127.0.0.1:${stubs.port}")
        // A returning user: the market picked, the season-pass promo seen.
        stubs.riversidePicked(true)
        stubs.promoSeen()
        device.launch()
        device.settle(3000)
    }

    @Test
    fun aTitleSearchedIsListedAndOpensItsDetails() {
        device.step("tap homeSearchButton")
        val search = device.activity as SearchActivity
        device.settle(500) // the screen searches only text typed after its field's first value has settled (275 ms)
        search.binding.searchEdit.setText("orbit")
        device.settle(1500)
        // Sold in two markets, the film is listed once: in the market picked.
        awaitMain { search.binding.resultsList.adapter!!.itemCount > 0 }
        assertEquals(1, search.binding.resultsList.adapter!!.itemCount)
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
