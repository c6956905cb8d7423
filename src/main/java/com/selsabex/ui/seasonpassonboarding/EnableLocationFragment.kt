/*
 * Lets the user enable location, then signals the activity-scoped BeldaVexStateViewModel by
 * setting its state to Unit. The signal is sent only when both permission and location services
 * are on. The check runs on every resume and again when the permission callback reports a grant.
 * The enable button installs that callback, which routes denied and rationale dialogs to
 * DialogHelper.
 */
package com.selsabex.ui.seasonpassonboarding

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.selsabex.utils.LocationUtilsFragment
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ImageGridBinding
import app.torrovex.BeldaVexStateViewModel
import com.selsabex.R
import app.util.DialogHelper
import javax.inject.Inject

@AndroidEntryPoint
class EnableLocationFragment : Hilt_EnableLocationFragment() {

  @Inject
  lateinit var uiUtils: DialogHelper

  @Inject
  lateinit var locationUtils: LocationUtilsFragment

  private lateinit var binding: ImageGridBinding

  // Create a shared ViewModel scoped to the activity
  private lateinit var sharedEnableLocationViewModel: BeldaVexStateViewModel


  override fun onCreateView (
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {

    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_enable_location, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Initialize the shared ViewModel
    sharedEnableLocationViewModel = ViewModelProvider(requireActivity())[BeldaVexStateViewModel::class.java]

    binding.button.setOnClickListener(::onEnableClicked)
  }

  override fun onResume() {
    super.onResume()
    checkLocationStatus()
  }

  private fun onPermissionGranted() {
    checkLocationStatus()
  }

  /**
   * Only registers the callback. Dialog clicks are forwarded through the listeners that
   * LocationUtilsFragment passes in.
   */
  private fun onEnableClicked(view: View) {
    locationUtils.setPermissionCallback(object : LocationUtilsFragment.PermissionRequestCallback {
      override fun showDeniedDialog(positiveClickListener: DialogInterface.OnClickListener) {
        uiUtils.createOkDialog(positiveClickListener)
      }

      override fun showRationaleDialog(positiveClickListener: DialogInterface.OnClickListener) {
        uiUtils.createInfoDialog(positiveClickListener)
      }

      override fun onPermissionGranted() {
        // The qualified this calls the fragment's method, not the anonymous object's own
        // onPermissionGranted, which would recurse.
        this@EnableLocationFragment.onPermissionGranted()
      }
    })
  }

  /**
   * If either check fails nothing is emitted. When both pass, every resume sets Unit again, so
   * observers can receive the signal more than once.
   */
  private fun checkLocationStatus() {
    if (locationUtils.hasLocationPermissions() && locationUtils.isLocationEnabled()) {
      sharedEnableLocationViewModel.state.value = Unit
    }
  }

}
