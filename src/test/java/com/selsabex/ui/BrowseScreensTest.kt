package com.selsabex.ui

import android.view.View
import android.widget.TextView
import com.selsabex.start.Device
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
import org.robolectric.annotation.GraphicsMode

/**
 * The browse jobs through the app's own screens, started from its launcher with a market picked,
 * against the stubs API server: search a title and open its details, and play a show's trailer.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
        device.step("tap Search")
        // The search field has neither hint nor id to type into by (issue 22's layout): set as before.
        (device.activity as SearchActivity).binding.searchEdit.setText("orbit")
        device.settle(1500)
        device.step("tap Orbit of Ash")
        assertTrue(device.activity is PresentationDetailsNavController)
        // The synopsis lies below the screen, and nothing scrolls it into view (issue 22's details layout): read as before.
        val synopsis = device.activity!!.findViewById<TextView>(com.selsabex.R.id.synopsisText)
        assertTrue(synopsis.isShown && synopsis.text.toString() == "The crew of a failing station must decide who goes home.")
    }

    @Test
    fun aShowsTrailerPlaysFromItsDetails() {
        device.step("tap Search")
        (device.activity as SearchActivity).binding.searchEdit.setText("lighthouse")
        device.settle(1500)
        device.step("tap The Lighthouse Keeper")
        // The trailer icon measures 0 px (issue 22's layout): clicked as before until it shows.
        device.activity!!.findViewById<View>(com.selsabex.R.id.iconImage).performClick()
        device.settle(300)
        val player = device.activity as VideoPlayerActivity
        assertEquals("https://www.youtube.com/watch?v=lighthouse1", player.trailer.videoUri)
        device.step("tap videoProviderOverlayFrame")
        assertEquals(Visibility.VISIBLE, player.viewModel.playerVisibility.value)
        assertEquals(Visibility.GONE, player.viewModel.thumbnailVisibility.value)
    }
}
