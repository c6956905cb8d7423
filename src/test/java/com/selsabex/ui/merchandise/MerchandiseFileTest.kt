package com.selsabex.ui.merchandise

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.selsabex.start.Device
import com.selsabex.testing.StubsServer
import com.selsabex.ui.navigationcontrollers.FileViewerNavigationController
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** A merchandise group's file link, on the order screens: the file the server gives the group opens in the app's file viewer. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MerchandiseFileTest {
    private val device = Device(null) {}

    @get:Rule val stubs = StubsServer()

    private fun webViews(v: View): List<WebView> =
        listOfNotNull(v as? WebView) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { webViews(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun aGroupsFileLinkOpensTheFileInTheFileViewer() {
        stubs.riversidePicked(false)
        stubs.signedInMember()
        device.launch()
        device.settle(3000)
        // Seats, tickets, the food group skipped; the merchandise group shows its file's label (data.json's size chart).
        for (step in listOf("tap Riverside Downtown", "tap Tomorrow", "swipe 6:45 PM", "tap 6:45 PM", "wait 2000", "seat C4", "seat C5",
                "tap Continue", "wait 2000", "tap Continue", "wait 2000", "tap Continue without food", "wait 1500", "tap Size chart", "wait 1500"))
            device.step(step)
        val viewer = device.activity as FileViewerNavigationController
        assertEquals("http://127.0.0.1:${stubs.port}/v1/image/size-chart.png", shadowOf(webViews(viewer.window.decorView).single()).lastLoadedUrl)
    }
}
