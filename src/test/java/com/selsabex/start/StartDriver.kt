package com.selsabex.start

import android.provider.Settings
import com.selsabex.data.model.sealedclasses.Custom
import com.selsabex.data.repository.Repository
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import androidx.startup.InitializationProvider
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import stubs.server.ApiServer
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * The README start command (not a test: surefire runs it only when named):
 *
 *     mvn -o -q -B test -Dtest=StartDriver -Dstart.script=start/example.steps [-Dstart.out=target/start]
 *
 * Starts the stubs/ API server in-process, points the app at it through its own setting (the Custom
 * environment that the debug settings save), then starts the app from its launcher and plays the
 * script's user steps (see [Device.step]), printing each screen and writing its PNG.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartDriver {
    private var port = 0

    @Before
    fun server() {
        port = ApiServer.start(0)
        System.setProperty("algolia.hosts", "http://127.0.0.1:$port")
        pointAt(port)
        deviceId()
        // The manifest's startup provider, which Android creates with the process and Robolectric does not:
        // it starts the process lifecycle (the app's return-to-foreground refresh).
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.selsabex.androidx-startup")
    }

    @After
    fun stop() = ApiServer.stop(port)

    @Test
    fun run() {
        val script = File(System.getProperty("start.script") ?: "start/example.steps")
        Device(File(System.getProperty("start.out") ?: "target/start"), offline = { ApiServer.stop(port) },
            console = { key, value -> publish(port, key, value) }).run(script)
    }

    companion object {
        /**
         * Saves the Custom environment with this machine's server URL as the debug settings' save
         * does (Repository.switchEnvironment), on the repository the Application holds.
         */
        fun pointAt(port: Int) {
            val app = RuntimeEnvironment.getApplication()
            val repository = app.javaClass.getMethod("getRepository").invoke(app) as Repository
            repository.switchEnvironment(Custom("http://127.0.0.1:$port/"))
        }

        /** Publishes a Remote Config value as its console does: the server's v1/remote-config serves it from then on. */
        fun publish(port: Int, key: String, value: String) {
            val put = URL("http://127.0.0.1:$port/v1/remote-config").openConnection() as HttpURLConnection
            put.requestMethod = "PUT"
            put.doOutput = true
            put.outputStream.use { it.write("{\"$key\": $value}".toByteArray()) }
            check(put.responseCode == 200) { "Remote Config refused $key" }
        }

        /** The device's own id (Settings.Secure.ANDROID_ID), which a device has from its first start and Robolectric leaves unset. */
        fun deviceId() {
            Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "5f3c9a1e7b2d4c60")
        }
    }
}
