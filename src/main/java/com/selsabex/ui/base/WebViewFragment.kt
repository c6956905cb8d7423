/*
 * Hosts a WebView whose URL, title and progress style come from navigation arguments, and reports
 * page events and window and navigation requests to an activity-scoped MessageViewModel. On the
 * first view creation it installs a WebChromeClient and a WebViewClient, turns on JavaScript, DOM
 * storage and multiple windows, and starts loading the URL. The loadFailed flag and firstLoad are
 * shared between these callbacks: loadFailed decides whether progress and finish events may reveal
 * content, and firstLoad stops the view and clients from being rebuilt once a page has finished.
 * Open hooks let subclasses change the URL, skip the initial load, or react to resources, full
 * loads, failures and new windows.
 */
package com.selsabex.ui.base

import app.logging.AppLogger
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.databinding.WebViewBinding
import com.selsabex.R
import app.ui.EmptyViewModel
import app.ui.MessageViewModel
import app.ui.WebViewFragmentArgs
import app.util.DialogHelper
import com.selsabex.data.model.WebFragmentNavAction
import com.selsabex.data.model.sealedclasses.Close
import com.selsabex.data.model.sealedclasses.Push
import com.selsabex.data.model.sealedclasses.WebNavAction
import com.selsabex.utils.interfaces.DialogManager
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject

@AndroidEntryPoint
open class WebViewFragment : Hilt_WebViewFragment() {

    @Inject
    lateinit var uiUtils: DialogHelper

    @Inject
    lateinit var dialogManager: DialogManager

    /**
     * Kept across view recreations, because onCreateView reuses it once firstLoad is false.
     */
    lateinit var binding: WebViewBinding

    /**
     * Set by a main-frame error and cleared only by loadUrl2.
     */
    private var loadFailed: Boolean = false

    private lateinit var sharedWebViewModel: MessageViewModel

