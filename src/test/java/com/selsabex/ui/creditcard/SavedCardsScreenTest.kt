/*
 * Shows the signed-in stub member's saved card in the settings activity's list and removes it by
 * tapping its row. The member is signed in before the activity is built. The payment-methods event
 * is posted only after setup, because the view model is looked up from the built activity. The
 * test then waits for a row and checks its place and its texts. Tapping the row and confirming the
 * dialog empties the list, which the test waits for.
 */
package com.selsabex.ui.creditcard

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.loyalty.SharedSettingViewModel
import com.selsabex.R
import com.selsabex.testing.StubsServer
import com.selsabex.testing.awaitMain
import com.selsabex.ui.setting.SettingNavController
import dialog.CustomAlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The member's saved card, listed on the saved cards screen that settings opens, and removed by tapping its row. */
@RunWith(RobolectricTestRunner::class)
class SavedCardsScreenTest {
    @get:Rule val stubs = StubsServer()

    @Test
    fun theSavedCardShowsInItsListAndItsRowRemovesIt() {
        stubs.signedInMember()
        val settings = Robolectric.buildActivity(SettingNavController::class.java).setup().get()
        // Keyed on the activity, the provider returns the activity-scoped view model, so setting
        // this event reaches the screens that share it.
        ViewModelProvider(settings)[SharedSettingViewModel::class.java].paymentMethodsEvent.value = Unit
        // The list is looked up again on each call and may be null, so the wait's check reads
        // false instead of throwing until the RecyclerView exists.
        fun list() = settings.findViewById<RecyclerView?>(R.id.listRecyclerView)
        awaitMain { (list()?.childCount ?: 0) > 0 }
        // The card's row shows inside the list's refresh layout, with its number and its remove word.
        val row = list()!!.getChildAt(0)
        assertTrue(row.isShown && row.height > 0 && list()!!.parent === settings.findViewById<View>(R.id.listInnerRefreshLayout))
        // Depth-first: a ViewGroup yields its children's texts in child order, a TextView its own
        // text, and any other view nothing, so the expected list follows the row's view order.
        fun texts(v: View): List<String> = (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }
            ?: listOfNotNull((v as? TextView)?.text?.toString())
        assertEquals(listOf("****1111 • EXP 12/29", "Remove card"), texts(row))
        row.performClick()
        (ShadowDialog.getLatestDialog() as CustomAlertDialog).getBinding().primaryButton.performClick()
        awaitMain { settings.findViewById<View>(R.id.listEmptyLayout).isShown }
        assertTrue(settings.findViewById<View>(R.id.listEmptyLayout).isShown)
    }
}
