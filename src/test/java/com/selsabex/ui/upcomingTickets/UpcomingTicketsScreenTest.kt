/*
 * Opens SettingNavController directly as a signed-in member and posts to SharedSettingViewModel to
 * open one of its lists, as the settings rows do. It then waits with awaitMain until the child
 * fragment's list has content. The upcoming tickets are also checked after they were fetched into
 * the app's Room database and the stubs server on that port was stopped. The purchase history test
 * clicks a past order, then builds BookingSummaryActivity from the captured intent and reads its
 * texts.
 */
package com.selsabex.ui.upcomingTickets

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import app.loyalty.SharedSettingViewModel
import com.selsabex.R
import com.selsabex.data.model.persistance.AlamoDatabase
import com.selsabex.testing.AppRepository
import com.selsabex.testing.awaitMain
import com.selsabex.ui.purchaseHistory.BookingSummaryActivity
import com.selsabex.ui.purchaseHistory.PurchaseHistoryFragment
import com.selsabex.ui.setting.SettingNavController
import com.selsabex.testing.StubsServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer

/**
 * The settings screen's ticket lists, filled from the stubs server: the upcoming tickets (also when
 * the server is down on the next start) and the purchase history with its orders' summaries.
 */
@RunWith(RobolectricTestRunner::class)
class UpcomingTicketsScreenTest {

    @get:Rule val stubs = StubsServer()

    @Before
    fun setUp() {
        stubs.signedInMember()
    }

    /**
     * The lists sit one level down. Each top fragment's child fragments are searched, and the
     * first of type F is returned, or null.
     */
    private inline fun <reified F : Fragment> SettingNavController.shown(): F? =
        supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<F>().firstOrNull()

    /** The upcoming tickets list as settings opens it, once it shows its tickets. */
    private fun upcomingTickets(): RecyclerView {
        val settings = Robolectric.buildActivity(SettingNavController::class.java).setup().get()
        // Posting Unit to this event is what makes settings show the upcoming tickets.
        ViewModelProvider(settings)[SharedSettingViewModel::class.java].openPurchasedTickets.value = Unit
        fun list() = settings.shown<UpcomingTicketsFragment>()?.view?.findViewById<RecyclerView>(R.id.listRecycler)
        // Waits for both conditions: at least one item in the adapter, and the list visible.
        awaitMain { (list()?.adapter?.itemCount ?: 0) > 0 && list()!!.visibility == View.VISIBLE }
        return list()!!
    }

    @Test
    fun theMembersComingShowIsListedWithItsTitle() {
        val tickets = upcomingTickets()
        assertEquals(1, tickets.adapter!!.itemCount)
        assertEquals(View.VISIBLE, tickets.visibility)
        val adapter = tickets.adapter as UpcomingTicketsAdapter
        // Creates and binds row 0 by hand and reads its title from the binding, without depending
        // on layout.
        val row = adapter.createViewHolder(tickets, 0).also { adapter.bindViewHolder(it, 0) }
        assertEquals("The Lighthouse Keeper", row.binding.detailText.text.toString())
    }

    @Test
    fun theKeptTicketIsListedWhenTheServerIsDownOnTheNextStart() {
        // The last start fetched the member's tickets and kept them in the app's database.
        val database = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AlamoDatabase::class.java, "alamodatabase.db")
            .allowMainThreadQueries().build()
        // Fetches the member's tickets through a repository over this database while the server is
        // still up.
        AppRepository(stubs.port, database).repository.getUserUpcomingTickets().blockingGet()
        // The server is stopped before settings opens, so the one ticket listed must come from the
        // database.
        ApiServer.stop(stubs.port)
        assertEquals(1, upcomingTickets().adapter!!.itemCount)
    }

    @Test
    fun purchaseHistoryListsTheOrdersAndAPastOneOpensItsSummary() {
        val settings = Robolectric.buildActivity(SettingNavController::class.java).setup().get()
        ViewModelProvider(settings)[SharedSettingViewModel::class.java].openPurchaseHistory.value = Unit
        fun list() = settings.shown<PurchaseHistoryFragment>()?.binding?.recyclerView
        // Waits until the history list has laid out two rows. Row 1 is the past order.
        awaitMain { (list()?.childCount ?: 0) == 2 }
        val past = list()!!.getChildAt(1)
        // The row must be shown and have height before it is clicked.
        assertTrue(past.isShown && past.height > 0)
        past.performClick()
        // Under Robolectric the started activity is recorded, not run. Its intent is read back
        // here.
        val opened = shadowOf(settings).nextStartedActivity
        assertEquals(BookingSummaryActivity::class.java.name, opened.component!!.className)
        // Builds the summary with that intent, so it gets the clicked order's extras.
        val summary = Robolectric.buildActivity(BookingSummaryActivity::class.java, opened).setup().get()
        fun texts() = allTexts(summary.window.decorView)
        awaitMain { "Orbit of Ash" in texts() }
        assertTrue("Orbit of Ash" in texts())
    }

    /**
     * Collects, depth first, the text of every TextView under v. Views that are neither a TextView
     * nor a group add nothing.
     */
    private fun allTexts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { allTexts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
