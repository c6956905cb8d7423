/*
 * Shows a COVID safety web page for the user's nearest market inside a web view navigation graph.
 * It builds the page address from the current environment's domain and the market slug, then
 * passes it as the graph's start arguments. The screen slides up on open. The close button cancels
 * and slides it down. Opening the screen also stores a seen flag and the time it was opened.
 */
package com.selsabex.ui.navigationcontrollers

import android.app.Activity
import android.os.Build
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.databinding.ToolbarLayoutBindingBase2
import app.ui.WebViewFragmentArgs
import com.selsabex.R
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

@AndroidEntryPoint
class CoronaExperienceNavController : Hilt_CoronaExperienceNavController() {

    private lateinit var binding : ToolbarLayoutBindingBase2

    /**
     * Resolved lazily because the navigationHost fragment exists only after setContentView
     * inflates the layout. Touching this before then fails the cast.
     */
    private val navController: NavController by lazy {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.navigationHost) as NavHostFragment
        navHostFragment.navController
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The per-activity transition API exists only from Android 14, so older versions keep the
        // default open animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, R.anim.slide_up, 0)
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_coronoa_experience_nav_controller)

        val slug = repository.getNearestMarketSlug()
        val environment = repository.getCurrentEnvironment()
        val url = environment?.domain.orEmpty()

        // The graph is set in code rather than in the layout so that its start destination
        // receives the address, the title string and the boolean flag as arguments.
        navController.setGraph(
            R.navigation.web_view_navigation, WebViewFragmentArgs(
                "https://$url/$slug/covid-safety?chromeless=true&forcePrerender=true",
                getString(R.string.covid_safety),
                true
            ).toBundle()
        )

        binding.closeButton.setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            navigator.finishWithAnimation(0, R.animator.slide_down)
        }

        // Both values are written as soon as the screen is created, so opening it counts as seen
        // even if it is closed at once.
        repository.saveBoolean("hasSeenCoronaExperience", true)
        repository.saveLong("coronaExperienceTimeStamp", Date().time)
    }

}