    /**
     * The factory ignores the key and the SavedStateHandle and always builds a plain
     * EmptyViewModel scoped to this fragment. The view model is created on first access, without
     * locking.
     */
    private val lazyViewModel: Lazy<EmptyViewModel> = lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : AbstractSavedStateViewModelFactory(this, null) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                return EmptyViewModel() as T
            }
        })[EmptyViewModel::class.java]
    }

    /**
     * The navigation arguments that supply title, url and embedProgress.
     */
    private val webViewModel: WebViewFragmentArgs by navArgs()

    open val pageTitle: String? get() = webViewModel.title

    open val url: String? get() = webViewModel.url

    open val webView: WebView get() = binding.webView

    /**
     * Becomes false after the first onPageFinished and never turns back to true, so later
     * onCreateView and onViewCreated calls reuse the existing binding and WebView setup.
     */
    var firstLoad = true
        private set

    /**
     * Returns false after stepping back in the WebView history, and true only when there is no
     * page to go back to.
     */
    override fun shouldOverride(): Boolean {
        return if (webView.canGoBack()) {
            webView.goBack()
            false
        } else {
            true
        }
    }

    open fun shouldSkipInitialLoad(): Boolean {
        return false
    }

    open fun onPageFinished2(view: WebView?, url: String?) {
        if (!loadFailed) showContent()
        firstLoad = false
    }

    open fun onResourceLoaded(view: WebView?, url: String?) {
        // Hook for subclasses to handle resource loaded events
    }

    /**
     * Clears loadFailed so progress and finish events can reveal content again for the new page.
     */
    fun loadUrl2(url: String) {
        loadFailed = false
        showLoadingState()

        webView.loadUrl(url)

        val defaultUA = binding.webView.settings.userAgentString
    }

    open fun onPageFullyLoaded() {
        // Hook for subclasses to handle full page load events
    }

    open fun onLoadFailed() {
        loadFailed = true
        // Ends the loading state; the WebView shows its error page unless a subclass hides it.
        showContent()
    }

    /**
     * requestFocusNodeHref fills the message data under "url" with the link of the focused node.
     * If it finds none, the request is dropped and resultMsg is never passed on. In both branches
     * the message is stored before the event fires, so an observer can read it when it gets the
     * WebView. Only a href beginning with "javascript" selects loadingEvents.
     */
    open fun onCreateWindowRequest(webView: WebView?, resultMsg: Message?) {
        if (webView != null) {
            val hrefMessage = webView.handler.obtainMessage()
            webView.requestFocusNodeHref(hrefMessage)
            val href = hrefMessage.data.getString("url")

            if (href != null) {
                if (href.startsWith("javascript")) {
                    sharedWebViewModel.setMessage(resultMsg)
                    sharedWebViewModel.loadingEvents.value = WeakReference(webView)
                } else {
                    AppLogger.tag("BBBBB").log("WebViewFragment: on window created ${resultMsg?.data.toString()}")
                    sharedWebViewModel.setMessage(resultMsg)
                    sharedWebViewModel.errorEvents.value = WeakReference(webView)
                }
            }
        }
    }

    /**
     * Returning true stops the WebView from loading the URL, and false lets it load normally.
     */
    open fun handleUrlOverride(view: WebView?, request: WebResourceRequest?): Boolean {
        return request?.url?.let { handleNavUri(it) } ?: false
    }

    fun parseNavAction(uri: Uri): WebNavAction? {
        return if (uri.isHierarchical && uri.queryParameterNames.contains("nav")) {
            when (uri.getQueryParameter("nav")) {
                "close" -> Close
                "push" -> Push
                else -> null
            }
        } else {
            null
        }
    }

    /**
     * Returns true only when a nav action was recognised and published. The "== true" turns a null
     * action into false, which lets the WebView load the URL.
     */
    fun handleNavUri(uri: Uri?): Boolean {
        if (uri == null) return false
        return parseNavAction(uri)?.let {
            sharedWebViewModel.navigationEvents.value = WebFragmentNavAction(it, uri)
            true
        } == true
    }

    /**
     * With embedProgress, the WebView is hidden but keeps its layout space while the inline
     * progress bar shows. Otherwise a progress dialog is used instead.
     */
    open fun showLoadingState() {
        if (webViewModel.embedProgress) {
            binding.webView.visibility = View.INVISIBLE
            binding.progressBar.visibility = View.VISIBLE
        } else {
            uiUtils.showProgressDialog()
        }
    }

    open fun showContent() {
        if (webViewModel.embedProgress) {
            binding.webView.visibility = View.VISIBLE
            binding.progressBar.visibility = View.GONE
        } else {
            uiUtils.hideProgressDialog()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated only before the first page finishes. After that, the same root
        // view is returned again.
        if (firstLoad) {
            binding = DataBindingUtil.inflate<WebViewBinding>(inflater, R.layout.fragment_webview, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (firstLoad) {
            val url = this.url
            val pageTitle = pageTitle
            AppLogger.tag("BBBBBB").log("url before loading $url")

            if (pageTitle != null) activity?.setTitle(pageTitle)

            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            webView.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, progress: Int) {
                    super.onProgressChanged(view, progress)
                    if (!loadFailed) {
                        // Content is revealed once progress passes 75, before onPageFinished, and
                        // showContent may run on every later step. After an error, onLoadFailed
                        // has decided what shows.
                        if (progress > 75) showContent()
                        // This fires once per load when progress reaches 100, and only if no
                        // main-frame error has been reported.
                        if (progress == 100) onPageFullyLoaded()
                    }
                }

                override fun onCreateWindow(
                    view: WebView?, isDialog: Boolean,
                    isUserGesture: Boolean,
                    resultMsg: Message?,
                ): Boolean {
                    onCreateWindowRequest(view, resultMsg)
                    // Returning true claims the new window, so any window the page gets depends on
                    // an observer using the stored resultMsg.
                    return true
                }
            }

            webView.webViewClient = object : WebViewClient() {
                override fun onLoadResource(view: WebView?, url: String?) {
                    super.onLoadResource(view, url)
                    AppLogger.tag("BBBBBB").log("url load  resource $url")
                    onResourceLoaded(view, url)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    onPageFinished2(view, url)
                    AppLogger.tag("BBBBBB").log("url after loading $url")
                }

                override fun onReceivedError(
                    view: WebView?,
                    req: WebResourceRequest?, rerr: WebResourceError?
                ) {
                    super.onReceivedError(view, req, rerr)
                    // Only main-frame failures count. Failed subresources such as images or
                    // scripts leave the page shown as normal.
                    if (req?.isForMainFrame == true) onLoadFailed()
                }

                override fun onReceivedHttpError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    errorResponse: WebResourceResponse?
                ) {
                    super.onReceivedHttpError(view, request, errorResponse)
                    if (request?.isForMainFrame == true) onLoadFailed()
                }

                override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler?,
                    error: SslError?
                ) {
                    super.onReceivedSslError(view, handler, error)
                    // The base handler cancels the request. Unlike the other error callbacks, any
                    // SSL error marks the load as failed, whatever frame it came from.
                    onLoadFailed()
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    return handleUrlOverride(view, request)
                }
            }

            webView.settings.javaScriptEnabled = true
            webView.settings.setSupportZoom(true)
            webView.settings.domStorageEnabled = true
            // Multiple-window support is needed for the WebView to call onCreateWindow instead of
            // opening links in the same view.
            webView.settings.setSupportMultipleWindows(true)
            webView.settings.javaScriptCanOpenWindowsAutomatically = true

            val defaultUA = binding.webView.settings.userAgentString

            // When the initial load is skipped or there is no URL, no loading state is shown, so a
            // subclass must call loadUrl2 itself.
            if (!shouldSkipInitialLoad()) {
                if (url != null) {
                    binding.webView.loadUrl(url)
                    showLoadingState()
                }
            }
        }

        // This runs on every onViewCreated, including later recreations that skip setup. The
        // clients reach it through this field when callbacks arrive.
        sharedWebViewModel = ViewModelProvider(
            requireActivity()
        )[MessageViewModel::class.java]
    }

    /**
     * Reads the title straight from the navigation arguments, so a subclass's override of
     * pageTitle does not change it.
     */
    override val announcementText: String?
        get() = webViewModel.title

}
