/*
 * Hides the action bar of a host activity that implements SettingNavController while the
 * fragment's view exists and the fragment is resumed. It shows the bar again when the view or the
 * fragment is destroyed. onAttach registers the fragment on the activity lifecycle, and the first
 * create event unregisters it. shouldOverride reports whether neither the enter nor the exit
 * animation flag is set.
 */
package app.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.selsabex.data.repository.Repository
import com.selsabex.ui.setting.SettingNavController
import com.selsabex.utils.interfaces.NavigationOverrider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.portals.PortalsManager

/**
 * AlamoIonicFragmentBase that toggles the navigation bar of its settings host activity.
 */
@AndroidEntryPoint
open class SettingsFragment : AlamoIonicFragmentBase(), NavigationOverrider, DefaultLifecycleObserver {
    @Inject
    lateinit var repository: Repository

    @Inject
    lateinit var portalsManager: PortalsManager

    private fun setNavVisible(visible: Boolean) {
        val activity = this.activity
        activity?.let {
            // Host activities that don't implement SettingNavController are left unchanged.
            if (activity is SettingNavController) {
                val controller: SettingNavController = activity
                controller.setActionBarVisible(visible)
            }
        }
    }

    override fun shouldOverride(): Boolean {
        return !repository.getEnterAnimationHasStarted() && !repository.getExitAnimationHasStarted()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        activity?.lifecycle?.addObserver(this)
    }

    override fun onDestroy() {
        super<AlamoIonicFragmentBase>.onDestroy()

        // The bar is hidden in onResume() and onViewCreated, and shown again here and in onDestroyView().
        setNavVisible(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        setNavVisible(true)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onCreate(owner)

        // Only unregisters; no other step here depends on the activity's create event.
        activity?.lifecycle?.removeObserver(this)
    }

    override fun onPause() {
        super<AlamoIonicFragmentBase>.onPause()
    }

    override fun onResume() {
        super<AlamoIonicFragmentBase>.onResume()

        // Repeated on every resume, not only once in onViewCreated.
        setNavVisible(false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setNavVisible(false)
    }
}
