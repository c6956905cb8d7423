package com.selsabex.ui.selectlocation

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.selsabex.AlamoApplication
import com.selsabex.testing.awaitMain
import com.selsabex.testing.StubsServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Picking a market on the app's own market list, against the stubs server. */
@RunWith(RobolectricTestRunner::class)
class SelectLocationScreenTest {

    @get:Rule val stubs = StubsServer()

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun aTappedMarketIsKeptAndTheListClosesWithOk() {
        val app = RuntimeEnvironment.getApplication() as AlamoApplication
        app.repository.setHasSeenSubscribeDialog(true)
        val intent = Intent(app, SelectLocationActivity::class.java).putExtra("class_name", "Location")
        val activity = Robolectric.buildActivity(SelectLocationActivity::class.java, intent).setup().get()
        val row = { views(activity.window.decorView).firstOrNull { it is TextView && it.text.toString() == "Harbor" } }
        awaitMain { row() != null }
        (row()!!.parent as View).performClick()
        assertEquals("harbor", app.repository.getNearestMarketSlug())
        // Harbor requires food to be pre-ordered: the order flow opens its food pre-order notice.
        assertTrue(app.repository.isFoodPreorderRequired())
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }
}
