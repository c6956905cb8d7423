package com.selsabex.testing

import android.app.Application
import app.analytics.CompositeAnalyticsUtil
import app.di2.NetworkModule
import app.util.AppPreferences
import app.util.SessionManager
import com.selsabex.data.model.sealedclasses.Custom
import com.selsabex.data.services.AlamoApiService
import com.selsabex.utils.interfaces.Cryptography
import org.robolectric.RuntimeEnvironment
import stubs.server.ApiServer
import java.lang.reflect.Proxy

/**
 * The stubs server started in-process, and the app's API service and session manager as
 * NetworkModule builds them, pointed at it through the app's own Custom environment setting.
 */
class StubApi(prefsName: String) {
    val port = ApiServer.start(0)
    val context: Application = RuntimeEnvironment.getApplication()
    val prefs = AppPreferences(context.getSharedPreferences(prefsName, 0)).apply { setEnvironment(Custom("http://127.0.0.1:$port/")) }
    val api: AlamoApiService
    val sessions: SessionManager by lazy {
        val noKeys = Proxy.newProxyInstance(Cryptography::class.java.classLoader, arrayOf(Cryptography::class.java)) { _, _, _ -> null } as Cryptography
        SessionManager(noKeys, api, prefs)
    }

    init {
        val network = NetworkModule()
        val client = network.provideOkHttpClient(context, prefs)
        api = network.provideAlamoApiService(network.provideRetrofit(context, client, prefs), CompositeAnalyticsUtil(context), prefs, client)
    }

    fun stop() = ApiServer.stop(port)
}
