/*
 * Drives the season-pass flows end to end against the stubs server, either by building the
 * settings activity directly with Robolectric or by scripting a launched Device through text steps
 * such as "tap Install" and "wait 1500". Each test first signs a member in through the stubs
 * repository and marks the promo seen and Riverside picked, so the app opens past those screens.
 * Results are then checked on screen texts, on the fragment shown, or by reading the member, the
 * checkout or a started intent back. Step lists run in order, and their waits give the main looper
 * time to finish requests and transitions.
 */
package com.selsabex.ui.beldaVex

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.navigation.fragment.NavHostFragment
import com.selsabex.start.Device
import com.selsabex.testing.StubsServer
import com.selsabex.testing.awaitMain
import com.selsabex.ui.navigationcontrollers.HomePageNavController
import com.selsabex.ui.setting.SettingFragment
import com.selsabex.ui.setting.SettingNavController
import com.selsabex.ui.webview.BeldaVexRegistrationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer
import java.time.Duration

/** The season-pass screens the settings screen's season-pass row opens, against the stubs server. */
@RunWith(RobolectricTestRunner::class)
class SeasonPassScreensTest {
    /**
     * JUnit builds a new test instance for each test, so every test gets its own rule and server;
     * its port is what one test stops to cut the app off.
     */
    @get:Rule val stubs = StubsServer()

    /** Settings for [email], its season-pass row tapped: the settings screen, once the row has acted. */
    private fun seasonPassRow(email: String, opened: (SettingNavController) -> Boolean): SettingNavController {
        // Blocking on the login makes the session exist before the activity is built, because
        // setup() runs the whole lifecycle at once.
        stubs.repository.loginEmailPassword(email, "popcorn").blockingGet()
        stubs.promoSeen()
        stubs.riversidePicked(false)
        val activity = Robolectric.buildActivity(SettingNavController::class.java).setup().get()
        // single() fails the test unless exactly one nav host is attached.
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        // awaitMain repeats this block until it returns true. Each pass advances the main looper
        // 600 ms and clicks the row only if the settings fragment and its binding already exist.
        // It then lets opened decide whether the tap took effect.
        awaitMain {
            // The row acts once the member's pass is known; a user taps again after a while (the row's click guard).
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            (host.childFragmentManager.fragments.lastOrNull() as? SettingFragment)?.binding?.firstInfoText?.performClick()
            opened(activity)
        }
        // The activity is returned so the caller can read the fragment or the intent the row
        // produced.
        return activity
    }

    /** The passholder signed in, Riverside picked: the app launched to home. */
    private fun passholderHome(): Device {
        stubs.repository.loginEmailPassword("passholder@example.com", "popcorn").blockingGet()
        stubs.promoSeen()
        stubs.riversidePicked(false)
        // settle(3000) gives the launch time to reach home before the first step runs.
        return Device(null) {}.also { it.launch(); it.settle(3000) }
    }

    /**
     * The nav host's top fragment, or null while it has none.
     */
    private fun shown(activity: SettingNavController) =
        activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single().childFragmentManager.fragments.lastOrNull()

