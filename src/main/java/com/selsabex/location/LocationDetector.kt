/*
 * Turns a single device location fix into a distance, in meters, from the cinema coordinates held
 * in a BookingSummary, and hands that distance to a DistanceListener. start asks the fused
 * location provider for high-accuracy updates, but only when both coarse and fine location
 * permission are granted. Without both permissions nothing is requested and no callback arrives.
 * The first result that carries a location is reported, and updates are then removed, so each
 * start yields at most one distance.
 */
package com.selsabex.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import androidx.core.content.ContextCompat
import com.selsabex.data.model.BookingSummary
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import app.logging.AppLogger

class LocationDetector(private val context: Context,
                       private val bookingSummary: BookingSummary,
                       private val listener: DistanceListener
) {

    interface DistanceListener {
        fun onDistanceChanged(distanceFromCinemaInMeters: Float)
    }

    private val fusedClient = LocationServices.getFusedLocationProviderClient(context)

    private fun reportDistance(location: Location) {
        // Distance is reported only when both cinema latitude and longitude are present; a booking
        // missing either gives no listener call.
        bookingSummary.cinemaLat?.let { currentCinemaLat ->
            bookingSummary.cinemaLng?.let { currentCinemaLng ->
                val cinemaLocation = Location("alamo location")
                cinemaLocation.latitude = currentCinemaLat
                cinemaLocation.longitude = currentCinemaLng
                // distanceTo gives the distance in meters between the cinema point and the device
                // fix.
                listener.onDistanceChanged(cinemaLocation.distanceTo(location))
            }
        }
    }

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            AppLogger.i("got location result")
            val loc = locationResult.lastLocation
            if (loc != null) {
                reportDistance(loc)
            }
            // Updates are removed after the first result even when it has no location, so a new
            // start is needed to try again.
            stopLocationUpdates()
        }
    }

    private var requestingUpdates = false

    private fun hasLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    fun start() {
        requestLocationUpdates()
    }

    fun requestLocationUpdates() {
        // test for location permission
        if(hasLocationPermission()){
            requestingUpdates = true

            // Asks for a fix every 10 seconds (10 * 1000 ms) and accepts fixes as often as every 5
            // seconds, though the callback stops after the first one.
            val locationRequest = LocationRequest.Builder(
                Priority.PRIORITY_HIGH_ACCURACY, 10 * 1000
            ).apply {
                setMinUpdateIntervalMillis(5 * 1000)
            }.build()

            AppLogger.i("requesting location updates")
            fusedClient.requestLocationUpdates(
                locationRequest,
                locationCallback,
                null
            )
        }
    }

    fun stopLocationUpdates() {
        requestingUpdates = false
        fusedClient.removeLocationUpdates(locationCallback)
    }

    companion object
}
