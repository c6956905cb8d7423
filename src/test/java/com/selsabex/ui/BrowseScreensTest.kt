package com.selsabex.ui

import com.selsabex.R
import com.selsabex.start.Device
import com.selsabex.ui.navigationcontrollers.CheckoutNavController
import com.selsabex.ui.common.ImageGalleryActivity
import com.selsabex.ui.search.SearchActivity
import com.selsabex.ui.navigationcontrollers.PresentationDetailsNavController
import com.selsabex.ui.videoplayer.VideoPlayerActivity
import com.selsabex.utils.binding.type.Visibility
import com.selsabex.testing.StubsServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The browse jobs through the app's own screens, started from its launcher with a market picked,
 * against the stubs API server: search a title and open its details, search a word with no match,
 * empty the search and search the word again, play a show's trailer and go on to its tickets, and
 * open an event and its gallery.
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
    fun aTitleSearchedIsListedAndOpensItsDetailsAndAWordWithNoMatchListsNothing() {
        device.step("tap Search")
        device.step("wait 1000")
        assertTrue(device.texts().containsAll(listOf("Trending now", "Orbit of Ash")))
        device.step("type Search films zebra")
        device.step("wait 1500")
        assertTrue(device.texts().containsAll(listOf("No film matches", "\"zebra\".")))
        device.step("type Search films orbit")
        device.step("wait 1500")
        assertFalse(device.texts().contains("No film matches"))
        // Sold in two markets, the film is listed once: in the market picked.
        assertEquals(1, device.texts().count { it == "Orbit of Ash" })
        assertTrue(device.texts().any { Regex("[A-Z][a-z]{2} \\d+/\\d+").matches(it) }) // its opening date, as the app writes dates
        device.step("tap Orbit of Ash")
        assertTrue(device.activity is PresentationDetailsNavController)
        assertTrue(device.texts().contains("The crew of a failing station must decide who goes home."))
    }

    @Test
    fun theSearchIconEmptiesTheQuerySoTheSameWordIsSearchedAgain() {
        device.step("tap Search")
        device.step("type Search films orbit")
        device.step("wait 1500")
        val search = device.activity as SearchActivity
        search.binding.searchIcon.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The view model's query is emptied by the tap itself, not only 275 ms later by the emptied field.
        assertEquals("", search.viewModel.searchQuery().value)
        device.step("type Search films orbit")
        device.step("wait 1500")
        assertFalse(device.texts().contains("Trending now"))
        assertTrue(device.texts().contains("Orbit of Ash"))
    }

    @Test
    fun aShowsTrailerPlaysFromItsDetailsAndItsTicketsFollow() {
        device.step("swipe One keeper, one storm")
        device.step("tap One keeper, one storm")
        assertTrue(device.texts().containsAll(listOf("The Lighthouse Keeper", "Rated PG-13, 118 min")))
        device.step("tap Play trailer")
        val player = device.activity as VideoPlayerActivity
        assertEquals("https://www.youtube.com/watch?v=lighthouse1", player.trailer.videoUri)
        device.step("tap Play trailer")
        assertEquals(Visibility.VISIBLE, player.viewModel.playerVisibility.value)
        assertEquals(Visibility.GONE, player.viewModel.thumbnailVisibility.value)
        // The details screen below recreates itself a second after the player opened.
        device.step("wait 1500")
        device.step("back")
        device.step("tap Get tickets")
        assertTrue(device.activity is CheckoutNavController)
    }

    @Test
    fun anEventOpensItsDetailsAndItsGallery() {
        device.step("tap homeSearchButton")
        device.settle(1500)
        device.step("tap The Night Orchard")
        assertTrue(device.texts().contains("The Night Orchard Harvest Feast"))
        device.step("tap eventGalleryButton")
        assertTrue(device.activity is ImageGalleryActivity)
        // The page dots under the pager (the pager once took the whole height).
        assertTrue(device.activity!!.findViewById<android.view.View>(R.id.pageIndicator).height > 0)
    }
}
