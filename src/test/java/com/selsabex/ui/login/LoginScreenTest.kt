package com.selsabex.ui.login

import com.selsabex.data.repository.Repository
import com.selsabex.start.Device
import com.selsabex.testing.StubsServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Logging in on the login screen that seats held while signed out open, by the fields' hints, against the stubs server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoginScreenTest {
    private lateinit var repository: Repository
    private val device = Device(null) {}

    @get:Rule val stubs = StubsServer()

    @Before
    fun setUp() {
        stubs.riversidePicked(false)
        repository = stubs.promoSeen() // a returning user: no season-pass promo on resume
    }

    private fun play(vararg steps: String) = steps.forEach { device.step(it) }

    @Test
    fun aBadPasswordIsRefusedAndTheGoodOneLogsTheMemberIn() {
        device.launch()
        device.settle(3000)
        // Tomorrow's 6:45 PM of Paper Tigers downtown: its seats, held while signed out, open the login screen.
        play("tap Riverside Downtown", "tap Tomorrow", "swipe 6:45 PM", "tap 6:45 PM", "wait 2000", "seat C4", "seat C5", "tap Continue", "wait 2000")
        assertTrue(device.activity is LoginActivity)
        play("type Email member@example.com", "type Password butter", "tap Sign in", "wait 2000")
        assertTrue(device.texts().contains("The email or password is incorrect."))
        assertFalse(repository.isUserLoggedIn())

        play("type Password popcorn", "tap Sign in", "wait 2000")
        assertTrue(repository.isUserLoggedIn())
        assertEquals("member@example.com", repository.getLoyaltyMember()!!.email)
        assertTrue(device.texts().contains("Your tickets and rewards"))
    }
}
