/*
 * Hosts the season pass onboarding navigation graph and moves between its screens in response to
 * the shared view models that its fragments update. onCreate sets the layout and the opening
 * transition, then fetches three activity-scoped view models. It turns the two intent extras into
 * the graph's start arguments and an initial events value, sets up the toolbar and graph, and only
 * then starts observing. Each observer reacts to an emission without reading its value: it sets
 * RESULT_OK, picks the next destination, or finishes the activity. The confetti destination also
 * makes the toolbar transparent and re-anchors the nav host.
 */
package com.selsabex.ui.seasonpassonboarding

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import com.selsabex.utils.LocationUtils
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AbstractToolbarContainerBinding
import app.ui.extensions.overrideTransition
import com.selsabex.R
import app.torrovex.InstallingBeldaVexFragmentArgs
import app.torrovex.LocationStateViewModel
import app.torrovex.BeldaVexEventViewModel
import app.torrovex.BeldaVexStateViewModel
import javax.inject.Inject

@AndroidEntryPoint
class BeldaVexOnboardingNavController : Hilt_BeldaVexOnboardingNavController() {

  @Inject
  lateinit var locationUtils: LocationUtils

  /**
   * Lazy so the nav host lookup runs on first use, after setContentView in onCreate has added the
   * fragment; an earlier access would find no fragment and the cast would fail.
   */
  private val navController by lazy { findNavController() }
  lateinit var binding: AbstractToolbarContainerBinding
  /**
   * Assigned in onCreate through the activity's ViewModelProvider, so a fragment asking the
   * activity for the same class gets this same instance.
   */
  lateinit var sharedInstallingBeldaVexViewModel: LocationStateViewModel
  lateinit var sharedEnableLocationViewModel: BeldaVexStateViewModel
  lateinit var sharedInstallSuccessViewModel: BeldaVexEventViewModel

  /**
   * Finds the navigation controller from the fragment manager.
   * @return The navigation controller for the nav host fragment
   */
  private fun findNavController(): NavController {
    val navHostFragment =
      supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    return navHostFragment.navController
  }

  /**
   * Observes the shared view models used by the fragments.
   */
  private fun observeViewModels() {
    // The installing fragment writes Unit here when activation completes, which marks the activity
    // result as OK.
    sharedInstallingBeldaVexViewModel.state.observe(this) { onInstallSuccessResult(it) }
    sharedInstallingBeldaVexViewModel.locationState.observe(this) { navigateAfterLocationCheck(it) }
    sharedEnableLocationViewModel.state.observe(this) { onEnableLocationChanged(it) }
    sharedInstallSuccessViewModel.state.observe(this) { onInstallSucceededFinish(it) }
  }

  private fun onInstallSuccessResult(it: Any?) {
    setResult(Activity.RESULT_OK)
  }

  private fun navigateAfterLocationCheck(it: Any?) {
    // Both checks must pass; for example, location enabled but permission missing gives false and
    // leads to the enable-location screen.
    val shouldNavigateToLocation = locationUtils.isLocationEnabled() && locationUtils.hasLocationPermission()
    // Defers the navigate call to a later main-thread message instead of running it inside the
    // LiveData callback.
    Handler(Looper.getMainLooper()).post { navigateToDestination(shouldNavigateToLocation) }
  }

  private fun navigateToDestination(shouldNavigateToConfetti: Boolean) {
    // True goes to the confetti destination, false to the enable-location destination.
    navController.navigate(if (shouldNavigateToConfetti) R.id.showBeldaVexConfetti else R.id.showEnableLocation)
  }

  private fun onEnableLocationChanged(locationPermissionEnabled: Any?) {
    // Navigates to confetti whatever value was emitted.
    Handler(Looper.getMainLooper()).post {
      navigateToLocationStep()
    }
  }

  private fun navigateToLocationStep() {
    navController.navigate(R.id.showBeldaVexConfetti)
  }

  private fun onInstallSucceededFinish(it: Any?) {
    finish()
  }

