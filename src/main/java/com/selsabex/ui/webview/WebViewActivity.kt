/*
 * Shows a URL from its intent in a JavaScript-enabled WebView under a toolbar with a title and
 * close buttons; the class is open, so subclasses can react to loads. onCreate checks the extras
 * and sets the title. It then installs a WebViewClient that forwards resource loads, page finishes
 * and navigation decisions to the open hooks. Finally it starts the load and shows a progress
 * dialog, which onPageLoaded hides. All close buttons and the system back gesture route through
 * one callback, which closes the screen with a custom transition.
 */
package com.selsabex.ui.webview

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.databinding.WebToolbarBinding
import com.selsabex.R
import app.ui.extensions.overrideTransition
import app.viewmodel.WebViewViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class WebViewActivity : Hilt_WebViewActivity() {

    /**
     * The lazy is unsynchronized, so it is read on the main thread only. The factory runs only if
     * no WebViewViewModel is stored for this activity yet.
     */
    private val viewModel: WebViewViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    WebViewViewModel() as T
            },
        ).get(WebViewViewModel::class.java)
    }
    lateinit var binding: WebToolbarBinding

    private val backPressCallback = BackPressCallback()

    companion object {
        // isModal defaults to false, which shows primaryButton rather than helpButton.
        fun createIntent(
            context: Context,
            title: String,
            url: String,
            isModal: Boolean = false
        ): Intent =
            Intent(context, WebViewActivity::class.java).apply {
                putExtra("isModal", isModal)
                putExtra("web_view_title", title)
                putExtra("web_view_url", url)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                OVERRIDE_TRANSITION_OPEN,
                R.anim.activity_open_enter,
                0
            )
        }

       onBackPressedDispatcher.addCallback(this, backPressCallback)

        // When manualLoad is true, the activity neither requires web_view_url nor loads anything
        // itself.
        val discardInitialLoad = intent.getBooleanExtra("manualLoad", false)
        // Without manualLoad, a missing web_view_url extra aborts creation with an exception.
        if (discardInitialLoad.not() && (intent == null || !intent.hasExtra("web_view_url"))) {
            throw IllegalStateException("URL not found")
        }
        // setToolbarTitle also attaches the click listeners, so without a title extra the close
        // buttons and the navigation icon have none.
        intent.getStringExtra("web_view_title")?.let { title ->
            setToolbarTitle(title)
        }

        binding.webView.webViewClient = object: WebViewClient() {
            override fun onLoadResource(view: WebView?, url: String?) {
                super.onLoadResource(view, url)
                onResourceLoaded(view, url)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                // Routes to onPageLoaded, which hides the progress dialog unless a subclass
                // override skips super.
                onPageLoaded(view, url)
            }

            // When the hook returns false, as the default does, the WebView loads the URL itself.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean =
                shouldOverrideLoad(view, request)
        }
        binding.webView.settings.javaScriptEnabled = true

        // The two buttons are mutually exclusive: non-modal shows primaryButton and modal shows
        // helpButton. Both close the screen.
        intent.getBooleanExtra("isModal", false).let { isModal ->
            binding.primaryButton.isVisible = isModal.not()
            binding.helpButton.isVisible = isModal
        }

        if (discardInitialLoad.not()) {
            intent.getStringExtra("web_view_url")?.let { url ->
                binding.webView.loadUrl(url)
            }
            // Shown only when this activity starts the load. onPageLoaded hides it when a page
            // finishes.
            uiUtils.showProgressDialog()
        }
    }

    /**
     * Each call sets the support action bar again and replaces the listeners with equivalent ones.
     */
    fun setToolbarTitle(title: String) {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        binding.primaryButton.setOnClickListener {
            backPressCallback.handleOnBackPressed()
        }
        binding.helpButton.setOnClickListener {
            backPressCallback.handleOnBackPressed()
        }
        binding.titleText.text = title
        binding.toolbar.setNavigationOnClickListener {
            backPressCallback.handleOnBackPressed()
        }
    }

    private inner class BackPressCallback: OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Disabled around onBackPressed so the dispatcher passes the event on instead of
            // re-entering this callback. It is re-enabled so later back presses are caught again.
            isEnabled = false
            onBackPressedDispatcher.onBackPressed()
            overrideTransition(this@WebViewActivity, OVERRIDE_TRANSITION_CLOSE, R.attr.android_app_open_enter, R.attr.android_app_open_exit)
            isEnabled = true
        }
    }

    open fun onResourceLoaded(view: WebView?, url: String?) { }

    /**
     * Overrides must call super, or the progress dialog shown in onCreate is not hidden here.
     */
    open fun onPageLoaded(view: WebView?, url: String?) {
        uiUtils.hideProgressDialog()
    }

    open fun shouldOverrideLoad(view: WebView?, request: WebResourceRequest?): Boolean =
        false
}
