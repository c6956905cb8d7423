package com.selsabex.ui.upcomingTickets

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.loyalty.SharedSettingViewModel
import com.selsabex.R
import com.selsabex.testing.awaitMain
import com.selsabex.ui.setting.SettingNavController
import com.selsabex.testing.StubsServer
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Seeing an upcoming ticket: the settings screen opens the upcoming tickets list, filled from the stubs server. */
@RunWith(RobolectricTestRunner::class)
class UpcomingTicketsScreenTest {

    @get:Rule val stubs = StubsServer()

    @Before
    fun setUp() {
        stubs.signedInMember()
    }

    @Test
    fun theMembersComingShowIsListedWithItsTitle() {
        val settings = Robolectric.buildActivity(SettingNavController::class.java).setup().get()
        ViewModelProvider(settings)[SharedSettingViewModel::class.java].openPurchasedTickets.value = Unit
        fun list() = settings.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<UpcomingTicketsFragment>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.listRecycler)
        awaitMain { (list()?.adapter?.itemCount ?: 0) > 0 }
        val tickets = list()!!
        assertEquals(1, tickets.adapter!!.itemCount)
        val adapter = tickets.adapter as UpcomingTicketsAdapter
        val row = adapter.createViewHolder(tickets, 0).also { adapter.bindViewHolder(it, 0) }
        assertEquals("The Lighthouse Keeper", row.binding.detailText.text.toString())
    }
}