    @Test
    fun thePassholderActivatesThisDeviceAndTheServerListsIt() {
        // The cast holds only because the predicate waited until the shown fragment was this type;
        // any other fragment throws here.
        val passSettings = shown(seasonPassRow("passholder@example.com") { shown(it) is BeldaVexSettingsFragment }) as BeldaVexSettingsFragment
        passSettings.binding.joinButton.performClick()

        // Robolectric's ANDROID_ID, the id the activation is expected to register.
        val thisDevice = Settings.Secure.getString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID)
        awaitMain { passSettings.binding.loyaltyMember?.isCurrentDeviceActive == true }
        // Fetched fresh from the server rather than from the fragment, so the checks cover what
        // the server stored: exactly one device, this one.
        val member = stubs.repository.getFreshLoyaltyMember().blockingGet()
        assertEquals(listOf(thisDevice), member.activeSubscriptionDevices!!.map { it.deviceId })
        assertEquals(true, member.isCurrentDeviceActive)
    }

    @Test
    fun anActivationThatCannotReachTheServerSaysThePassWasNotSetUp() {
        val device = passholderHome()
        listOf("tap Settings", "wait 1500", "tap Install", "wait 1500").forEach(device::step)
        // The server is stopped after the install screen is open and before Activate, so only the
        // activation request fails.
        ApiServer.stop(stubs.port)
        listOf("tap Activate", "wait 1500").forEach(device::step)
        assertTrue(device.texts().containsAll(listOf("The season pass could not be set up", "Please try again")))
    }

    @Test
    fun signOutStillAsksAfterTheSeasonPassIsActivatedAndShowsTheSignInFormAlone() {
        val device = passholderHome()
        listOf("tap Settings", "wait 1500", "tap Install", "wait 1500", "tap Activate", "wait 1500", "back", "wait 600", "swipe Sign out", "wait 600", "tap Sign out", "tap Yes", "wait 1500").forEach(device::step)
        // Only the two sign-in fields remain and both are empty after sign-out.
        assertEquals(listOf("Email=", "Password="), device.fields())
        device.step("swipe Location")
        // The swipe brings the Location row into view before the member text is checked to be
        // gone.
        assertFalse("You are a season pass member." in device.texts())
    }

    /** The ticket screen after the seats: the pass's warning until it is activated here, then its ticket, which covers one of two seats. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theTicketScreenOffersTheSeasonPassTicketOnceItIsActivatedHere() {
        val device = passholderHome()
        // The same seat steps run twice: once before activation to see the warning, and again
        // after it, once two back presses have returned to home.
        val seats = listOf("tap Riverside Downtown", "tap Tomorrow", "swipe 4:30 PM", "tap 4:30 PM", "wait 2000", "seat C4", "seat C5", "tap Continue", "wait 2000")
        seats.forEach(device::step)
        assertTrue(device.texts().containsAll(listOf("Activate your season pass on this device.", "Install season pass")))
        (listOf("back", "wait 1500", "tap Settings", "wait 1500", "tap Install", "wait 1500", "tap Activate", "wait 1500", "back", "wait 600", "back", "wait 1500")
            + seats + listOf("tap Apply", "tap Continue", "wait 2000")).forEach(device::step)
        // The assertion is on an ordered list, so the pass ticket must come before the adult one.
        assertEquals(listOf("Season Pass", "Adult"), stubs.repository.getCheckoutDetails().blockingGet().data.order!!.tickets.map { it.description })
    }

    /** A seat at home's first showtime, then the ticket screen's Install season pass run through to its success screen. */
    private val installFromTheTicketScreen = listOf("tap Riverside Downtown", "tap Tomorrow", "swipe 4:30 PM", "tap 4:30 PM", "wait 2000", "seat C4", "tap Continue",
        "wait 2000", "tap Install season pass", "wait 6000", "tap Continue", "wait 2000", "tap Allow location access", "allow", "wait 2000")

    @Test
    fun theTicketScreensInstallControlSetsThePassUpHereAndAppliesIt() {
        val device = passholderHome()
        installFromTheTicketScreen.forEach(device::step)
        assertTrue(device.texts().contains("Your season pass is active on this device."))
        listOf("tap Done", "wait 2000").forEach(device::step)
        assertTrue(device.texts().containsAll(listOf("Season pass ticket", "Remove")))
    }

    /** The refund screens' RESULT_OK reaches the confirmation they were opened from, which leaves as a back press does: home, after checkout. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun okAfterARefundFromTheSeasonPassConfirmationLeavesIt() {
        val device = passholderHome()
        (installFromTheTicketScreen + listOf("tap Done", "wait 2000", "tap Continue", "wait 2000", "tap Continue without food or merchandise", "wait 2000",
            "tap Continue without food or merchandise", "wait 2000", "swipe Complete order", "tap Complete order", "wait 3000", "tap Request refund", "wait 2000",
            "tap Continue to refund", "wait 2000", "tap Refund ticket", "tap Request refund", "wait 2000", "tap OK", "wait 2000")).forEach(device::step)
        // Reaching HomePageNavController shows the OK result closed the confirmation screen.
        assertTrue(device.activity is HomePageNavController)
    }

    @Test
    fun aMembersSeasonPassInfoOpensItsRegistrationPage() {
        // Captured inside the predicate because nextStartedActivity removes the intent from
        // Robolectric's queue, so a later read would return null.
        var started: Intent? = null
        seasonPassRow("member@example.com") { activity -> shadowOf(activity).nextStartedActivity?.also { started = it } != null }
        assertEquals(BeldaVexInfoActivity::class.java.name, started!!.component!!.className)
        // The info activity is built from the captured intent so it receives the extras the row
        // sent.
        val info = Robolectric.buildActivity(BeldaVexInfoActivity::class.java, started).setup().get()
        // Waits until the view model has published a state before the action button is clicked.
        awaitMain { info.viewModel.stateLiveData.value != null }
        info.binding.actionButton.performClick()

        val registration = shadowOf(info).nextStartedActivity
        assertEquals(BeldaVexRegistrationActivity::class.java.name, registration.component!!.className)
        val page = Robolectric.buildActivity(BeldaVexRegistrationActivity::class.java, registration).setup().get()
        // The registration page must load exactly the URL passed in its web_view_url extra.
        assertEquals(registration.getStringExtra("web_view_url"), shadowOf(page.binding.webView).lastLoadedUrl)
    }
}
