package com.selsabex.data.services

import android.app.Application
import androidx.preference.PreferenceManager
import app.analytics.CompositeAnalyticsUtil
import app.di2.NetworkModule
import app.util.AppPreferences
import com.selsabex.data.model.sealedclasses.Custom
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.server.ApiServer

/** The services as NetworkModule builds them reach the server that the app's environment setting names. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AlamoApiServiceTest {

    @Test
    fun marketsAndQueueComeFromTheServerOfTheCustomEnvironment() {
        val port = ApiServer.start(0)
        try {
            val context = RuntimeEnvironment.getApplication()
            // As AppModule provides them: the default preferences file, the composite analytics.
            val prefs = AppPreferences(PreferenceManager.getDefaultSharedPreferences(context))
            prefs.setEnvironment(Custom("http://127.0.0.1:$port/"))
            val analytics = CompositeAnalyticsUtil(context)
            val network = NetworkModule()
            val client = network.provideOkHttpClient(context, prefs)
            val retrofit = network.provideRetrofit(context, client, prefs)
            val service = network.provideAlamoApiService(retrofit, analytics, prefs, client)

            val markets = service.getAllLocation().blockingGet().data.locations

            assertEquals(listOf("riverside", "harbor", "lakeside"), markets.map { it.slug })
            assertEquals(listOf("0101", "0102"), markets[0].getTheaters().map { it.id })

            // The queue service names its own host; the Custom setting points it at this machine too.
            val queue = network.provideAlamoQueueService(retrofit, analytics).getQueueData("q-starfall").blockingGet()
            assertEquals("QUEUEING", queue.data.queueInfo.queueStatus)
        } finally {
            ApiServer.stop(port)
        }
    }
}
