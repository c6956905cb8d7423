/*
 * Checks that each of the countdown view's four value text views sits in a parent whose second
 * child is the label for its unit, in the order days, hours, minutes, seconds, with the view built
 * on a bare activity themed with the app theme.
 */
package com.selsabex.ui.view.beldaVex

import android.app.Application
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.selsabex.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The season-pass countdown: each slot the view writes (days, hours, minutes, seconds) stands beside its own label. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CountdownTimerViewTest {
    @Test
    fun eachWrittenSlotStandsBesideItsLabel() {
        // The theme is set on the activity before setup() creates it, so the view inflates with
        // the app's styles.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val binding = BeldaVexCountdownTimerView(activity, null).binding
        // For each value view, the parent's child at index 1 is read as its label, so each label
        // must stay the second child of its slot's group.
        val labels = listOf(binding.titleText, binding.subtitleText, binding.valueText, binding.footerText)
            .map { ((it.parent as ViewGroup).getChildAt(1) as TextView).text.toString() }
        assertEquals(listOf("days", "hours", "minutes", "seconds"), labels)
    }
}
