package com.selsabex.ui.splashlogin

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.selsabex.AlamoApplication
import com.selsabex.testing.awaitMain
import com.selsabex.ui.location.LocationActivity
import com.selsabex.testing.StubsServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Signing in on the first-run sign-in screen, against the stubs server. */
@RunWith(RobolectricTestRunner::class)
class SplashLoginScreenTest {
    private val app get() = RuntimeEnvironment.getApplication() as AlamoApplication

    @get:Rule val stubs = StubsServer()

    @Before
    fun server() {
        stubs.promoSeen()
    }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun signIn(password: String): SplashLoginActivity {
        val activity = Robolectric.buildActivity(SplashLoginActivity::class.java).setup().get()
        val root = activity.window.decorView
        val (email, secret) = views(root).filterIsInstance<EditText>()
        email.setText("member@example.com")
        secret.setText(password)
        awaitMain(500) { false }
        views(root).filterIsInstance<Button>().first { it.isEnabled }.performClick()
        return activity
    }

    @Test
    fun theRightPasswordSignsInAndGoesOnToPickAMarket() {
        signIn("popcorn")
        awaitMain { app.repository.isUserLoggedIn() && shadowOf(app).peekNextStartedActivity() != null }
        assertTrue(app.repository.isUserLoggedIn())
        assertEquals(LocationActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun aWrongPasswordShowsTheServersMessageAndStays() {
        val activity = signIn("butter")
        val message = { views(activity.window.decorView).any { it is TextView && it.text.toString() == "The email or password is incorrect." } }
        awaitMain { message() }
        assertTrue(message())
        assertFalse(app.repository.isUserLoggedIn())
        assertFalse(activity.isFinishing)
    }
}
