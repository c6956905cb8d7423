/*
 * Shows a list of locations and lets the user pick one from the list or use the device's current
 * location. On view creation it binds loading and button state, registers observers and fetches
 * all locations, which fill the injected adapter. A tap on a market or an accepted nearest theater
 * sets locationEvent on the activity-scoped SelectLocationViewModel2, which is how the choice is
 * reported. The current-location button only registers this fragment as the callback on
 * locationUtilsFragment; coordinates come back through onLocation, go to the view model, and the
 * result arrives as nearestTheater.
 */
package com.selsabex.ui.selectlocation

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsabex.utils.binding.binder.enabledBindable
import com.selsabex.R
import com.selsabex.analytics.AnalyticsUtil
import com.selsabex.data.model.AllLocationResponse
import com.selsabex.data.model.Location
import com.selsabex.data.model.NearestTheater
import com.selsabex.utils.LocationUtilsFragment
import com.selsabex.utils.binding.type.Optional
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.LocationBinding2
import app.ui.extensions.observeWithLifecycle
import javax.inject.Inject
import app.logging.AppLogger.Logger
import app.navigation2.BaseNavigator
import app.selectlocation.LocationAdapter
import app.selectlocation.SelectLocationFragmentArgs
import app.selectlocation.SelectLocationViewModel2
import app.util.DialogHelper as UiUtils

@AndroidEntryPoint
class SelectLocationFragment: Hilt_SelectLocationFragment(), LocationUtilsFragment.LocationRequestCallback {

    @Inject
    lateinit var selectLocationAdapter: LocationAdapter

    @Inject
    lateinit var analyticsUtil: AnalyticsUtil

    @Inject
    lateinit var dataHelper : BaseNavigator

    @Inject
    lateinit var uiUtils: UiUtils

    @Inject
    lateinit var locationUtilsFragment: LocationUtilsFragment

    private lateinit var binding: LocationBinding2

    private lateinit var sharedSelectLocationViewModel: SelectLocationViewModel2

    private val args : SelectLocationFragmentArgs by navArgs()

    @Inject
    lateinit var detailViewModelFactory : SelectLocationViewModel.AssistedFactory

    /**
     * Built on first access through createViewModelFactory, so the assisted factory receives the
     * notifyLocationChange navigation argument.
     */
    private val viewModel: SelectLocationViewModel by viewModels{
        createViewModelFactory()
    }

    /**
     * Everything is bound to viewLifecycleOwner, so updates stop when the view is destroyed;
     * binding must already be inflated when this runs.
     */
    private fun observeViewModel() {

        uiUtils.getVisibilityBindable().bind(
            viewLifecycleOwner,
            viewModel.loadingVisibility
        )

        // The button follows notExecuting, so it is disabled while the view model is busy and a
        // second current-location request cannot start meanwhile.
        binding.currentLocationButton.enabledBindable().bind(
            viewLifecycleOwner,
            viewModel.notExecuting
        )

        viewModel.error2
            .observeWithLifecycle(viewLifecycleOwner) {
                onLocationError(it)
            }

        viewModel.allLocations.observe(viewLifecycleOwner)
        {
            onAllLocationsLoaded(it)
        }

        viewModel.nearestTheater.observe(viewLifecycleOwner)
        {
            onNearestTheaterLoaded(it)
        }
    }

    private fun onLocationError(it: Throwable) {
        Logger.error(it)
        uiUtils
            .showSnackbarRes(R.string.error_message_location)
    }

    /**
     * An empty Optional leaves the adapter's current list untouched.
     */
    private fun onAllLocationsLoaded(it: Optional<AllLocationResponse>) {
        it.value?.let {
            selectLocationAdapter.setLocations(it.data.locations)
        }
    }

    /**
     * Only a theater that passes isValidDistance counts as a selection; otherwise a failure dialog
     * is shown and no event fires, and an empty Optional does nothing.
     */
    private fun onNearestTheaterLoaded(it: Optional<NearestTheater>) {
        it.value?.let {
            if (it.isValidDistance()) {
                sharedSelectLocationViewModel.locationEvent.value = Unit
            } else {
                uiUtils.showFailureDialog(R.string.nearest_location_error_title,
                    R.string.nearest_location_error_message, null)
            }
        }
    }

    private fun setupRecyclerView() {
        binding.locationList.setHasFixedSize(true)
        binding.locationList.layoutManager = LinearLayoutManager(context)
        binding.locationList.adapter = selectLocationAdapter
        // The click does not fetch a position itself; results return through the
        // LocationRequestCallback overrides below.
        binding.currentLocationButton.setOnClickListener(this::onCurrentLocationClicked)

        selectLocationAdapter.setOnLocationClick(this::onMarketSelected)
    }

    private fun onCurrentLocationClicked(view: View?) {
        locationUtilsFragment.setLocationRequestCallback(this)
    }

    /**
     * The market is stored through the view model first, then the same shared event as an accepted
     * nearest theater is raised.
     */
    private fun onMarketSelected(name: String, slug: String, marketMetaData: Location.MetaData) {
        viewModel.selectMarket(name, slug, marketMetaData)
        sharedSelectLocationViewModel.locationEvent.value = Unit
    }

    private fun createViewModelFactory() : ViewModelProvider.Factory {
        return SelectLocationViewModel.provideFactory(detailViewModelFactory, args.notifyLocationChange)
    }

    override fun showDeniedDialog(positiveClickListener: DialogInterface.OnClickListener) {
        uiUtils.createOkDialog(positiveClickListener)
    }

    override fun showRationaleDialog(positiveClickListener: DialogInterface.OnClickListener) {
        uiUtils.createInfoDialog(positiveClickListener)
    }

    /**
     * The outcome of this lookup arrives later through the nearestTheater observer.
     */
    override fun onLocation(latitude: Double, longitude: Double) {
        viewModel.selectCurrentLocation(latitude, longitude)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_select_location, container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //share viewmodel with the host activity
        sharedSelectLocationViewModel = ViewModelProvider(requireActivity()).get(
            SelectLocationViewModel2::class.java)

        activity?.title = args.title
        // The adapter and observers are in place before the fetch, so the loaded locations reach
        // an attached adapter.
        setupRecyclerView()
        observeViewModel()
        viewModel.fetchAllLocations()
    }

    /**
     * The announcement reuses the title passed in the navigation arguments.
     */
    override val announcementText: String?
        get() {
            return args.title
        }

}
