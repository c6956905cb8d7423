/*
 * Builds the season pass background's binding straight from an inflated root, sets its three
 * nullable flags and reads the icons' visibility after executePendingBindings. The test expects
 * the sound icon to hide when its flag is true and to show when the flag is null. imaxIcon follows
 * its own flag, and vipIcon shows only when both its flag and the imax flag are true, with null
 * counting as false.
 */
package app.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.selsabex.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The season pass background's icons: its layout's tagged views, bound from the view's flags. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IconToggleBindingTest {
    private fun binding(): IconToggleBindingImpl {
        // The themed wrapper lets the layout resolve the app theme's attributes during inflation.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val root = LayoutInflater.from(context).inflate(R.layout.view_season_pass_bg, FrameLayout(context), false)
        // What the app's mapper builds for the root tag layout/view_season_pass_bg_0.
        return IconToggleBindingImpl(null, root)
    }

    @Test
    fun vipIconShowsOnlyBesideTheImaxIcon() {
        val binding = binding()
        binding.setHideSoundIcon(true)
        binding.setShowVipIcon(true)
        binding.setShowImaxIcon(false)
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.soundIcon.visibility)
        assertEquals(View.GONE, binding.imaxIcon.visibility)
        assertEquals(View.GONE, binding.vipIcon.visibility)

        binding.setShowImaxIcon(true)
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.imaxIcon.visibility)
        assertEquals(View.VISIBLE, binding.vipIcon.visibility)

        binding.setShowVipIcon(null)
        binding.setHideSoundIcon(null)
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.vipIcon.visibility)
        assertEquals(View.VISIBLE, binding.soundIcon.visibility)
    }
}
