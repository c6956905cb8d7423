package com.selsabex.ui

import android.view.View
import com.selsabex.start.Device
import com.selsabex.ui.common.ImageGalleryActivity
import com.selsabex.ui.navigationcontrollers.PresentationDetailsNavController
import com.selsabex.ui.search.SearchActivity
import com.selsabex.ui.videoplayer.VideoPlayerActivity
import com.selsabex.utils.binding.type.Visibility
import com.selsabex.testing.StubsServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The browse jobs through the app's own screens, started from its launcher with a market picked,
 * against the stubs API server: search a title and open its details, play a show's trailer, open an event and its gallery.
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

    @Test
    fun anEventOpensItsDetailsAndItsGallery() {
        device.step("tap homeSearchButton")
        device.settle(1500)
        device.step("tap The Night Orchard")
        assertTrue(device.texts().contains("The Night Orchard Harvest Feast"))
        device.step("tap eventGalleryButton")
        assertTrue(device.activity is ImageGalleryActivity)
    }
}
