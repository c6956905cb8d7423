/*
 * Asks the user for a location and moves to the home page once a valid nearby theater is known.
 * The user can tap the button, which asks LocationUtils for a position and gets it back through
 * onLocationReceived. The view model then loads the nearest theater, and the nearestTheater
 * observer either navigates home or shows a too-far dialog. The user can instead tap the text,
 * which opens a native or Ionic select-location screen through settingsLauncher, and a RESULT_OK
 * result from there also goes home. A subscribe deep link flag and its parameters are read from
 * the intent in onCreate. They are held in the view model and forwarded in the home bundle.
 */
package com.selsabex.ui.location

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.selsabex.ui.navigationcontrollers.HomePageNavController
import com.selsabex.ui.selectlocation.SelectLocationActivity
import com.selsabex.ui.selectlocation.SelectLocationIonicActivity
import com.selsabex.utils.LocationUtils
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ButtonTextBinding
import app.ui.extensions.observeWithLifecycle
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import app.logging.AppLogger
import app.util.AppPreferences
import app.res.DrawableIds
import app.res.LayoutIds
import app.res.MixedIds
import app.res.StringIds
import views.RecyclerViewExtensions

@AndroidEntryPoint
class LocationActivity : Hilt_LocationActivity(), LocationUtils.LocationRequestCallback
{
    @Inject
    lateinit var locationUtils: LocationUtils

    @Inject
    lateinit var navigationController: AppPreferences

    lateinit var binding: ButtonTextBinding
    // The lazy delegate has no locking, so it assumes single-thread access. It is first read in
    // onCreate. The custom factory exists only to pass repository into the constructor.
    // ViewModelProvider returns the stored instance when one already exists for this activity.
    val viewModel: LocationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return LocationViewModel(repository) as T
            }
        }
        ViewModelProvider(this, factory).get(LocationViewModel::class.java)
    }

    // Registered in a field initializer because AndroidX requires result callers to be registered
    // before the activity is started.
    val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onSettingsResult(result)
    }

    private fun observeViewModel()
    {
        uiUtils.getVisibilityBindable().bind(this, viewModel.loading())
        RecyclerViewExtensions.loadingIndicator(binding.button).bind(this, viewModel.locating())
        observeWithLifecycle(viewModel.errors(), this) { error ->
            AppLogger.error(error)
            uiUtils.showSnackbarRes(StringIds.locationError)
        }
        // A failed result yields null here and is ignored. Errors reach the user through the
        // errors() stream instead.
        viewModel.nearestTheater().observe(this) { nearestTheater ->
            nearestTheater.getOrNull()?.let {
                // Only a valid distance leads home. Otherwise the user stays on this screen with a
                // failure dialog.
                if (it.isValidDistance()) {
                    navigateToHome()
                } else {
                    uiUtils.showFailureDialog(StringIds.submit, StringIds.locationTooFarMessage, null)
                }
            }
        }
    }

    private fun onSettingsResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            navigateToHome()
        }
    }

    private fun setupClickListeners()
    {
        binding.textView.setOnClickListener {
            val showNativeScreens = repository.showNativeScreens()

            // A null showNativeScreens value, or one with selectLocation false, falls through to
            // the Ionic select-location screen.
            if (showNativeScreens != null && showNativeScreens.selectLocation) {
                navigator.startClassForResult(
                    "Location",
                    SelectLocationActivity::class.java,
                    DrawableIds.enterTransition,
                    DrawableIds.exitTransition,
                    settingsLauncher
                )

            } else {
                navigator.startClassForResult(
                    "Location",
                    SelectLocationIonicActivity::class.java,
                    DrawableIds.enterTransition,
                    DrawableIds.exitTransition,
                    settingsLauncher
                )
            }
        }

        // Location results come back asynchronously through the LocationRequestCallback methods
        // below, not from this call.
        binding.button.setOnClickListener {
            locationUtils.requestLocation(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, LayoutIds.button_text)

        // Retrieve the subscribe deep link flag
        val isSubscriptionDeepLink = intent.getBooleanExtra("subscribeDeepLinkKey", false)
        // A missing extra defaults to false. The flag is stored before any navigation so
        // navigateToHome can read it back.
        viewModel.updateSubscribeDeepLink(isSubscriptionDeepLink)

        // Store Subscription Deep Link Parameters in the ViewModel
        viewModel.updateSubscribeDeepLinkParameters(intent.getBundleExtra("subscribeDeepLinkParameters"))

        window.setBackgroundDrawableResource(MixedIds.windowBackground)

        setupClickListeners()
        // The listeners and observers both read binding, so this runs after setContentView has
        // assigned it.
        observeViewModel()
    }

    override fun showSettingsDialog(positiveClickListener: DialogInterface.OnClickListener) {
        uiUtils.createOkDialog(positiveClickListener)
    }

    override fun showRationaleDialog(positiveClickListener: DialogInterface.OnClickListener) {
        uiUtils.createInfoDialog(positiveClickListener)
    }

    override fun onLocationReceived(latitude: Double, longitude: Double) {
        // The first step of a successful request; the outcome arrives later through the
        // nearestTheater observer.
        viewModel.loadNearestTheater(latitude, longitude)
    }

    fun navigateToHome() {
        Bundle().apply {
            putBoolean("location_selected", true)

            // We'll add this boolean into our Home Page bundle containing our Subscribe Deep Link flag
            val isSubscriptionDeepLink = viewModel.isSubscribeDeepLink()
            // The deep link flag is copied into the home bundle under the same key it was read
            // from in onCreate.
            putBoolean("subscribeDeepLinkKey", isSubscriptionDeepLink)

            // We'll also now inject any parameters from the subscribe deep link
            // They will be added under their own key named subscribeDeepLinkParameters
            val subscribeParams = viewModel.subscribeDeepLinkParameters()
            // getBundleExtra gives null when the extra was absent, and in that case no parameters
            // bundle is added.
            subscribeParams?.let {
                putBundle("subscribeDeepLinkParameters", it)
            }

        }.also { navigator.startActivityAndClearStack(HomePageNavController::class.java, null, it, true) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops location updates so LocationUtils does not keep calling back into this destroyed
        // activity.
        locationUtils.stopUpdates()
    }
}
