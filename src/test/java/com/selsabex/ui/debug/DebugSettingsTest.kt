package com.selsabex.ui.debug

import app.databinding.DebugSettingsBinding
import com.selsabex.data.model.sealedclasses.Custom
import com.selsabex.data.model.sealedclasses.UATTest
import com.selsabex.data.repository.Repository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Changing a setting in the app: the debug settings screen, under the app's Application, saves the
 * server the app talks to (a typed URL, else the checked environment radio) and closes.
 */
@RunWith(RobolectricTestRunner::class)
class DebugSettingsTest {
    private val repository: Repository
        get() = RuntimeEnvironment.getApplication().let { it.javaClass.getMethod("getRepository").invoke(it) as Repository }

    private fun save(fill: (DebugSettingsBinding) -> Unit): DebugSettingsActivity {
        repository.setHasSeenSubscribeDialog(true) // a returning user: no season-pass promo on resume
        val activity = Robolectric.buildActivity(DebugSettingsActivity::class.java).setup().get()
        val binding = activity.binding as DebugSettingsBinding
        fill(binding)
        binding.mboundView15.performClick()
        return activity
    }

    @Test
    fun aTypedServerUrlBecomesTheCustomEnvironment() {
        val activity = save { it.notesInput.setText("http://127.0.0.1:8080/") }
        val environment = repository.getCurrentEnvironment()
        assertTrue(environment is Custom)
        assertEquals("http://127.0.0.1:8080/", environment!!.serverUrl)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withNoUrlTheCheckedRadioPicksTheEnvironment() {
        save { it.notesInput.setText(""); it.eightRadio.isChecked = true }
        assertTrue(repository.getCurrentEnvironment() is UATTest)
    }
}
