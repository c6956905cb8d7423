package com.selsabex.ui.login

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.EmailFormBinding
import com.selsabex.data.repository.Repository
import com.selsabex.start.StartDriver
import com.selsabex.testing.awaitMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.ApiServer

/** Logging in through the login screen's own form, under the app's Application, against the stubs server. */
@RunWith(RobolectricTestRunner::class)
class LoginScreenTest {
    private var port = 0
    private lateinit var repository: Repository

    @Before
    fun setUp() {
        port = ApiServer.start(0)
        StartDriver.pointAt(port)
        val app = RuntimeEnvironment.getApplication()
        repository = app.javaClass.getMethod("getRepository").invoke(app) as Repository
        repository.setHasSeenSubscribeDialog(true) // a returning user: no season-pass promo on resume
    }

    @After
    fun tearDown() = ApiServer.stop(port)

    private fun loginForm(view: View): EmailFormBinding? =
        DataBindingUtil.getBinding<ViewDataBinding>(view) as? EmailFormBinding
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { loginForm(group.getChildAt(it)) } }

    @Test
    fun aBadPasswordIsRefusedAndTheGoodOneLogsTheMemberIn() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val form = loginForm(activity.window.decorView)!!
        form.emailField.setText("member@example.com")
        form.passwordField.setText("butter")
        form.submitButton.performClick()
        val snackbarText = com.google.android.material.R.id.snackbar_text
        awaitMain { activity.findViewById<TextView>(snackbarText) != null }
        assertTrue(activity.findViewById<TextView>(snackbarText).text.isNotEmpty())
        assertFalse(repository.isUserLoggedIn())

        form.passwordField.setText("popcorn")
        form.submitButton.performClick()
        awaitMain { repository.isUserLoggedIn() }
        assertTrue(repository.isUserLoggedIn())
        awaitMain { repository.getLoyaltyMember() != null }
        assertEquals("member@example.com", repository.getLoyaltyMember()!!.email)
    }
}
