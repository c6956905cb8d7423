package com.selsabex.testing

import androidx.room.Room
import app.di2.AppModule
import app.di2.NetworkModule
import app.fraud.FraudPrevention
import app.util.ApiErrorParser
import app.util.MarketRepository
import app.util.SessionManager
import app.util.SessionUtilsFactory
import app.util.SessionUtilsMembersInjector
import com.selsabex.data.DataManager
import com.selsabex.data.model.persistance.AlamoDatabase
import com.selsabex.data.model.sealedclasses.AlamoEnvironment
import com.selsabex.data.repository.Repository
import org.robolectric.RuntimeEnvironment
import stubs.server.ApiServer

/**
 * The stubs server started in-process and the app's repository built as AppModule and
 * NetworkModule build it (database in memory), pointed at the server through the Custom environment.
 */
class AppRepository {
    val port = ApiServer.start(0)
    private val app = RuntimeEnvironment.getApplication()
    private val database = Room.inMemoryDatabaseBuilder(app, AlamoDatabase::class.java).allowMainThreadQueries().build()
    val repository: Repository
    val errorParser: ApiErrorParser

    init {
        val appModule = AppModule()
        val network = NetworkModule()
        val prefs = appModule.providePrefsStorage(appModule.provideSharedPreferences(app))
        prefs.setEnvironment(AlamoEnvironment.fromOrdinal(6, "http://127.0.0.1:$port/"))
        val analytics = appModule.provideAnalyticsUtil(app)
        val client = network.provideOkHttpClient(app, prefs)
        val retrofit = network.provideRetrofit(app, client, prefs)
        errorParser = ApiErrorParser(retrofit)
        val api = network.provideAlamoApiService(retrofit, analytics, prefs, client)
        val persistance = appModule.providePersistance(database)
        val remoteConfig = appModule.provideRemoteConfig(appModule.provideAlamoRemoteConfig(prefs))
        val strings = appModule.provideStringRetriever(app)
        val sessionManager = SessionManager(appModule.provideCryptography(app), api, prefs)
        val sessionUtils = SessionUtilsFactory.newInstance(api, network.provideAlamoQueueService(retrofit, analytics), sessionManager, analytics)
        SessionUtilsMembersInjector.injectSessionState(sessionUtils, prefs)
        val dataManager = DataManager(api, MarketRepository(api, prefs, persistance, remoteConfig), sessionManager, sessionUtils)
        val schedule = appModule.provideMarketScheduleRepository(prefs, api, persistance, strings, remoteConfig)
        repository = appModule.provideRepository(
            dataManager, prefs, analytics, api, persistance, remoteConfig, FraudPrevention, appModule.provideDebugSettings(app),
            strings, app, appModule.provideValidator(), appModule.provideFirebaseStore(), schedule
        )
    }

    fun stop() {
        database.close()
        ApiServer.stop(port)
    }
}
