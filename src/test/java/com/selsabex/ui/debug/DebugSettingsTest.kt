/*
 * Opens the debug settings activity under the app's Application. It reaches the Repository by
 * reflection, types a code into the port field and rebinds. A caller's lambda then fills the form
 * before the save view is clicked, and the test reads the stored environment. A second test checks
 * that one click on the dev console's first check box checks it alone.
 */
package com.selsabex.ui.debug

import app.databinding.CheckBoxPairBinding
import app.databinding.DebugSettingsBinding
import com.selsabex.data.model.sealedclasses.UATTest
import com.selsabex.data.repository.Repository
import com.selsabex.ui.devconsole.DevConsoleActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The debug settings screen, under the app's Application: with no URL typed, the checked environment
 * radio is saved (SettingScreenTest opens the screen from the settings, unlocks it and saves a URL).
 */
@RunWith(RobolectricTestRunner::class)
class DebugSettingsTest {
    /**
     * Evaluated on each access, so setup and assertions read whatever Repository the Application
     * returns at that moment. getMethod throws NoSuchMethodException if the Application has no
     * public getRepository.
     */
    private val repository: Repository
        get() = RuntimeEnvironment.getApplication().let { it.javaClass.getMethod("getRepository").invoke(it) as Repository }

    private fun open(code: String): Pair<DebugSettingsActivity, DebugSettingsBinding> {
        repository.setHasSeenSubscribeDialog(true) // a returning user: no season-pass promo on resume
        val activity = Robolectric.buildActivity(DebugSettingsActivity::class.java).setup().get()
        val binding = activity.binding as DebugSettingsBinding
        binding.portInput.setText(code)
        // Flushes pending data-binding work at once, so the views hold the typed code before the
        // caller touches them.
        binding.executePendingBindings()
        return activity to binding
    }

    private fun save(fill: (DebugSettingsBinding) -> Unit): DebugSettingsActivity {
        val (activity, binding) = open("notmymother")
        fill(binding)
        // Requires the save view and the notes field to be on screen before the click, so a layout
        // that hides them fails here.
        assertTrue(binding.mboundView15.isShown && binding.notesInput.isShown)
        binding.mboundView15.performClick()
        return activity
    }

    @Test
    fun withNoUrlTheCheckedRadioPicksTheEnvironment() {
        // Worked case: empty notes with eightRadio checked must leave the environment as UATTest.
        save { it.notesInput.setText(""); it.eightRadio.isChecked = true }
        assertTrue(repository.getCurrentEnvironment() is UATTest)
    }

    @Test
    fun theDevConsoleChecksTheChoiceItHolds() {
        val binding = Robolectric.buildActivity(DevConsoleActivity::class.java).setup().get().binding as CheckBoxPairBinding
        binding.firstCheckBox.performClick()
        // Applies the bound state before the check boxes are read.
        binding.executePendingBindings()
        assertTrue(binding.firstCheckBox.isChecked && !binding.secondCheckBox.isChecked)
    }
}
