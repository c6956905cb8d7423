/*
 * Obtains the device's location for an activity, taking the user through the fine and coarse
 * permission prompts, the rationale and app-settings dialogs, and the system location-services
 * switch as needed. Permission results and returns from app settings both feed back into
 * checkPermissions or fetchLocation. fetchLocation first tries the fused provider's last known
 * location and otherwise asks for one high-accuracy update. The update callback delivers
 * coordinates to the current LocationRequestCallback and then unregisters itself. getLocation
 * wraps the same path in a Single that stores the coordinates, or null, in the repository, and it
 * gives up after ten seconds. The activity result launchers are registered during construction, so
 * the object must be built before the activity is started.
 */
package com.selsabex.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import app.logging.AppLogger
import app.ui.extensions.isPermissionGranted
import com.selsabex.data.model.UserLocation
import com.selsabex.data.repository.Repository
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import io.reactivex.rxjava3.core.Single
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class LocationUtils @Inject constructor(
    private var activity: FragmentActivity,
    var repository: Repository,
) : LocationListener {

  /**
   * Receives dialog requests and coordinates; requestLocation, setRequestCallback and getLocation
   * all replace it, so the last caller wins.
   */
  private var requestCallback: LocationRequestCallback? = null

  private var permissionCallback: PermissionRequestCallback? = null

  private val activityRef: WeakReference<FragmentActivity> = WeakReference(activity)
  private lateinit var locationRequest: LocationRequest

  /**
   * Set once a permission result grants coarse access; it lets a later fine-location denial
   * without rationale be routed to app settings.
   */
  private var coarseGranted = false

  private val fusedClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(activity)

  /**
   * Used to open settings screens; whatever the outcome, permissions are re-checked when the user
   * comes back.
   */
  private var singlePermissionLauncher =
      activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        checkPermissions()
      }

  private val multiplePermissionLauncher =
    activity.registerForActivityResult( ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
      for (permission in permissions) {
        // Each entry in the result map is handled on its own, so one result can run both the fine
        // branch and the coarse branch.
        when(permission.key) {
          Manifest.permission.ACCESS_FINE_LOCATION -> {
            if (permission.value) {
              // let only checks that a callback is set; fetchLocation reads requestCallback
              // itself.
              requestCallback?.let { fetchLocation(settingsFallback = true) }
              permissionCallback?.let {
                if (!isLocationEnabled()) showLocationSettingsDialog() else permissionCallback?.onPermissionGranted()
              }
            } else if (activity.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) ||
              activity.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)) {
              // Access was denied but Android still allows a rationale, so the dialog's positive
              // button asks for permission again.
              requestCallback?.showRationaleDialog { dialog, _ ->
                requestLocationPermissions()
              }

              permissionCallback?.showRationaleDialog { dialog, _ ->
                requestLocationPermissions()
              }
            } else if (coarseGranted) {
              // Access was denied, no rationale is allowed, and coarse access is held, so only app
              // settings can grant fine access now.
              requestCallback?.showSettingsDialog { dialog, id ->
                openAppSettings()
              }

              permissionCallback?.showSettingsDialog { dialog, id ->
                openAppSettings()
              }
            }
          }

          Manifest.permission.ACCESS_COARSE_LOCATION -> {
            if (permission.value) {
              coarseGranted = true
              // Coarse access was granted without fine access, as when the user picks approximate
              // location; checkPermissions then shows a rationale or asks for fine access alone.
              if (permissions[Manifest.permission.ACCESS_FINE_LOCATION] != true) checkPermissions()

            } else if (!activity.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)) {
              // Coarse access was denied and no rationale is allowed, so the system will not
              // prompt again and the user is sent to app settings.
              requestCallback?.showSettingsDialog { dialog, id ->
                openAppSettings()
              }

              permissionCallback?.showSettingsDialog { dialog, id ->
                openAppSettings()
              }
            }
          }
        }
      }
    }

  fun setRequestCallback(callback: LocationRequestCallback) {
    this.requestCallback = callback
  }

  /**
   * Both permissions must be granted; coarse access alone returns false.
   */
  fun hasLocationPermission(): Boolean {
    return isPermissionGranted(Manifest.permission.ACCESS_COARSE_LOCATION, activity) &&
        isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION, activity)
  }

  private val locationCallback =
    object : LocationCallback() {
      // Uses the batch's lastLocation. Updates are removed whether or not coordinates arrived, so
      // the callback fires once per request.
      override fun onLocationResult(locationResult: LocationResult) {
        AppLogger.log("got location result")
        val latitude = locationResult.lastLocation?.latitude
        val longitude = locationResult.lastLocation?.longitude

        if (latitude != null && longitude != null) {
          requestCallback?.onLocationReceived(latitude, longitude)
        }

        removeLocationUpdates()
      }
    }

  fun stopUpdates() {
    removeLocationUpdates()
  }

  // Updates are delivered through locationCallback.
  override fun onLocationChanged(location: Location) {}

  /**
   * Opens this app's details page; if no activity handles it, the general applications list opens
   * instead. Either way, returning triggers checkPermissions through singlePermissionLauncher.
   */
  private fun openAppSettings() {
    try {
      val intent =
          Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.parse("package:${activity.packageName}")
          }
      singlePermissionLauncher.launch(intent)
    } catch (e: ActivityNotFoundException) {
      val intent = Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS)
      singlePermissionLauncher.launch(intent)
    }
  }

  fun requestLocationPermissions() {
    multiplePermissionLauncher.launch(
      arrayOf(
          Manifest.permission.ACCESS_FINE_LOCATION,
          Manifest.permission.ACCESS_COARSE_LOCATION,
      )
    )
  }

  /**
   * Entry point for a one-off location. It fetches directly when both permissions are held;
   * otherwise it shows the rationale dialog or the system prompt, whose result arrives in
   * multiplePermissionLauncher.
   */
  fun requestLocation(callback: LocationRequestCallback) {
    requestCallback = callback

    if (hasLocationPermission()) {
      fetchLocation(settingsFallback = true)
    } else if (activity.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)
      || activity.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)) {
        requestCallback?.showRationaleDialog { _, _ ->
          requestLocationPermissions()
        }
    } else {
      requestLocationPermissions()
    }
  }

  /**
   * UI supplied by the host: the listener passed to showSettingsDialog opens app settings, and the
   * one passed to showRationaleDialog requests permissions again.
   */
  interface LocationRequestCallback {
    fun showSettingsDialog(positiveClickListener: DialogInterface.OnClickListener)
    fun showRationaleDialog(positiveClickListener: DialogInterface.OnClickListener)
    fun onLocationReceived(latitude: Double, longitude: Double)
  }

  interface PermissionRequestCallback {
    fun showSettingsDialog(positiveClickListener: DialogInterface.OnClickListener)
    fun showRationaleDialog(positiveClickListener: DialogInterface.OnClickListener)
    fun onPermissionGranted()
  }

  /**
   * Offers the system location-services screen; it is started with startActivity, so returning
   * from it re-checks nothing.
   */
  private fun showLocationSettingsDialog() {
    AlertDialog.Builder(activity, com.selsabex.R.style.AlertDialogTheme)
      .setMessage(activity.getString(com.selsabex.R.string.open_location_settings_message))
      .setPositiveButton(com.selsabex.R.string.settings) { dialog, _ ->
        openLocationSettings()
        dialog.dismiss()
      }
      .setNegativeButton(com.selsabex.R.string.cancel, null)
      .show()
  }

  private fun openLocationSettings() {
    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
    activity.startActivity(intent)
  }

  @SuppressLint("MissingPermission")
  private fun requestLocationUpdates() {
    fusedClient.requestLocationUpdates(
      locationRequest,
      locationCallback,
      Looper.getMainLooper(),
    )
  }

  @SuppressLint("MissingPermission")
  private fun removeLocationUpdates() {
    fusedClient.removeLocationUpdates(locationCallback)
  }

  /**
   * Completes with Unit on every path, storing either coordinates or null in the repository. With
   * permission, it installs its own request callback and suppresses the settings dialog. If
   * location services are off, nothing is delivered, so after 10 seconds the timeout switches to
   * fallback, which stores null. For example, with permission granted and no fix within 10 s, the
   * user location becomes null and the Single succeeds.
   */
  fun getLocation(): Single<Unit> {
    val locationFetch = Single.create<Unit> { emitter ->
      if (isPermissionGranted(Manifest.permission.ACCESS_COARSE_LOCATION, activity) &&
        isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION, activity)) {
        setRequestCallback(object : LocationUtils.LocationRequestCallback {
          override fun showSettingsDialog(positiveClickListener: DialogInterface.OnClickListener) {}
          override fun showRationaleDialog(positiveClickListener: DialogInterface.OnClickListener) {}

          override fun onLocationReceived(latitude: Double, longitude: Double) {
            repository.setUserLocation(UserLocation(latitude = latitude, longitude = longitude))
            emitter.onSuccess( Unit )
          }
        })

        // Disposing the Single, including through the timeout, unregisters the update callback.
        emitter.setCancellable { removeLocationUpdates() }
        fetchLocation(settingsFallback = false)
      } else {
        repository.setUserLocation(null)
        emitter.onSuccess( Unit )
      }
    }

    val fallback = Single.create<Unit> { emitter ->
      repository.setUserLocation(null)
      emitter.onSuccess(Unit)
    }

    return locationFetch.timeout(10, TimeUnit.SECONDS, fallback)
  }

  /**
   * Re-evaluates after a settings visit or a coarse-only grant. With fine access it fetches the
   * location or checks location services; otherwise it shows a rationale or prompts for fine
   * access only.
   */
  fun checkPermissions() {
    if (isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION, activity)) {
      requestCallback?.let {
        fetchLocation(settingsFallback = true)
      }

      permissionCallback?.let {
        if (!isLocationEnabled()) showLocationSettingsDialog()
        else permissionCallback?.onPermissionGranted()
      }
    } else if (activity.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
      requestCallback?.showRationaleDialog { _, _ ->
        requestLocationPermissions()
      }

      permissionCallback?.showRationaleDialog { _, _ ->
        requestLocationPermissions()
      }
    } else {
      multiplePermissionLauncher.launch(arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
      ))
    }
  }

  /**
   * True if either the GPS provider or the network provider is on.
   */
  fun isLocationEnabled(): Boolean {
    val locationManager =
        activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
        locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
  }

  @SuppressLint("MissingPermission")
  fun fetchLocation(settingsFallback: Boolean) {
    if (isLocationEnabled()) {
      // lastLocation may be null when no fix is cached; in that case a fresh update is requested.
      fusedClient.lastLocation.addOnSuccessListener { location ->
        if (location != null) {
          // A cached fix goes straight to requestCallback; with no callback set, updates are
          // requested instead.
          requestCallback
            ?.let { it.onLocationReceived(location.latitude, location.longitude) }
            ?: requestLocationUpdates()
        } else {
          requestLocationUpdates()
        }
      }

      // requestLocationUpdates reads this lateinit request, so it must be assigned before the
      // success listener above runs. It asks for one high-accuracy fix at a 5000 ms interval, with
      // at most one update.
      locationRequest = LocationRequest.Builder(
        Priority.PRIORITY_HIGH_ACCURACY,
        5000L,
      ).setMaxUpdates(1).build()
    } else if (settingsFallback) {
      // Only interactive callers pass true; getLocation passes false, so no dialog appears.
      showLocationSettingsDialog()
    }
  }
}
