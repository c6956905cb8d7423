package com.selsabex.ui.login

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.EmailFormBinding
import com.selsabex.data.repository.Repository
import com.selsabex.testing.awaitMain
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

/** Logging in through the login screen's own form, under the app's Application, against the stubs server. */
@RunWith(RobolectricTestRunner::class)
class LoginScreenTest {
    private lateinit var repository: Repository

    @get:Rule val stubs = StubsServer()

    @Before
    fun setUp() {
        repository = stubs.promoSeen() // a returning user: no season-pass promo on resume
    }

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
