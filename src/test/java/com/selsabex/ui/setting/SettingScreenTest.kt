package com.selsabex.ui.setting

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.selsabex.R
import com.selsabex.data.repository.Repository
import com.selsabex.ui.editprofile.EditProfileActivity
import com.selsabex.testing.awaitMain
import com.selsabex.testing.StubsServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The settings screen (SettingNavController showing SettingFragment) of a signed-in member, against the stubs server. */
@RunWith(RobolectricTestRunner::class)
class SettingScreenTest {
    private lateinit var repository: Repository
    private lateinit var activity: SettingNavController
    private lateinit var host: NavHostFragment

    @get:Rule val stubs = StubsServer()

    @Before
    fun setUp() {
        repository = stubs.signedInMember()
        stubs.riversidePicked(false)
        activity = Robolectric.buildActivity(SettingNavController::class.java).setup().get()
        host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        awaitMain { host.childFragmentManager.fragments.isNotEmpty() }
    }

    private val destination get() = host.navController.currentDestination?.id

    /** Taps the shown row that carries this label, a second after the last tap, as a user does. */
    private fun tap(label: String) {
        fun views(v: View): List<View> = if (!v.isShown) emptyList() else
            listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        var row: View? = views(activity.window.decorView).firstOrNull { it is TextView && it.text.toString() == label }
        while (row != null && !row.isClickable) row = row.parent as? View
        assertTrue(label, row != null && row.height > 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        row!!.performClick()
    }

    @Test
    fun theNotificationsSwitchSavesItsSetting() {
        val settings = host.childFragmentManager.fragments.single() as SettingFragment
        val before = repository.getUrbanAirshipNotificationPermission()
        assertEquals(before, settings.binding.sign.isChecked)

        settings.binding.sign.performClick()
        assertEquals(!before, repository.getUrbanAirshipNotificationPermission())
        settings.binding.sign.performClick()
        assertEquals(before, repository.getUrbanAirshipNotificationPermission())
    }

    @Test
    fun eachRowOpensItsScreenByItsLabelAndBackReturnsToSettings() {
        val rows = listOf(
            "Location" to R.id.selectLocationFragment,
            "Purchased tickets" to R.id.notification_settings_fragment_destination,
            "Purchase history" to R.id.profile_settings_fragment_destination,
            "Request refund" to R.id.legal_info_fragment_destination,
            "Contact us" to R.id.webViewFragment,
            "Terms and conditions" to R.id.webViewFragment,
        )
        for ((label, screen) in rows) {
            tap(label)
            awaitMain { destination == screen }
            assertEquals(label, screen, destination)
            activity.onBackPressedDispatcher.onBackPressed()
            awaitMain { destination == R.id.android_settings_destination }
            assertEquals(label, R.id.android_settings_destination, destination)
            assertFalse(activity.isFinishing)
        }
    }

    @Test
    fun theRewardsRowListsTheMembersRewards() {
        awaitMain { (activity.findViewById<TextView>(R.id.secondDivider)?.text ?: "") == "2" }
        tap("Rewards")
        awaitMain { activity.findViewById<RecyclerView>(R.id.itemsRecyclerView)?.let { it.isShown && it.childCount == 2 } == true }
        val list = activity.findViewById<RecyclerView>(R.id.itemsRecyclerView)
        assertTrue(list.isShown && list.height > 0)
        assertEquals(2, list.childCount)
    }

    @Test
    fun editProfileShowsTheMembersFieldsAndTheirErrors() {
        tap("Edit profile")
        val edit = Robolectric.buildActivity(EditProfileActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get().binding
        awaitMain { edit.firstName.text.toString() == "Sam" }
        assertTrue(edit.submitButton.isShown && edit.submitButton.height > 0)
        edit.firstName.requestFocus()
        edit.firstName.setText("")
        edit.country.requestFocus()
        edit.country.setText("member@")
        edit.lastName.requestFocus()
        awaitMain { edit.countryError.isShown }
        assertEquals("This field is required.", edit.contactlessFirstNameLayout.error)
        assertTrue(edit.countryError.isShown)
    }
}
