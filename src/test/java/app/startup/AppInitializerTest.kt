/*
 * Passes a meta-data Bundle to AppInitializer.discoverInitializers and checks that only the entry
 * whose value matches is discovered and that its create result is recorded.
 */
package app.startup

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.startup.Initializer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Provider meta-data names a startup component by the value that the string resource pinned at
 * StartupResourceIds.metadataValueId (values/public.xml) holds; other entries are passed over.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppInitializerTest {
    /**
     * A minimal initializer with no dependencies, so discovery can create it at once; its result
     * "created" is what initialized must hold.
     */
    class Recorder : Initializer<String> {
        override fun create(context: Context) = "created"
        override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
    }

    @Test
    fun initializersAreFoundByTheStringOfTheirNumericId() {
        val appInitializer = AppInitializer(RuntimeEnvironment.getApplication())
        appInitializer.discoverInitializers(Bundle().apply {
            putString(Recorder::class.java.name, "androidx.startup")
            // A different value, so this key must not appear in discoveredClasses.
            putString("com.selsabex.NotAComponent", "another value")
        })
        assertEquals(setOf(Recorder::class.java), appInitializer.discoveredClasses)
        assertEquals("created", appInitializer.initialized[Recorder::class.java])
    }
}
