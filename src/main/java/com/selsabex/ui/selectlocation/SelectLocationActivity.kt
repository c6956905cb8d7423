/*
 * Lets the user pick a market location, either from a list or from the device's current position,
 * and then leaves the screen. onCreate inflates the layout, reads the caller tag from the intent,
 * wires the list and location button, subscribes to the view model and starts loading all
 * locations. The caller tag, "Location" or "Settings", decides the toolbar title, the analytics
 * event and whether the view model is built in settings mode. It also decides whether a valid
 * nearest theater restarts the home screen or returns RESULT_OK.
 */
package com.selsabex.ui.selectlocation

import android.app.Activity
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsabex.utils.binding.binder.enabledBinding
import com.selsabex.analytics.AnalyticsUtil
import com.selsabex.ui.navigationcontrollers.HomePageNavController
import com.selsabex.utils.LocationUtils
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AbstractSelectLocationBinding
import app.ui.extensions.observeWithLifecycle
import javax.inject.Inject
import app.logging.AppLogger
import app.res.AttrIds
import app.res.DrawableIds
import app.res.LayoutIds
import app.res.MixedIds
import app.res.StringIds2
import app.selectlocation.LocationAdapter

@AndroidEntryPoint
class SelectLocationActivity : Hilt_SelectLocationActivity(), LocationUtils.LocationRequestCallback {

    @Inject
    lateinit var selectLocationAdapter: LocationAdapter

    @Inject
    lateinit var analyticUtils: AnalyticsUtil

    @Inject
    lateinit var locationUtils: LocationUtils

    /**
     * Assigned only when the intent carries a "class_name" extra, so every read is guarded with
     * isInitialized. Any other value behaves like no caller.
     */
    lateinit var callingActivity: String

    lateinit var binding: AbstractSelectLocationBinding

    @Inject
    lateinit var detailViewModelFactory: SelectLocationViewModel.AssistedFactory

    /**
     * Built lazily on first access, which happens in bindObservers after setupToolbar has read
     * callingActivity. Touching viewModel earlier would create it with the Settings flag false.
     */
    private val viewModel: SelectLocationViewModel by viewModels {
        createViewModelFactory(this)
    }

