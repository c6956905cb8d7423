package com.selsabex.testing

import com.selsabex.AlamoApplication
import com.selsabex.data.model.Location
import com.selsabex.data.model.MarketInfo
import com.selsabex.data.repository.Repository
import com.selsabex.start.StartDriver
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import stubs.server.ApiServer

/**
 * The screen tests' set-up: the stubs server started on a free port before each test and stopped
 * after it, the app pointed at it through its own setting, and the states a returning user leaves.
 */
class StubsServer : ExternalResource() {
    var port = 0
        private set

    /** The app's own repository, as its component hands it to the screens. */
    val repository: Repository get() = (RuntimeEnvironment.getApplication() as AlamoApplication).repository

    override fun before() {
        port = ApiServer.start(0)
        StartDriver.pointAt(port)
        StartDriver.deviceId()
    }

    override fun after() = ApiServer.stop(port)

    /** The season-pass promo, shown once on the first screen, already seen. */
    fun promoSeen(): Repository = repository.apply { setHasSeenSubscribeDialog(true) }

    /** A returning member: signed in, the promo seen. */
    fun signedInMember(): Repository = repository.apply {
        loginEmailPassword("member@example.com", "popcorn").blockingGet()
        setHasSeenSubscribeDialog(true)
    }

    /** The Riverside market picked, as the location screen leaves it. */
    fun riversidePicked(notify: Boolean) =
        repository.setNearestMarket(MarketInfo("Riverside", "riverside"), notify, Location.MetaData(true, false, false, null))
}
