/*
 * Drives SelectLocationViewModel over a RepositoryDouble whose two location lookups are answered
 * by the API that StubApi serves. RxJava's io scheduler is replaced by a trampoline, so that work
 * runs on the calling thread. Each test waits with awaitMain for the view model's live data. It
 * then reads, through callsOf, which repository methods were called and with which arguments.
 * setUp builds a new StubApi and double for each test, and tearDown stops it and resets the Rx
 * plugins, so no server or scheduler hook carries over to the next test.
 */
package com.selsabex.ui.selectlocation

import android.app.Application
import com.selsabex.data.model.Location
import com.selsabex.data.model.MarketInfo
import com.selsabex.data.model.UserLocation
import com.selsabex.data.services.AlamoApiService
import com.selsabex.testing.RepositoryDouble
import com.selsabex.testing.StubApi
import com.selsabex.testing.awaitMain
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Picking a market: the markets come from the API stand-in through the app's own network setting. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelectLocationTest {
    private lateinit var stub: StubApi
    private lateinit var api: AlamoApiService
    private lateinit var double: RepositoryDouble

    @Before
    fun setUp() {
        // Work scheduled on Schedulers.io() now runs at once on the thread that subscribes.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        stub = StubApi("select-location-test")
        api = stub.api
        // Only these two methods get answers, taken from the API. Other methods, such as
        // setNearestMarket, are still checked below by name through callsOf.
        double = RepositoryDouble(mapOf<String, (List<Any?>) -> Any?>(
            "getAllLocations" to { _ -> api.getAllLocation() },
            "getNearestTheater" to { args -> api.getNearestTheater(args[0] as Double, args[1] as Double) },
        ))
    }

    @After
    fun tearDown() {
        stub.stop()
        RxJavaPlugins.reset()
    }

    @Test
    fun theMarketsAreListedAndThePickedOneIsKeptWithItsSlug() {
        val viewModel = SelectLocationViewModel(double.repository, true)
        viewModel.fetchAllLocations()
        awaitMain { viewModel.allLocations.value != null }
        // The value is read twice: the live data holds a wrapper, and its own value carries the
        // response whose data lists the markets.
        val markets = viewModel.allLocations.value!!.value!!.data.locations
        assertEquals(listOf("riverside", "harbor", "lakeside"), markets.map { it.slug })

        val picked = markets[1]
        // Picks the second market, Harbor. Its name, slug and metadata go in as the API sent them.
        viewModel.selectMarket(picked.name, picked.slug, picked.getMetaData())
        val stored = double.callsOf("setNearestMarket").single()
        assertEquals(MarketInfo("Harbor", "harbor"), stored[0])
        assertEquals(true, stored[1])
        assertEquals(listOf("harbor"), double.callsOf("marketSelection").single())
    }

    @Test
    fun theNearestCinemaIsKeptOnlyWhenItIsWithinReach() {
        val viewModel = SelectLocationViewModel(double.repository, false)
        // The first point gets riverside back as the nearest market. It is stored together with
        // its Location.MetaData.
        viewModel.selectCurrentLocation(30.27, -97.74)
        awaitMain { viewModel.nearestTheater.value != null }
        assertEquals(listOf(UserLocation(30.27, -97.74)), double.callsOf("setUserLocation").single())
        assertEquals(1, double.callsOf("marketSelectionByCurrentLocation").size)
        val stored = double.callsOf("setNearestMarket").single()
        assertEquals("riverside", (stored[0] as MarketInfo).marketSlug)
        assertTrue(stored[2] is Location.MetaData)

        val first = viewModel.nearestTheater.value
        viewModel.selectCurrentLocation(64.2, -149.5)
        // Waits for a different object rather than for non-null, because the first lookup's value
        // is already there.
        awaitMain { viewModel.nearestTheater.value !== first }
        // The far point gets no market within reach, so setNearestMarket and marketSelection each
        // still have only their first call.
        assertEquals(1, double.callsOf("setNearestMarket").size)
        assertEquals(listOf(listOf("riverside")), double.callsOf("marketSelection"))
    }

    @Test
    fun onlyAFailedLookupReachesTheErrorStream() {
        val failing = RepositoryDouble(mapOf<String, (List<Any?>) -> Any?>(
            "getAllLocations" to { _ -> io.reactivex.rxjava3.core.Single.error<Any>(IllegalStateException("offline")) },
        ))
        val viewModel = SelectLocationViewModel(failing.repository, false)
        val errors = mutableListOf<Throwable>()
        viewModel.error2.asObservable().subscribe { errors += it }
        // Subscribing alone emits nothing. Errors appear only after a failed fetch.
        assertEquals(emptyList<Throwable>(), errors)
        viewModel.fetchAllLocations()
        awaitMain { errors.isNotEmpty() }
        assertEquals(listOf("offline"), errors.map { it.message })
    }

    @Test
    fun aMarketWithoutASlugIsSelectedUnderAnEmptyOne() {
        val viewModel = SelectLocationViewModel(double.repository, false)
        val metaData = api.getAllLocation().blockingGet().data.locations.first().getMetaData()
        // A null slug reaches marketSelection as an empty string.
        viewModel.selectMarket("Nowhere", null, metaData)
        assertEquals(listOf(""), double.callsOf("marketSelection").single())
    }
}