    /**
     * Enabled from the start, so system back always finishes with the exit animation, and the
     * toolbar up button reuses the same handler.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            navigator.finishWithAnimation(0, DrawableIds.activityExitAnimation)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // overrideActivityTransition exists only from API 34, so older devices keep the default
        // opening transition.
        if (Build.VERSION.SDK_INT >= 34) {
            this.overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_OPEN,
                AttrIds.activityEnterAnimation,
                0
            )
        }

        binding = DataBindingUtil.setContentView(this, LayoutIds.activitySelectLocation)

        setupToolbar()

        setupRecyclerView()

        // Registered with this activity as lifecycle owner, so it intercepts back only while the
        // activity is at least started.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        bindObservers()

        // Loading starts after the observers are bound, and the results reach the adapter through
        // allLocations.
        viewModel.fetchAllLocations()

        // Without a recognised caller, no screen-view event is logged.
        if (this::callingActivity.isInitialized && callingActivity == "Location") {
            analyticUtils.viewLocationSelection()
        } else if (this::callingActivity.isInitialized && callingActivity == "Settings") {
            analyticUtils.viewMarketSelection()
        }
    }

    private fun bindObservers() {
        uiUtils.getVisibilityBindable().bind(this, viewModel.loadingVisibility)

        // Disables the current-location button while a request is executing, so lookups cannot
        // overlap.
        binding.currentLocationButton.enabledBinding().bind(this, viewModel.notExecuting)

        // Each error is logged and reported with a fixed snackbar message; its details are not
        // shown to the user.
        viewModel.error2.observeWithLifecycle(this) {
            AppLogger.logError(it)
            uiUtils.showSnackbarRes(StringIds2.locationErrorMessage)
        }

        // A wrapper with a null value is skipped, leaving the adapter's previous list in place.
        viewModel.allLocations.observe(this) { allLocationData ->
            allLocationData.value?.let { location ->
                selectLocationAdapter.setLocations(location.data.locations)
            }
        }

        viewModel.nearestTheater.observe(this) { nearestTheater ->
            nearestTheater.value?.let { nearestTheater ->
                if (nearestTheater.isValidDistance()) {
                    if (this::callingActivity.isInitialized && callingActivity == "Location") {
                        // Clears the back stack and opens the home controller with
                        // location_selected set to true.
                        navigator.startActivityAndClearStack(HomePageNavController::class.java, null, Bundle().apply {
                            putBoolean(
                                "location_selected",
                                true
                            )
                        }, true)
                    } else if (this::callingActivity.isInitialized && callingActivity == "Settings") {
                        // The Settings caller gets RESULT_OK. With no recognised caller, a valid
                        // result does nothing.
                        setResult(Activity.RESULT_OK)
                        navigator.finishWithAnimation(0, DrawableIds.activityExitAnimation)
                    }
                } else {
                    uiUtils.showFailureDialog(StringIds2.invalidDistanceTitle, StringIds2.invalidDistanceMessage, null)
                }
            }
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.setNavigationIcon(MixedIds.toolbarBackIcon)

        // A missing extra leaves callingActivity uninitialized rather than assigning a default.
        intent.getStringExtra("class_name")?.let {
            callingActivity = it
        }
        // The extra may be missing, so the title is only set once the caller is known
        if (this::callingActivity.isInitialized && callingActivity == "Location") {
            binding.titleView.text = getString(StringIds2.selectLocationTitle)
        } else if (this::callingActivity.isInitialized && callingActivity == "Settings") {
            binding.titleView.text = getString(StringIds2.changeMarketTitle)
        }
    }

    private fun setupRecyclerView() {
        binding.locationList.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@SelectLocationActivity)
            adapter = selectLocationAdapter
        }

        // Passes this activity as the callback, so the outcome arrives through the
        // LocationRequestCallback overrides below.
        binding.currentLocationButton.setOnClickListener { locationUtils.requestLocation(this) }

        binding.toolbar.setNavigationOnClickListener { backPressedCallback.handleOnBackPressed() }

        // A list tap selects the market and finishes with RESULT_OK at once for either caller,
        // without the distance check used on the current-location path.
        selectLocationAdapter.setOnLocationClick { name, slug, marketMetaData ->
            viewModel.selectMarket(
                name,
                slug,
                marketMetaData
            )
            setResult(Activity.RESULT_OK)
            navigator.finishWithAnimation(0, DrawableIds.activityExitAnimation)
        }

    }

    override fun showSettingsDialog(positiveClickListener: DialogInterface.OnClickListener) {
        uiUtils.createOkDialog(positiveClickListener)
    }

    override fun showRationaleDialog(positiveClickListener: DialogInterface.OnClickListener) {
        uiUtils.createInfoDialog(positiveClickListener)
    }

    /**
     * The coordinates go to the view model, whose nearestTheater result drives the navigation set
     * up in bindObservers.
     */
    override fun onLocationReceived(latitude: Double, longitude: Double) {
        viewModel.selectCurrentLocation(latitude, longitude)
    }

    /**
     * Builds the factory for [SelectLocationViewModel], telling it whether the screen was opened from Settings.
     */
    companion object {
        fun createViewModelFactory(activity: SelectLocationActivity): ViewModelProvider.Factory {

            // Runs on the first viewModel access. With no caller tag, or with the "Location"
            // caller, the settings flag passed on is false.
            val factory = activity.detailViewModelFactory
            return SelectLocationViewModel.provideFactory(
                factory,
                activity::callingActivity.isInitialized && activity.callingActivity == "Settings"
            )
        }
    }
}
