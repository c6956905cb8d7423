package com.selsabex.ui.merchandise

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.selsabex.start.Device
import com.selsabex.testing.StubsServer
import com.selsabex.ui.navigationcontrollers.FileViewerNavigationController
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The merchandise screen's last group: its file link opens the file the server gives the group in the app's file viewer, and leaving it near showtime asks first. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MerchandiseFileTest {
    private val device = Device(null) {}

    @get:Rule val stubs = StubsServer()

    private fun webViews(v: View): List<WebView> =
        listOfNotNull(v as? WebView) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { webViews(g.getChildAt(it)) } } ?: emptyList())

    /** Seats, tickets, the food group skipped: the merchandise group, the last, shows. */
    private fun toTheMerchandiseGroup() {
        stubs.riversidePicked(false)
        stubs.signedInMember()
        device.launch()
        device.settle(3000)
        for (step in listOf("tap Riverside Downtown", "tap Tomorrow", "swipe 6:45 PM", "tap 6:45 PM", "wait 2000", "seat C4", "seat C5",
                "tap Continue", "wait 2000", "tap Continue", "wait 2000", "tap Continue without food", "wait 1500"))
            device.step(step)
    }

    @Test
    fun aGroupsFileLinkOpensTheFileInTheFileViewer() {
        toTheMerchandiseGroup()
        // The merchandise group shows its file's label (data.json's size chart).
        device.step("tap Size chart")
        device.step("wait 1500")
        val viewer = device.activity as FileViewerNavigationController
        assertEquals("http://127.0.0.1:${stubs.port}/v1/image/size-chart.png", shadowOf(webViews(viewer.window.decorView).single()).lastLoadedUrl)
    }

    @Test
    fun okOnTheShowStartingNoticeGoesOnToCheckout() {
        toTheMerchandiseGroup()
        // The show now starts in three minutes: leaving the last group gives the notice, whose OK goes on.
        val session = stubs.repository.getCurrentPresentationSession()!!
        stubs.repository.setCurrentPresentationSession(session.copy(showTimeUtc = Instant.ofEpochSecond(Instant.now().epochSecond + 180).toString()))
        for (step in listOf("tap Continue without food", "tap OK", "wait 2000")) device.step(step)
        assertTrue(device.fragments().contains("CheckoutFragment"))
    }
}
