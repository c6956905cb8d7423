package com.selsabex.ui.setting

import com.selsabex.data.repository.Repository
import com.selsabex.start.Device
import com.selsabex.testing.StubsServer
import com.selsabex.ui.editprofile.EditProfileActivity
import com.selsabex.utils.binding.type.Optional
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

    private fun onSettings() = assertTrue(device.activity is SettingNavController && "SettingFragment" in device.fragments())

    @Test
    fun theNotificationsSwitchSavesItsSetting() {
        val before = repository.getUrbanAirshipNotificationPermission()
        device.step("swipe Notifications")
        device.step("tap Notifications")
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
        for ((label, screen) in rows) {
            device.step("swipe $label")
            device.step("tap $label")
            device.step("wait 1000")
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
    fun editProfileShowsTheMembersFieldsAndTheirErrors() {
        device.step("tap Edit profile")
        device.step("wait 1500")
        val edit = device.activity as EditProfileActivity
        assertEquals("Sam", edit.binding.firstName.text.toString())
        edit.binding.firstName.requestFocus()
        edit.binding.firstName.setText("")
        device.step("type Last name Rivers")
        // The email as the view model holds it (typing into the field loops until issue 28's fix).
        edit.viewModel.emailState.value = Optional("member@")
        device.step("show")
        assertTrue(device.texts().containsAll(listOf("This field is required.", "Enter a valid email address.", "Save")))
    }
}