  /**
   * Handles navigation destination changes to adjust UI elements.
   */
  private fun onDestinationChanged(navController: NavController, destination: NavDestination, bundle: Bundle?) {
    // Only the confetti destination changes the UI, and nothing in this listener restores the
    // toolbar or constraints for other destinations.
    when (destination.id) {
      R.id.showBeldaVexConfetti -> {
        // Clear toolbar background for specific destinations
        binding.toolbar.background = ColorDrawable(Color.TRANSPARENT)
        binding.backButton.background = ColorDrawable(Color.TRANSPARENT)

        // Update layout constraints
        binding.rootLayout.let { layout ->
          ConstraintSet().apply {
            // Cloning copies the layout's current constraints, so only the connection below
            // changes when applied.
            clone(layout)
            // Pins the top of the nav host to the top of the scroll view.
            connect(
              R.id.nav_host_fragment, ConstraintSet.TOP,
              R.id.scrollView, ConstraintSet.TOP
            )
            applyTo(layout)
          }
        }
      }
    }
  }

  private fun onCloseClicked(it: View) {
    finish()
  }

  override fun finish() {
    super.finish()
    // Runs after super.finish so every exit path, the close button and the install-success
    // observer alike, uses the same slide-out animation.
    overrideTransition(OVERRIDE_TRANSITION_CLOSE, R.animator.slide_in_from_top, R.animator.slide_out_to_bottom)
  }

  /**
   * The extra keys must match the ones read in onCreate.
   */
  companion object IntentFactory {
    fun newIntent(
      context: Context,
      regenerateSessionId: Boolean,
      showUpdatingText: Boolean
    ): Intent {
      return Intent(context, BeldaVexOnboardingNavController::class.java).apply {
        putExtra("regenerate_session_id", regenerateSessionId)
        putExtra("show_updating_text", showUpdatingText)
      }
    }
  }

  /**
   * Sets up the toolbar and navigation controller.
   * @param savedInstanceState Bundle containing activity state
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Initialize view binding
    binding = DataBindingUtil.setContentView(this, R.layout.activity_season_pass_onboarding_nav_controller)

    // Set up activity transitions for Android 14+
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
      // overrideActivityTransition exists only from API 34; an exit animation of 0 means none.
      overrideActivityTransition(
        OVERRIDE_TRANSITION_OPEN,
        R.anim.slide_no_animation,
        0
      )
    }

    sharedInstallingBeldaVexViewModel = ViewModelProvider(this)[LocationStateViewModel::class.java]
    sharedEnableLocationViewModel = ViewModelProvider(this)[BeldaVexStateViewModel::class.java]
    sharedInstallSuccessViewModel = ViewModelProvider(this)[BeldaVexEventViewModel::class.java]
    // Defaults to false if the extra is absent; passed to the start destination as
    // InstallingBeldaVexFragmentArgs, which the fragment reads as regenerateSessionId.
    val fromUserInitiatedAction = intent.getBooleanExtra("regenerate_session_id", false)
    // Defaults to true when the extra is absent.
    sharedInstallSuccessViewModel.events.value = intent.getBooleanExtra("show_updating_text", true)

    // Set up toolbar and navigation
    setupToolbar()
    // setGraph must come before adding the listener, because NavController calls a newly added
    // listener immediately for the current destination.
    navController.setGraph(R.navigation.season_pass_onboarding_graph, InstallingBeldaVexFragmentArgs(fromUserInitiatedAction).toBundle())
    navController.addOnDestinationChangedListener(::onDestinationChanged)

    // Observe the shared view models
    observeViewModels()
  }

  fun setupToolbar() {
    // Configure toolbar
    setSupportActionBar(binding.toolbar)
    // Home, up and title are hidden; the custom back button is the only close control and finishes
    // the activity.
    supportActionBar?.setDisplayHomeAsUpEnabled(false)
    supportActionBar?.setDisplayShowHomeEnabled(false)
    supportActionBar?.setDisplayShowTitleEnabled(false)
    binding.backButton.setOnClickListener(::onCloseClicked)
  }
}
