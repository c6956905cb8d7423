/*
 * Lets the user pick a market, either from the full list of locations or from the theater nearest
 * to the device's coordinates. selectCurrentLocation saves the coordinates and starts the
 * nearestTheater lookup. The observer in init then stores a result whose distance is valid and
 * marks that market as selected. selectMarket stores a market picked from the list directly.
 * Errors from both lookups feed error2 and their executing flags feed loadingVisibility, while
 * notExecuting follows only the nearest-theater lookup.
 */
package com.selsabex.ui.selectlocation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.selsabex.data.model.Location
import com.selsabex.data.model.MarketInfo
import com.selsabex.data.model.UserLocation
import com.selsabex.data.repository.Repository
import com.selsabex.utils.binding.type.Visibility
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import com.selsabex.utils.binding.binder.Driver
import com.selsabex.utils.binding.binder.asDriver
import com.selsabex.data.Interaction
import io.reactivex.rxjava3.core.Observable
import app.ui.LifecycleViewModel

class SelectLocationViewModel @AssistedInject constructor(
    val repository: Repository,
    @Assisted val notify: Boolean,
) : LifecycleViewModel() {
    /**
     * Takes no real input, so fetchAllLocations starts it with Unit each time the list is wanted.
     */
    val allLocations by lazy {
        Interaction { _: Unit ->
            repository.getAllLocations().toObservable()
        }
    }

    val nearestTheater by lazy {
        // Only the response's data field is passed on, and the observer in init reads it through
        // value, storing nothing when it is null.
        Interaction { location: UserLocation ->
            repository.getNearestTheater(location.latitude, location.longitude).toObservable().map { response -> response.data }
        }
    }

    /**
     * The observer is attached here, before selectCurrentLocation can start the lookup.
     */
    init {
        // Store the nearest market as soon as a theater within a valid distance is found
        nearestTheater
            .observe(this) { optional ->
                optional.value?.takeIf { it.isValidDistance() }?.let {
                    val marketInfo = MarketInfo(
                            it.location.name,
                            it.location.slug
                    )
                    // This passes the same assisted notify flag as selectMarket, so both selection
                    // paths notify in the same way.
                    repository.setNearestMarket(marketInfo, notify, it.location.getMetaData())
                    // A null slug skips marketSelection here, whereas selectMarket passes an empty
                    // string in that case.
                    it.location.slug?.let(repository::marketSelection)
                }
            }
    }

    val error2: Driver<Throwable>
            by lazy { createErrorSource() }
    private fun createErrorSource(): Driver<Throwable> {
        // A failure from either lookup reaches the screen on this one stream.
        return Observable.merge(nearestTheater.error, allLocations.error)
            .asDriver()
    }

    val notExecuting by lazy { createNotExecutingSource() }
    private fun createNotExecutingSource() : Driver<Boolean> {
        // This watches the nearest-theater lookup only, so loading the full list does not change
        // this value.
        return nearestTheater.executing
            .map { !it }
            .asDriver(false)
    }

    val loadingVisibility by lazy { createLoadingVisibilitySource() }
    private fun createLoadingVisibilitySource() : Driver<Visibility> {
        return Observable.merge(nearestTheater.executing, allLocations.executing)
            .map { if (it) Visibility.VISIBLE else Visibility.GONE }
            .asDriver(Visibility.GONE)
    }

    fun selectCurrentLocation(lat: Double, lng: Double) {
        // The selection is flagged as coming from the current location before the coordinates are
        // saved and the lookup begins.
        repository.marketSelectionByCurrentLocation()
        val coordinates = UserLocation(lat, lng)
        repository.setUserLocation(coordinates)
        nearestTheater.input(coordinates).start()
    }

    fun fetchAllLocations() {
        allLocations.input(Unit).start()
    }

    fun selectMarket(marketName: String?, slug: String?, marketMetadata: Location.MetaData) {
        val marketInfo = MarketInfo(marketName, slug)
        repository.setNearestMarket(marketInfo, notify, marketMetadata)
        // A null slug is sent as an empty string rather than being skipped.
        repository.marketSelection(slug ?: "")
    }

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(notify: Boolean): SelectLocationViewModel
    }

    companion object {
        /**
         * Gives a ViewModelProvider a factory that carries the runtime notify value into the
         * assisted constructor. modelClass is ignored, so every request returns a
         * SelectLocationViewModel.
         */
        fun provideFactory(
            assistedFactory: AssistedFactory,
            notify: Boolean
        ): ViewModelProvider.Factory {

            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return assistedFactory.create(notify) as T
                }
            }
        }
    }
}
