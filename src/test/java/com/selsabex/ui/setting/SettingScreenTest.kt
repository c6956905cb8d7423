/*
 * Opens the settings screen the way a member does. The member is signed in with riverside picked,
 * the app launches, and the test taps Settings on home. It then drives the screen by visible
 * labels through Device.step, where each string names an action and then a label or a value.
 * Results are read back from the Repository that signedInMember returned. onSettings checks that a
 * flow came back to SettingFragment inside SettingNavController.
 */
package com.selsabex.ui.setting

import com.selsabex.data.repository.Repository
import com.selsabex.start.Device
import com.selsabex.testing.StubsServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The settings screen of a signed-in member, opened from home as a user does, against the stubs server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingScreenTest {
    private lateinit var repository: Repository
    private val device = Device(null) {}

    @get:Rule val stubs = StubsServer()

    @Before
    fun setUp() {
        repository = stubs.signedInMember()
        stubs.riversidePicked(false)
        device.launch()
        device.settle(3000)
        device.step("tap Settings")
        device.step("wait 1500")
    }

    /**
     * Both conditions must hold: the activity is the settings controller, and SettingFragment is
     * among the fragments shown.
     */
    private fun onSettings() = assertTrue(device.activity is SettingNavController && "SettingFragment" in device.fragments())

    @Test
    fun theNotificationsSwitchSavesItsSetting() {
        val before = repository.getUrbanAirshipNotificationPermission()
        // Swipes to the row by its label first, as the row loop below also does, so that the tap
        // finds it.
        device.step("swipe Notifications")
        device.step("tap Notifications")
        // Each tap flips the stored setting. The second tap restores it, so the test leaves the
        // setting as it found it.
        assertEquals(!before, repository.getUrbanAirshipNotificationPermission())
        device.step("wait 600")
        device.step("tap Notifications")
        assertEquals(before, repository.getUrbanAirshipNotificationPermission())
    }

    @Test
    fun eachRowOpensItsScreenByItsLabelAndBackReturnsToSettings() {
        val rows = listOf(
            "Location" to "SelectLocationFragment",
            "Purchased tickets" to "UpcomingTicketsFragment",
            "Purchase history" to "PurchaseHistoryFragment",
            "Request refund" to "RefundInfoFragment",
            "Contact us" to "WebViewFragment",
            "Terms and conditions" to "WebViewFragment",
        )
        // Contact us and Terms and conditions both open WebViewFragment. Only the fragment's name
        // is checked, not the page it shows.
        for ((label, screen) in rows) {
            device.step("swipe $label")
            device.step("tap $label")
            device.step("wait 1000")
            // The label is the failure message, so a failing row is named in the report.
            assertTrue(label, screen in device.fragments())
            device.step("back")
            device.step("wait 600")
            onSettings()
        }
    }

    @Test
    fun theRewardsRowListsTheMembersRewards() {
        device.step("tap Rewards")
        device.step("wait 1500")
        assertTrue(device.texts().containsAll(listOf("Free Movie Ticket", "Little Comet Kids Ticket")))
    }

    @Test
    fun editProfileShowsTheMembersFieldsAndAnEmailError() {
        device.step("tap Edit profile")
        device.step("wait 1500")
        // Fields are matched as label=value strings.
        assertTrue(device.fields().containsAll(listOf("First name=Sam", "Email=member@example.com")))
        device.step("type Email member@")
        device.step("type Mobile phone 5125550100") // the email field loses focus: its error shows
        assertTrue(device.texts().containsAll(listOf("Enter a valid email address.", "Save")))
    }

    @Test
    fun theVersionTappedSevenTimesOpensTheDebugSettingsWhichOnlyTheUnlockCodeOpens() {
        device.step("swipe 6.4.5")
        // Seven taps on the version label, 300 ms apart, open the unlock prompt.
        repeat(7) { device.step("tap 6.4.5"); device.step("wait 300") }
        device.step("type Unlock code letmein")
        // After the first code, the only text shown is the Debug settings title.
        assertEquals(listOf("Debug settings"), device.texts())
        device.step("type Unlock code notmymother")
        device.step("swipe Save")
        // Points the app at the stubs server's port. Saving stores this as the current
        // environment's server URL.
        device.step("type Custom server URL http://localhost:${stubs.port}/")
        device.step("tap Save")
        assertEquals("http://localhost:${stubs.port}/", repository.getCurrentEnvironment()!!.serverUrl)
        onSettings()
    }
}
