/*
 * Runs a fragment's location-permission flow and fetches a single location through the fused
 * location provider. Callers register a PermissionRequestCallback or LocationRequestCallback
 * through the setters. Each setter then either proceeds, asks the callback to show a rationale, or
 * launches the permission request. The permission result handler and the return from app settings
 * both lead back into ensureLocationPermission or requestLocationUpdates. This keeps the flow
 * looping until fine location is granted or the user cancels. A location comes first from the
 * cached last fix, and otherwise from one subscription that removes itself after its first result.
 */
package com.selsabex.utils

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.provider.Settings

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

import com.selsabex.data.repository.Repository
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices

import java.lang.ref.WeakReference

import javax.inject.Inject

import app.logging.AppLogger
import app.ui.extensions.StringExtensionsKt as PermissionUtils
import app.res.StringIds
import app.res.StyleIds

/**
 * Both activity-result launchers are registered while this object is constructed, so it has to be
 * built before the fragment reaches the STARTED state, as registerForActivityResult requires.
 */
class LocationUtilsFragment @Inject constructor(
    private val fragment: Fragment,
    private val repository: Repository
) :
    LocationListener {

    private val fragmentRef = WeakReference(fragment)
    /**
     * Null when the fragment has no activity at construction; every lookup, subscribe and
     * unsubscribe below then does nothing because of the safe calls.
     */
    private val fusedLocationClient: FusedLocationProviderClient? =
        fragment.activity?.let { LocationServices.getFusedLocationProviderClient(it) }

    /**
     * For screens that only need the permission plus an enabled provider; this class supplies the
     * positive-button listeners, so the screen's dialogs either re-request permissions or open app
     * settings.
     */
    interface PermissionRequestCallback {
        fun onPermissionGranted()
        fun showRationaleDialog(positiveClickListener: DialogInterface.OnClickListener)
        fun showDeniedDialog(positiveClickListener: DialogInterface.OnClickListener)
    }

    /**
     * Returning from any screen opened by openAppSettings re-runs ensureLocationPermission, so a
     * permission changed there is picked up at once.
     */
    private val settingsLauncher: ActivityResultLauncher<Intent> =
        fragment.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            ensureLocationPermission()
        }

    /**
     * Assigned only in requestLocationUpdates when a provider is on; startLocationUpdates reads
     * it, so that method must have run first.
     */
    lateinit var locationRequest: LocationRequest

    /**
     * Handles each key in the returned grant map; keys that were not requested are absent, so
     * after the fine-only request from ensureLocationPermission the coarse branch does not run.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        fragment.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->

            result.forEach { (key, isGranted) ->
                when (key) {
                    // A fine grant follows the same path as the granted case in
                    // ensureLocationPermission: fetch a location for a location callback, then
                    // check providers before reporting success to a permission callback.
                    Manifest.permission.ACCESS_FINE_LOCATION -> {
                        // On denial, a rationale for either permission takes precedence; otherwise
                        // the permanent-denial dialog appears only if coarse was granted earlier
                        // in this object's life, and if neither holds nothing is shown.
                        if (isGranted) {
                            // ✅ Permission granted by user
                            if (locationCallback != null) {
                                requestLocationUpdates(true)
                            }
                            if (permissionCallback != null) {
                                if (!isLocationEnabled()) {
                                    showLocationSettingsDialog() // GPS/Location OFF → show Dialog
                                } else {
                                    permissionCallback?.onPermissionGranted()
                                }
                            }
                        } else {
                            // ❌ Permission denied
                            if (fragment.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) ||
                                fragment.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)
                            ) {
                                // Show rationale
                                locationCallback?.showRationaleDialog { _, _ ->
                                    requestLocationPermissions()
                                }
                                // When both callbacks are registered, each one gets the dialog;
                                // either positive button re-requests both permissions.
                                permissionCallback?.showRationaleDialog { _, _ ->
                                    requestLocationPermissions()
                                }
                            } else if (coarseGranted) {
                                // Show "Denied Permanently"
                                locationCallback?.showDeniedDialog { _, _ ->
                                    openAppSettings()
                                }
                                // The positive button leads to app settings, and returning from
                                // there re-enters ensureLocationPermission through
                                // settingsLauncher.
                                permissionCallback?.showDeniedDialog { _, _ ->
                                    openAppSettings()
                                }
                            }
                        }
                    }

                    Manifest.permission.ACCESS_COARSE_LOCATION -> {
                        if (isGranted) {
                            // user allowed coarse → now check fine
                            coarseGranted = true
                            // Coarse was granted but fine is false or missing, so fine is asked
                            // for again. Example: result {fine=false, coarse=true} sets
                            // coarseGranted and calls ensureLocationPermission, which shows a
                            // rationale or requests fine alone.
                            if (result[Manifest.permission.ACCESS_FINE_LOCATION] != true) {
                                ensureLocationPermission()
                            }
                        } else {
                            // check if permanently denied
                            if (!fragment.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                                // Permanently denied
                                locationCallback?.showDeniedDialog { _, _ ->
                                    openAppSettings()
                                }
                                // A coarse denial with no rationale available is treated as
                                // permanent, so both callbacks are offered the app-settings route.
                                permissionCallback?.showDeniedDialog { _, _ ->
                                    openAppSettings()
                                }
                            }
                        }
                    }
                }
            }
        }

    /**
     * Opens this app's details page and falls back to the all-apps list if no activity handles
     * that intent; both go through settingsLauncher, so coming back triggers a permission
     * re-check.
     */
    private fun openAppSettings() {
        try {
            // Try showing app details screen
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                data = Uri.parse("package:${fragment.activity?.packageName}")
            }
            settingsLauncher.launch(intent)
        } catch (e: ActivityNotFoundException) {
            // 🔄 Fallback → open "Apps" list (All applications screen)
            val intent = Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS)
            settingsLauncher.launch(intent)
        }
    }

    /**
     * Asks for fine and coarse together; the setters and rationale buttons use this, whereas
     * ensureLocationPermission asks for fine only.
     */
    private fun requestLocationPermissions() {
        permissionLauncher.launch(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        )
    }


    /**
     * Does nothing when the fragment has no context. Cancel only closes the dialog and reports
     * nothing to either callback.
     */
    private fun showLocationSettingsDialog() {
        fragment.context?.let { context ->
            AlertDialog.Builder(
                context,
                StyleIds.alert_dialog_theme
            )
                .setMessage(fragment.getString(StringIds.location_settings_message))
                .setPositiveButton(StringIds.settings) { dialog, _ ->
                    openLocationSettings()
                    dialog.dismiss()
                }
                .setNegativeButton(StringIds.cancel, null)
                .show()
        }
    }

    /**
     * Started directly rather than through a launcher, so returning from location settings does
     * not re-run any check here.
     */
    private fun openLocationSettings() {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        fragment.startActivity(intent)
    }

    /**
     * Results are delivered on the main looper to locationResultCallback.
     */
    private fun startLocationUpdates() {
        // Subscribe to location updates
        fusedLocationClient?.requestLocationUpdates(
            locationRequest,
            locationResultCallback,
            Looper.getMainLooper()
        )
    }

    private fun stopLocationUpdates() {
        fusedLocationClient?.removeLocationUpdates(locationResultCallback)
    }

    /**
     * Reports only when both coordinates are present, then unsubscribes, so each subscription
     * yields at most one onLocation; a result without lastLocation leaves the subscription active.
     */
    private val locationResultCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            AppLogger.d("got location result")
            locationResult.lastLocation?.latitude?.let { lat ->
                locationResult.lastLocation?.longitude?.let { lng ->

                    locationCallback?.onLocation(lat, lng)
                    stopLocationUpdates()
                }
            }
        }
    }

    /**
     * One of each is held; calling a setter again replaces the previous callback, and nothing in
     * this class clears them.
     */
    private var locationCallback: LocationRequestCallback? = null
    private var permissionCallback: PermissionRequestCallback? = null

    /**
     * Set only when a permission result grants coarse, and never reset; the fine-denied branch
     * uses it to choose the permanent-denial dialog.
     */
    var coarseGranted = false

    /**
     * Re-check run after returning from settings or after a coarse-only grant. Without fine, it
     * shows a rationale if the system offers one, otherwise it launches a fine-only request. If
     * that prompt is suppressed, the result arrives as denied and the fine-denied branch picks the
     * dialog.
     */
    private fun ensureLocationPermission() {
        // requireContext throws IllegalStateException when the fragment is not attached.
        val context = fragment.requireContext() // get Context from Fragment
        if (PermissionUtils.isPermissionGranted(
                Manifest.permission.ACCESS_FINE_LOCATION,
                context
            )
        ) {
            // ✅ Permission already granted
            if (locationCallback != null) {
                requestLocationUpdates(true)
            }
            if (permissionCallback != null) {
                if (!isLocationEnabled()) {
                    // GPS/Location is OFF → show dialog to turn on
                    showLocationSettingsDialog()
                } else {
                    permissionCallback?.onPermissionGranted()
                }
            }
        } else {
            // ❌ Permission not granted
            if (fragment.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                // User denied before → show rationale dialog
                locationCallback?.showRationaleDialog { _, _ ->
                    requestLocationPermissions()
                }

                permissionCallback?.showRationaleDialog { _, _ ->
                    requestLocationPermissions()
                }
            } else {
                // First time OR "Don't ask again"
                permissionLauncher.launch(
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
                )
            }
        }
    }


    /**
     * Stores the callback and checks at once. Both permissions are required, so a fine-only or
     * coarse-only state goes to the rationale or request path. With permissions granted and a
     * provider on, onPermissionGranted fires within this call.
     */
    fun setPermissionCallback(callback: PermissionRequestCallback) {
        permissionCallback = callback
        if (hasLocationPermissions()) {
            if (!isLocationEnabled()) {
                showLocationSettingsDialog() // GPS/Location OFF → show Dialog
            } else {
                permissionCallback?.onPermissionGranted()
            }
        } else {
            // ❌ Permission not granted
            if (fragment.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) ||
                fragment.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)
            ) {
                // User denied before → show rationale dialog
                permissionCallback?.showRationaleDialog { _, _ ->
                    requestLocationPermissions()
                }
            } else {
                // No rationale means either a first request or a permanent denial; the launcher
                // result tells these apart.
                requestLocationPermissions()
            }
        }
    }

    /**
     * Same decision as setPermissionCallback, but a granted state goes straight to
     * requestLocationUpdates, which shows the settings dialog when location is off.
     */
    fun setLocationRequestCallback(callback: LocationRequestCallback) {
        locationCallback = callback

        if (hasLocationPermissions()) {
            requestLocationUpdates(true)
        } else {
            // ❌ Permission not granted
            if (fragment.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) ||
                fragment.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)
            ) {
                // User denied before → show rationale dialog
                locationCallback?.showRationaleDialog { _, _ ->
                    requestLocationPermissions()
                }
            } else {
                requestLocationPermissions()
            }
        }
    }

    /**
     * Sends listener updates into the same handling used for the cached last location.
     */
    override fun onLocationChanged(location: Location) = onLocationReceived(location)

    /**
     * onLocation returns Unit, so the elvis branch fires only when no location callback is set.
     * Example: a non-null fix with a callback gets reported, while a null fix always subscribes
     * for a fresh one.
     */
    private fun onLocationReceived(location: Location?) {
        if (location != null) {
            locationCallback?.onLocation(location.latitude, location.longitude)
                ?: startLocationUpdates()
        } else {
            startLocationUpdates()
        }
    }


    /**
     * Implemented by screens that want coordinates; onLocation may come from the cached fix or
     * from the one-update subscription.
     */
    interface LocationRequestCallback {
        fun showRationaleDialog(positiveClickListener: DialogInterface.OnClickListener)
        fun showDeniedDialog(positiveClickListener: DialogInterface.OnClickListener)
        fun onLocation(latitude: Double, longitude: Double)
    }

    /**
     * Looks up the cached last location asynchronously and builds the single-update request in the
     * same call. When providers are off and showSettingsDialog is false, nothing happens and no
     * callback is told.
     */
    fun requestLocationUpdates(showSettingsDialog: Boolean = true) {
        if (isLocationEnabled()) {
            fusedLocationClient?.lastLocation?.addOnSuccessListener { location ->
                onLocationReceived(location)
            }
            // High accuracy priority, 5 second interval
            locationRequest = LocationRequest.Builder(100, 5000L)
                .setMaxUpdates(1)
                .build()
        } else if (showSettingsDialog) {
            showLocationSettingsDialog()
        }
    }

    /**
     * Needs both coarse and fine; holding only one counts as not permitted, which sends the
     * setters back into the request flow.
     */
    fun hasLocationPermissions(): Boolean {
        return PermissionUtils.isPermissionGranted(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            fragment.requireContext()
        ) &&
                PermissionUtils.isPermissionGranted(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    fragment.requireContext()
                )
    }

    /**
     * True if either the GPS or the network provider is on, so network-only counts as enabled.
     * Needs an attached activity, because a null service cannot be cast to LocationManager.
     */
    fun isLocationEnabled(): Boolean {
        val locationManager =
            fragment.activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }
}
