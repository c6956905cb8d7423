/*
 * Hosts a web page for joining a waitlist and closes itself once a loaded URL shows that the join
 * has completed. onCreate reports the page view to the repository. Every resource-load and
 * page-load URL is then checked by handleUrlLoaded, which records the join once and leaves through
 * the same back callback that the system back gesture uses.
 */
package com.selsabex.ui.webview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import com.selsabex.R
import app.ui.extensions.overrideTransition
import dagger.hilt.android.AndroidEntryPoint
import java.net.URLEncoder

@AndroidEntryPoint
class BeldaVexRegistrationActivity: Hilt_BeldaVexRegistrationActivity() {

    /**
     * Guards handleUrlLoaded so the repository calls run only once, even though both resource
     * loads and page loads may report the completion URL.
     */
    private var joinedWaitlist = false

    private val backPressCallback2 = BackPressCallback()

    companion object {
        fun createIntent(context: Context, title: String, url: String, isModal: Boolean): Intent =
            Intent(context, BeldaVexRegistrationActivity::class.java).apply {
                putExtra("web_view_title", title)
                putExtra("web_view_url", url)
                putExtra("isModal", isModal)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        repository.beldaVexWaitlistWeb()
        onBackPressedDispatcher.addCallback(this, backPressCallback2)
    }

    override fun onResourceLoaded(
        view: WebView?,
        url: String?
    ) {
        url?.let { handleUrlLoaded(it) }
    }

    override fun onPageLoaded(
        view: WebView?,
        url: String?
    ) {
        super.onPageLoaded(view, url)
        url?.let { handleUrlLoaded(it) }
    }

    // Completion is signalled by this query parameter, either plain or URL-encoded.
    fun handleUrlLoaded(url: String) {
        // The encoded form is joinedWaitlist%3Dtrue, which matches the parameter when it has been
        // percent-encoded, for example inside another URL's query.
        if (!joinedWaitlist && (url.contains("joinedWaitlist=true") || url.contains(
                URLEncoder.encode("joinedWaitlist=true", "UTF-8"))
        )) {
            repository.beldaVexJoinedWaitlist()
            joinedWaitlist = true
            repository.setRegisteredForBeldaVexWaitlist()
            backPressCallback2.handleOnBackPressed()
        }
    }

    private inner class BackPressCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Disabling first makes the dispatcher skip this callback, so onBackPressed reaches
            // the next handler or the default finish instead of calling back here. It is
            // re-enabled afterwards.
            isEnabled = false
            onBackPressedDispatcher.onBackPressed()
            overrideTransition(
                this@BeldaVexRegistrationActivity,
                OVERRIDE_TRANSITION_CLOSE,
                R.attr.android_app_open_enter,
                R.attr.android_app_open_exit
            )
            isEnabled = true
        }
    }
}
