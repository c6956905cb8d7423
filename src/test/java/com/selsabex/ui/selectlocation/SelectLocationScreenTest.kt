package com.selsabex.ui.selectlocation

import com.selsabex.start.Device
import com.selsabex.testing.StubsServer
import com.selsabex.ui.navigationcontrollers.HomePageNavController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Picking a market on the app's own market list, from the launcher as a first run does, against the stubs server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SelectLocationScreenTest {
    private val device = Device(null) {}

    @get:Rule val stubs = StubsServer()

    @Test
    fun aTappedMarketIsKeptAndTheListClosesWithOk() {
        stubs.promoSeen()
        device.launch()
        device.settle(2000)
        device.step("tap Continue")
        device.step("tap action_text") // the location screen's choice of a market from the list
        device.settle(1500)
        device.step("tap Harbor")
        assertEquals("harbor", stubs.repository.getNearestMarketSlug())
        // Harbor requires food to be pre-ordered: the order flow opens its food pre-order notice.
        assertTrue(stubs.repository.isFoodPreorderRequired())
        // The list closed with OK, so the location screen went on to home.
        assertTrue(device.activity is HomePageNavController)
    }
}
