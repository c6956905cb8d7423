/*
 * Builds the app's API service and repositories against a local stub server, in the order the
 * app's dependency modules wire them. The preferences come first, so every network object built
 * from them is built after the server address is stored. The given database backs persistence. The
 * session pieces join the API to a data manager, which the queue and main repository take in turn
 * along with the market schedule.
 */
package com.selsabex.testing

import app.di2.AppModule
import app.di2.NetworkModule
import app.fraud.FraudPrevention
import app.util.MarketRepository
import app.util.SessionManager
import app.util.SessionUtilsFactory
import app.util.SessionUtilsMembersInjector
import com.selsabex.data.DataManager
import com.selsabex.data.model.persistance.AlamoDatabase
import com.selsabex.data.model.sealedclasses.AlamoEnvironment
import com.selsabex.data.repository.MarketScheduleRepository
import com.selsabex.data.repository.QueueRepository
import com.selsabex.data.repository.Repository
import com.selsabex.data.services.AlamoApiService
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit

/**
 * The app's repositories as AppModule and NetworkModule build them, pointed at the stubs server on
 * [port] through the app's Custom environment setting; a new one reads what earlier ones stored.
 */
class AppRepository(port: Int, database: AlamoDatabase) {
    val api: AlamoApiService
    val schedule: MarketScheduleRepository
    val queue: QueueRepository
    val repository: Repository
    val retrofit: Retrofit

    init {
        val app = RuntimeEnvironment.getApplication()
        val appModule = AppModule()
        val network = NetworkModule()
        val prefs = appModule.providePrefsStorage(appModule.provideSharedPreferences(app))
        // Set before the client, Retrofit and API service are built from these prefs, so any of
        // them reading the environment at build time gets the stub server's URL.
        prefs.setEnvironment(AlamoEnvironment.fromOrdinal(6, "http://127.0.0.1:$port/"))
        val analytics = appModule.provideAnalyticsUtil(app)
        val client = network.provideOkHttpClient(app, prefs)
        retrofit = network.provideRetrofit(app, client, prefs)
        api = network.provideAlamoApiService(retrofit, analytics, prefs, client)
        val persistance = appModule.providePersistance(database)
        val remoteConfig = appModule.provideRemoteConfig(appModule.provideAlamoRemoteConfig(prefs))
        val strings = appModule.provideStringRetriever(app)
        val sessionManager = SessionManager(appModule.provideCryptography(app), api, prefs)
        val queueService = network.provideAlamoQueueService(retrofit, analytics)
        val sessionUtils = SessionUtilsFactory.newInstance(api, queueService, sessionManager, analytics)
        // The factory's constructor takes no prefs, so the session state is injected by hand
        // before the session utils reach the data manager.
        SessionUtilsMembersInjector.injectSessionState(sessionUtils, prefs)
        val dataManager = DataManager(api, MarketRepository(api, prefs, persistance, remoteConfig), sessionManager, sessionUtils)
        // Built before queue and repository, since both take it as a dependency.
        schedule = appModule.provideMarketScheduleRepository(prefs, api, persistance, strings, remoteConfig)
        queue = appModule.provideQueueRepository(queueService, prefs, dataManager, schedule)
        // Takes the same prefs, persistence, remote config and schedule as the objects above, so
        // all of them share one state.
        repository = appModule.provideRepository(
            dataManager, prefs, analytics, api, persistance, remoteConfig, FraudPrevention, appModule.provideDebugSettings(app),
            strings, app, appModule.provideValidator(), appModule.provideFirebaseStore(), schedule
        )
    }
}
