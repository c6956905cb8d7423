/*
 * Hosts a dinner-and-movie flow whose fragments share one activity-scoped DinnerAndMovieViewModel.
 * The activity ends in one of two ways. The close button finishes with RESULT_CANCELED. An
 * emission on the view model's confirmed stream finishes with RESULT_OK. Both exits use the
 * slide-down animation.
 */
package com.selsabex.ui.navigationcontrollers

import android.app.Activity
import android.os.Build
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.databinding.ToolbarFragmentBinding3
import com.selsabex.R
import dagger.hilt.android.AndroidEntryPoint
import app.ui.shared.DinnerAndMovieViewModel

@AndroidEntryPoint
class DinnerAndMovieNavigationController : Hilt_DinnerAndMovieNavigationController() {

    private lateinit var binding: ToolbarFragmentBinding3
    private lateinit var sharedViewModel: DinnerAndMovieViewModel

    private val navController: NavController by lazy {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.navigationHost) as NavHostFragment
        navHostFragment.navController
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The slide-up open animation is only overridden on Android 14 and later, where the
        // per-activity API exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, R.anim.slide_up, 0)
        }

        // Scoped to this activity, so fragments that ask for the activity's
        // DinnerAndMovieViewModel get this same instance and can signal confirmation through it.
        sharedViewModel = ViewModelProvider(this)[DinnerAndMovieViewModel::class.java]

        binding = DataBindingUtil.setContentView(this, R.layout.activity_dinner_and_movie_nav_controller)

        binding.closeButton.setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            navigator.finishWithAnimation(0, R.animator.slide_down)
        }

        // The observer is tied to this activity's lifecycle. Each emission sets RESULT_OK before
        // finishing, so the caller sees a confirmed result rather than a cancellation.
        sharedViewModel.confirmed.observe(this@DinnerAndMovieNavigationController) {
            setResult(Activity.RESULT_OK)
            navigator.finishWithAnimation(0, R.animator.slide_down)
        }

    }

}
