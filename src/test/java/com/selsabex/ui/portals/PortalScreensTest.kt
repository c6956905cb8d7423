/*
 * Opens each portal activity under Robolectric, with the promo seen and a market picked. For each
 * one it waits until the visible view tree contains PortalFragment.NOT_REGISTERED. A map from each
 * screen's simple name to whether the text showed is compared in one assertion against all true.
 */
package com.selsabex.ui.portals

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.selsabex.testing.StubsServer
import com.selsabex.testing.awaitMain
import com.selsabex.ui.ionic.IonicActivity
import com.selsabex.ui.login.LoginIonicActivity
import com.selsabex.ui.search.SearchActivityIonic
import com.selsabex.ui.selectlocation.SelectLocationIonicActivity
import com.selsabex.ui.splashlogin.SplashLoginIonicActivity
import io.ionic.portals.PortalFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The portal screens open in the portal SDK's refused-licence state: each shows that the SDK is not registered. */
@RunWith(RobolectricTestRunner::class)
class PortalScreensTest {
    @get:Rule val stubs = StubsServer()

    /**
     * Skips any view that is not shown, along with its subtree. A shown view adds its own text
     * first, then its children's in order.
     */
    private fun texts(v: View): List<String> = if (!v.isShown) emptyList() else
        listOfNotNull((v as? TextView)?.text?.toString()) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun eachPortalScreenOpensAndShowsThatTheSdkIsNotRegistered() {
        // Stub state is set before any activity is built, so every screen starts from it.
        stubs.promoSeen()
        stubs.riversidePicked(false)
        val screens = listOf(SplashLoginIonicActivity::class.java, SelectLocationIonicActivity::class.java, SearchActivityIonic::class.java,
            LoginIonicActivity::class.java, IonicActivity::class.java)
        val shown = screens.associate { screen ->
            val activity: Activity = Robolectric.buildActivity(screen).setup().get()
            awaitMain { PortalFragment.NOT_REGISTERED in texts(activity.window.decorView) }
            screen.simpleName to (PortalFragment.NOT_REGISTERED in texts(activity.window.decorView))
        }
        // The expected map comes from the same list, so a screen added there is checked with no
        // other change.
        assertEquals(screens.associate { it.simpleName to true }, shown)
    }
}
