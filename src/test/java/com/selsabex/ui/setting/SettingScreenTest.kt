package com.selsabex.ui.setting

import androidx.navigation.fragment.NavHostFragment
import com.selsabex.data.repository.Repository
import com.selsabex.testing.awaitMain
import com.selsabex.testing.StubsServer
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Changing a setting on the settings screen itself (SettingNavController showing SettingFragment), against the stubs server. */
@RunWith(RobolectricTestRunner::class)
class SettingScreenTest {
    private lateinit var repository: Repository

    @get:Rule val stubs = StubsServer()

    @Before
    fun setUp() {
        repository = stubs.signedInMember()
    }

    @Test
    fun theNotificationsSwitchSavesItsSetting() {
        val activity = Robolectric.buildActivity(SettingNavController::class.java).setup().get()
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        awaitMain { host.childFragmentManager.fragments.isNotEmpty() }
        val settings = host.childFragmentManager.fragments.single() as SettingFragment
        val before = repository.getUrbanAirshipNotificationPermission()
        assertEquals(before, settings.binding.sign.isChecked)

        settings.binding.sign.performClick()
        assertEquals(!before, repository.getUrbanAirshipNotificationPermission())
        settings.binding.sign.performClick()
        assertEquals(before, repository.getUrbanAirshipNotificationPermission())
    }
}
