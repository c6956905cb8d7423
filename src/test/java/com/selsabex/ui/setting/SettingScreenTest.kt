package com.selsabex.ui.setting

import androidx.navigation.fragment.NavHostFragment
import com.selsabex.data.repository.Repository
import com.selsabex.start.StartDriver
import com.selsabex.testing.awaitMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.ApiServer

/** Changing a setting on the settings screen itself (SettingNavController showing SettingFragment), against the stubs server. */
@RunWith(RobolectricTestRunner::class)
class SettingScreenTest {
    private var port = 0
    private lateinit var repository: Repository

    @Before
    fun setUp() {
        port = ApiServer.start(0)
        StartDriver.pointAt(port)
        val app = RuntimeEnvironment.getApplication()
        repository = app.javaClass.getMethod("getRepository").invoke(app) as Repository
        repository.loginEmailPassword("member@example.com", "popcorn").blockingGet()
        repository.setHasSeenSubscribeDialog(true) // a returning member: no season-pass promo on resume
    }

    @After
    fun tearDown() = ApiServer.stop(port)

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
