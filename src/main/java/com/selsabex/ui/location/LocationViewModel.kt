/*
 * Looks up the cinema nearest to given coordinates through an Interaction and, when that cinema is
 * within reach, stores its market as the nearest and selected market. loadNearestTheater records
 * the location in the repository before starting the lookup, and the observer set in init handles
 * each result. Failures arrive only through errors(), while loading and locating follow the
 * lookup's executing state. The deep-link flag and parameters are plain values the screen sets and
 * reads back.
 */
package com.selsabex.ui.location

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.LifecycleViewModel
import com.selsabex.data.Interaction
import com.selsabex.data.model.MarketInfo
import com.selsabex.data.model.NearestTheater
import com.selsabex.data.model.UserLocation
import com.selsabex.data.repository.Repository
import com.selsabex.utils.binding.binder.Driver
import com.selsabex.utils.binding.binder.asDriver
import com.selsabex.utils.binding.type.Visibility
import io.reactivex.rxjava3.core.Observable

/**
 * The first-run location screen: finds the cinema nearest to the device and keeps its market when
 * it is within reach, and carries a subscribe deep link on to the home page.
 */
class LocationViewModel(private val repository: Repository) : LifecycleViewModel() {

    private val nearestTheaterLookup = Interaction { location: UserLocation ->
        repository.getNearestTheater(location.latitude, location.longitude).toObservable().map { it.data }
    }

    /**
     * Only success values are posted here; failures go out through errors().
     */
    private val nearestTheaterResult = MutableLiveData<Result<NearestTheater>>()

    private var subscribeDeepLink = false

    private var subscribeDeepLinkParameters: Bundle? = null

    init {
        // An empty result posts nothing.
        nearestTheaterLookup.observe(this) { optional ->
            optional.value?.let { theater ->
                // Only a cinema within reach decides the market, as on the market list screen.
                if (theater.isValidDistance()) {
                    repository.setNearestMarket(MarketInfo(theater.location.name, theater.location.slug), false, theater.location.getMetaData())
                    theater.location.slug?.let(repository::marketSelection)
                }
                // Posted whether or not the distance was valid, so the screen hears of every
                // theater found.
                nearestTheaterResult.value = Result.success(theater)
            }
        }
    }

    fun loadNearestTheater(latitude: Double, longitude: Double) {
        // The repository is told the selection comes from the current location and is given the
        // location before the lookup starts.
        repository.marketSelectionByCurrentLocation()
        val location = UserLocation(latitude, longitude)
        repository.setUserLocation(location)
        nearestTheaterLookup.input(location).start()
    }

    fun nearestTheater(): LiveData<Result<NearestTheater>> = nearestTheaterResult

    /**
     * GONE until executing emits.
     */
    fun loading(): Driver<Visibility> = nearestTheaterLookup.executing.map { if (it) Visibility.VISIBLE else Visibility.GONE }.asDriver(Visibility.GONE)

    fun locating(): Driver<Boolean> = nearestTheaterLookup.executing.asDriver(false)

    fun errors(): Observable<Throwable> = nearestTheaterLookup.error

    fun updateSubscribeDeepLink(isSubscribeDeepLink: Boolean) {
        subscribeDeepLink = isSubscribeDeepLink
    }

    fun updateSubscribeDeepLinkParameters(parameters: Bundle?) {
        subscribeDeepLinkParameters = parameters
    }

    fun isSubscribeDeepLink(): Boolean = subscribeDeepLink

    fun subscribeDeepLinkParameters(): Bundle? = subscribeDeepLinkParameters
}
