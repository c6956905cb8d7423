/*
 * Builds ServerInfo objects from JSON with Gson and checks how versions match, then that the app's
 * package name and string resources resolve under a plain Application.
 */
package com.selsabex.data.model

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.google.gson.Gson
import com.selsabex.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The server's list of supported app versions, as the forced-upgrade check reads it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServerInfoTest {
    /**
     * Only supportedVersions varies: each given version is quoted and comma-joined, and the other
     * fields just fill the object.
     */
    private fun serverInfo(vararg versions: String) = Gson().fromJson(
        """{"environment":"test","version":"1","supportedVersions":[${versions.joinToString { "\"$it\"" }}],
           "serverTimeUtc":"2026-01-01T00:00:00Z","algoliaApplicationId":"a","algoliaSearchOnlyApiKey":"k"}""",
        ServerInfo::class.java
    )

    @Test
    fun onlyAListedVersionIsSupported() {
        assertTrue(serverInfo("3.9.0", "4.0.0").isInSupportedVersion("4.0.0"))
        // The listed text must match: 4.0 does not cover 4.0.0, and an empty list supports no
        // version.
        assertFalse(serverInfo("3.9.0", "4.0").isInSupportedVersion("4.0.0"))
        assertFalse(serverInfo().isInSupportedVersion("4.0.0"))
    }

    @Test
    fun appResourcesAreLinked() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals("com.selsabex", context.packageName)
        assertTrue(context.getString(R.string.app_name).isNotEmpty())
    }
}
