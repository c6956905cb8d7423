package com.selsabex.ui.merchandise

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import com.selsabex.testing.StubsServer
import com.selsabex.testing.awaitMain
import com.selsabex.ui.navigationcontrollers.CheckoutNavController
import com.selsabex.ui.navigationcontrollers.FileViewerNavigationController
import merchandise.MerchandiseViewModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A merchandise group's file link, on the order screens: the file opens in the app's file viewer. */
@RunWith(RobolectricTestRunner::class)
class MerchandiseFileTest {
    @get:Rule val stubs = StubsServer()

    private fun webViews(v: View): List<WebView> =
        listOfNotNull(v as? WebView) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { webViews(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun aGroupsFileOpensInTheFileViewer() {
        stubs.riversidePicked(true)
        val repository = stubs.signedInMember()
        val order = Robolectric.buildActivity(CheckoutNavController::class.java, Intent(RuntimeEnvironment.getApplication(), CheckoutNavController::class.java)
            .putExtra("seat_selection_slug_extra", "orbit-of-ash")
            .putExtra("seat_selection_selected_date", repository.getCurrentSelectedDate())
            .putExtra("seat_selection_selected_theater", repository.getCurrentSelectedCinemaName())
            .putExtra("seat_selection_selected_showtime", "")).setup().get()
        val file = "http://127.0.0.1:${stubs.port}/v1/image/size-chart.png"
        // What MerchandiseFragment.onViewFilePressed hands on when a group's "view file" link is tapped.
        ViewModelProvider(order)[MerchandiseViewModel::class.java].errorState.value = file

        val started = shadowOf(order).nextStartedActivity
        assertEquals(FileViewerNavigationController::class.java.name, started.component!!.className)
        val viewer = Robolectric.buildActivity(FileViewerNavigationController::class.java, started).setup().get()
        awaitMain { webViews(viewer.window.decorView).isNotEmpty() }
        assertEquals(file, shadowOf(webViews(viewer.window.decorView).single()).lastLoadedUrl)
    }
}
