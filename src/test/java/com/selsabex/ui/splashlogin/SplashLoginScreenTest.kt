/*
 * Signs in from a first run: the promo is marked as seen, the app launches from the launcher, and
 * the splash hands off to the sign-in screen. Fields are filled by their hints through
 * Device.step. Results are read from the running application's repository and from the activity in
 * front. popcorn is the password these tests treat as right, and butter as wrong.
 */
package com.selsabex.ui.splashlogin

import com.selsabex.AlamoApplication
import com.selsabex.data.UserData
import com.selsabex.start.Device
import com.selsabex.ui.location.LocationActivity
import com.selsabex.testing.StubsServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** Signing in on the first-run sign-in screen, from the launcher, by the fields' hints, against the stubs server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SplashLoginScreenTest {
    /**
     * A getter, so each read returns the application that is running at that moment.
     */
    private val app get() = RuntimeEnvironment.getApplication() as AlamoApplication
    private val device = Device(null) {}

    @get:Rule val stubs = StubsServer()

    @Before
    fun start() {
        stubs.promoSeen()
        device.launch()
        // The splash routes a first run to the sign-in screen.
        device.step("wait 2000")
    }

    /**
     * Types the member's email and the given password, taps Sign in, then waits one second for the
     * server's answer.
     */
    private fun signIn(password: String) {
        device.step("type Email member@example.com")
        device.step("type Password $password")
        device.step("tap Sign in")
        device.step("wait 1000")
    }

    @Test
    fun theRightPasswordSignsInAndGoesOnToPickAMarket() {
        signIn("popcorn")
        assertTrue(app.repository.isUserLoggedIn())
        assertTrue(device.activity is LocationActivity)
    }

    @Test
    fun registeringKeepsTheNewMembersEmailAndPassword() {
        listOf("tap New member", "type First name Sam", "type Last name Rivera", "type Email sam@example.com",
            "type Password popcorn", "tap Register", "wait 1000").forEach { device.step(it) }
        // blockingGet waits for the stored email and password that the repository's Single emits.
        assertEquals(UserData("sam@example.com", "popcorn"), app.repository.getEmailAndPassword().blockingGet())
    }

    @Test
    fun aWrongPasswordShowsTheServersMessageAndStays() {
        signIn("butter")
        assertTrue(device.texts().contains("The email or password is incorrect."))
        assertFalse(app.repository.isUserLoggedIn())
        // A failed sign-in stays on SplashLoginActivity and does not go on to LocationActivity.
        assertTrue(device.activity is SplashLoginActivity)
    }
}
