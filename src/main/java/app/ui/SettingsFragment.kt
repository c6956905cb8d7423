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
import t4.PortalsManager

/**
 * AlamoIonicFragmentBase that toggles the navigation bar of its settings host activity.
 */
@AndroidEntryPoint
open class SettingsFragment : AlamoIonicFragmentBase(), NavigationOverrider, DefaultLifecycleObserver {
    @Inject
    lateinit var repository: Repository

    @Inject
    lateinit var alamoPortalsManager: PortalsManager

    /**
     * Does nothing unless the host activity implements SettingNavController.
     */
    private fun setNavVisible(visible: Boolean) {
        val activity = S()
        activity?.let {
            if (activity is SettingNavController) {
                val controller: SettingNavController = activity
                controller.setActionBarVisible(visible)
            }
        }
    }

    override fun shouldOverride(): Boolean {
        return !repository.enterAnimationHasStarted && !repository.exitAnimationHasStarted
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        S()?.lifecycle?.a(this)
    }

    override fun d1() {
        super.d1()

        // The bar is hidden in t1() and onViewCreated, and shown again here and in f1().
        setNavVisible(true)
    }

    override fun f1() {
        super.f1()

        setNavVisible(true)
    }

    override fun l(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.l(owner)

        // The observer is removed on the first call, so this runs only once per attach.
        S()?.lifecycle?.d(this)
    }

    override fun o1() {
        super.o1()
    }

    override fun t1() {
        super.t1()

        setNavVisible(false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setNavVisible(false)
    }
}
