/*
 * Runs the Repository against the local stubs API server of the StubsRepositories rule and checks
 * state that must outlive one repository instance: a second repository() on the same stored data
 * reads the selected market, login token, session id, kept tickets, season-pass price and saved
 * credentials. It also checks that a rejected login becomes an AlamoApiError and is logged to
 * analytics.
 */
package com.selsabex.data.repository

import android.app.Application
import com.google.firebase.analytics.FirebaseAnalytics
import com.selsabex.data.model.Location
import com.selsabex.data.model.MarketInfo
import com.selsabex.data.model.analytics.AlamoApiError
import com.selsabex.testing.AppRepository
import com.selsabex.testing.StubsRepositories
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException
import stubs.server.ApiServer

/**
 * The repository rules the jobs rest on, through the repository as the app's modules join it,
 * against this machine's stubs API server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RepositoryRulesTest {
    /**
     * The rule supplies the stubs server's port and the database that every repository() call
     * shares.
     */
    @get:Rule val stubs = StubsRepositories()

    /** A repository built as AppModule and NetworkModule build it; a new one reads what earlier ones stored. */
    private fun repository(): Repository = AppRepository(stubs.port, stubs.database).repository

    @Test
    fun selectedMarketIsKeptAndReadBack() {
        val repository = repository()
        // Subscribed before setNearestMarket, which must then emit exactly one name change.
        val changes = repository.getMarketNameChangedObservable().test()
        repository.setNearestMarket(MarketInfo("Riverside", "riverside"), true, Location.MetaData(true, false, false, null))
        changes.assertValueCount(1)

        // A new repository has only what the first one stored, so these reads show what survives a
        // restart.
        val afterRestart = repository()
        assertEquals("Riverside", afterRestart.getNearestMarketName())
        assertEquals("riverside", afterRestart.getSelectedMarketSlug())
        assertTrue(afterRestart.isInOpenMarket())
    }

    @Test
    fun loginTokenIsKeptAndClearedOnLogout() {
        val repository = repository()
        val anonymousSession = repository.getUserSessionId()
        repository.loginEmailPassword("member@example.com", "popcorn").blockingGet()
        assertTrue(repository.isUserLoggedIn())
        assertNotNull(repository.getUserAccessToken())
        // A fresh repository also sees the login, so the token is stored and not only held in
        // memory.
        assertTrue(repository().isUserLoggedIn())

        repository.signOutUser().blockingGet()
        assertFalse(repository.isUserLoggedIn())
        assertNull(repository.getUserAccessToken())
        assertFalse(repository().isUserLoggedIn())
        // After sign-out the session id differs from the one held before login.
        assertNotEquals(anonymousSession, repository.getUserSessionId())
    }

    @Test
    fun regeneratedSessionIdIsKept() {
        val repository = repository()
        repository.loginEmailPassword("member@example.com", "popcorn").blockingGet()
        val old = repository.getUserSessionId()
        repository.generateNewSessionIdSync()
        val renewed = repository.getUserSessionId()
        assertNotEquals(old, renewed)
        assertEquals(renewed, repository().getUserSessionId())
    }

    @Test
    fun searchFindsTheFilmsOnSaleInTheSelectedMarket() {
        // Search requests reach the stubs server through the algolia.hosts system property, set
        // before the repository is built.
        System.setProperty("algolia.hosts", "http://127.0.0.1:${stubs.port}")
        val repository = repository()
        repository.setNearestMarket(MarketInfo("Harbor", "harbor"), false, Location.MetaData(true, false, false, null))
        val results = repository.getSearchObservable().test()
        repository.performSearchKotlin("orbit")
        results.awaitCount(1)
        assertEquals("orbit", results.values()[0].query)
        // Each hit is paired with its market slug; the only hit is in harbor, the selected market.
        assertEquals(listOf("orbit-of-ash" to "harbor"), results.values()[0].hits!!.map { it.slug to it.marketSlug })
    }

    @Test
    fun keptUpcomingTicketsAreReadBackWhenTheServerIsDown() {
        val repository = repository()
        repository.loginEmailPassword("member@example.com", "popcorn").blockingGet()
        val kept = repository.getUserUpcomingTickets().blockingGet()
        // With the server stopped, every later read can only come from what was stored.
        ApiServer.stop(stubs.port)

        val afterRestart = repository()
        // getTickets reads storage directly, with no network call.
        assertEquals(kept.map { it.booking.bookingId }, afterRestart.getTickets().map { it.booking.bookingId }) // before any fetch
        assertEquals(kept.map { it.booking.bookingId }, afterRestart.getUserUpcomingTickets().blockingGet().map { it.booking.bookingId })
        // With nothing kept, the server's failure is the answer.
        afterRestart.signOutUser().blockingGet()
        // blockingGet rethrows the Single's error, which runCatching turns into a failed result.
        assertTrue(runCatching { afterRestart.getUserUpcomingTickets().blockingGet() }.isFailure)
    }

    @Test
    fun theSeasonPassPriceIsKeptAndReadBackAfterARestart() {
        val repository = repository()
        repository.setNearestMarket(MarketInfo("Riverside", "riverside"), false, Location.MetaData(true, false, false, null))
        val fetched = repository.getSubscriptionPlanPriceStringObservable().test()
        repository.backgroundFetchMarketSubscriptionPlanPriceString()
        // The price arrives through the observable once the background fetch finishes, hence
        // awaitCount.
        fetched.awaitCount(1).assertValue("$19.99/month")
        repository().getSubscriptionPlanPriceStringObservable().test().assertValue("$19.99/month") // before any fetch
    }

    @Test
    fun storedSignInCredentialsAreKnownAfterARestart() {
        repository().setUserCredential("member@example.com", "popcorn")
        // Two separate repositories: the second knows a password is stored only from what the
        // first saved.
        repository().isPasswordStoredObservable().test().assertValue(true)
    }

    @Test
    fun apiErrorsBecomeTheAppsErrors() {
        val repository = repository()
        val error = runCatching { repository.loginEmailPassword("member@example.com", "wrong").blockingGet() }.exceptionOrNull()
        assertTrue(error is HttpException)
        // AlamoApiError.from turns the HttpException into the app's error; its code and
        // description come from the stub's 401 response.
        val apiError = AlamoApiError.from(error!!).value!!
        assertEquals(401, apiError.error.errorCode.code)
        assertEquals("The email or password is incorrect.", apiError.error.errorCode.description)
        // A rejected login leaves the user signed out.
        assertFalse(repository.isUserLoggedIn())

        // The last error_login_email_password event logged holds the HTTP code as a string and the
        // error's type name.
        val tracked = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).events.last { it.name == "error_login_email_password" }
        assertEquals("401", tracked.params!!.getString("code"))
        assertEquals("AlamoApiError", tracked.params!!.getString("type"))
    }
}
