/*
 * Shows a web page in a WebView, with a progress dialog while it loads and a footer holding a
 * retry button after a load error. When the page asks for a new window, the request message is
 * parked in an activity-scoped MessageViewModel and announced through its loadingEvents or
 * errorEvents. attachTransport later hands this fragment's WebView to that message. Link loads
 * after the first are checked for a "nav" query value, and a known value is posted to
 * navigationEvents instead of being loaded. Once a page finishes, needsBinding keeps later view
 * creations from re-inflating or reconfiguring the WebView.
 */
package com.selsabex.ui.base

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
import com.selsabex.data.model.WebFragmentNavAction
import com.selsabex.data.model.sealedclasses.Close
import com.selsabex.data.model.sealedclasses.Push
import com.selsabex.data.model.sealedclasses.WebNavAction
import com.selsabex.utils.interfaces.DialogManager
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.WebViewBinding
import app.logging.AppLogger
import app.res.LayoutIds
import app.util.DialogHelper
import app.ui.EmptyViewModel
import app.ui.MessageViewModel
import app.ui.WindowWebFragmentArgs
import app.ui.WindowWebFragmentBase
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class WindowWebFragment : WindowWebFragmentBase() {
    @Inject
    lateinit var uiUtils: DialogHelper

    @Inject
    lateinit var dialogManager: DialogManager

    private lateinit var binding: WebViewBinding
    private lateinit var sharedWebViewModel: MessageViewModel
    /**
     * Set by the first shouldOverrideUrlLoading call and never reset, so only that one call skips
     * the nav check.
     */
    private var initialUrlLoaded = false
    /**
     * Built on first access without synchronisation, so it is meant to be read from a single
     * thread. The factory returns an EmptyViewModel whatever class is requested.
     */
    private val lazyViewModel = lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            object : AbstractSavedStateViewModelFactory(this@WindowWebFragment, null) {
                override fun <T : ViewModel> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle,
                ): T {
                    @Suppress("UNCHECKED_CAST")
                    return EmptyViewModel() as T
                }
            },
        ).get(EmptyViewModel::class.java)
    }
    private val titleViewModel by navArgs<WindowWebFragmentArgs>()
    /**
     * True until onPageLoaded runs. While it is false, onCreateView returns the old binding and
     * onViewCreated skips client setup, so the WebView keeps its loaded page.
     */
    private var needsBinding = true

    fun onResourceLoaded() {
    }

    /**
     * Does nothing when no message is pending. If the message object is not a WebViewTransport,
     * the views still switch but the message stays stored for a later call.
     */
    fun attachTransport() {
        when (val msg = sharedWebViewModel.message) {
            null -> {}
            else -> {
                uiUtils.showProgressDialog()
                binding.footerLayout.visibility = View.GONE
                binding.webView.visibility = View.VISIBLE
                (msg.obj as? WebView.WebViewTransport)?.let { transport ->
                    transport.webView = binding.webView
                    msg.sendToTarget()
                    // Cleared after sending so the same message is never delivered twice.
                    sharedWebViewModel.message = null
                }
            }
        }
    }

    /**
     * A null request or null URL returns false, which lets the WebView load normally. The inner
     * return exits this method with handleNavigation's result.
     */
    fun handleUrlLoading(request: WebResourceRequest?): Boolean {
        return request?.url?.let { uri ->
            AppLogger.DEFAULT.tag("BBBBB").d("WindowWebFragment overrideUrlLoading $uri")
            return handleNavigation(uri)
        } ?: false
    }

    /**
     * Example: "a/b?nav=push" gives Push, while "?nav=back" or a URI without nav gives null.
     * Opaque URIs such as "mailto:" are rejected first, because Uri only reads query parameters
     * from hierarchical URIs.
     */
    private fun parseNavAction(uri: Uri): WebNavAction? {
        return if (uri.isHierarchical) {
            if (uri.queryParameterNames.contains("nav")) {
                when (uri.getQueryParameter("nav")) {
                    "close" -> Close
                    "push" -> Push
                    else -> null
                }
            } else {
                null
            }
        } else {
            null
        }
    }

    /**
     * Reads the "url" entry that requestFocusNodeHref puts into the message's data bundle. A null
     * URL stores nothing, so resultMsg is dropped. A javascript URL is announced on loadingEvents
     * and any other URL on errorEvents. Both branches keep resultMsg so attachTransport or the
     * retry button can deliver it.
     */
    private fun openNewWindow(webView: WebView?, resultMsg: Message?) {
        if (webView == null) {
            return
        }
        val href = webView.handler.obtainMessage()
        webView.requestFocusNodeHref(href)
        val newUrl = href.data.getString("url")
        newUrl?.apply {
            if (startsWith("javascript")) {
                sharedWebViewModel.message = resultMsg
                sharedWebViewModel.loadingEvents.value = WeakReference(webView)
            } else {
                sharedWebViewModel.message = resultMsg
                sharedWebViewModel.errorEvents.value = WeakReference(webView)
            }
        }
    }

    private fun setupClickListeners() {
        // Retry sends a still pending window message through attachTransport, else reloads the page.
        binding.reloadButton.setOnClickListener {
            if (sharedWebViewModel.message != null) {
                attachTransport()
            } else {
                uiUtils.showProgressDialog()
                binding.footerLayout.visibility = View.GONE
                binding.webView.visibility = View.VISIBLE
                binding.webView.reload()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // When needsBinding is false, this relies on an earlier call having inflated binding and
        // returns that same root again.
        if (needsBinding) {
            binding = DataBindingUtil.inflate(inflater, LayoutIds.webView, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity so a pending window message outlives this fragment's view and is
        // shared with other observers.
        sharedWebViewModel = ViewModelProvider(requireActivity()).get(MessageViewModel::class.java)
        // Registered on every view creation, even when the setup below is skipped.
        setupClickListeners()
        if (needsBinding) {
            titleViewModel.title?.let {
                activity?.title = it
            }
            binding.webView.webChromeClient = object : WebChromeClient() {
                override fun onCreateWindow(
                    view: WebView?,
                    isDialog: Boolean,
                    isUserGesture: Boolean,
                    resultMsg: Message?,
                ): Boolean {
                    openNewWindow(view, resultMsg)
                    // Returning true tells the WebView a window will be supplied; resultMsg is
                    // sent only later, by attachTransport.
                    return true
                }
            }
            binding.webView.webViewClient = object : WebViewClient() {
                override fun onLoadResource(view: WebView?, url: String?) {
                    super.onLoadResource(view, url)
                    onResourceLoaded()
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    onPageLoaded()
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?,
                ) {
                    super.onReceivedError(view, request, error)
                    // Only main-frame failures switch to the footer; sub-resource errors, such as
                    // a missing image, leave the page showing.
                    if (request?.isForMainFrame == true) {
                        showErrorView()
                    }
                }

                override fun onReceivedHttpError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    errorResponse: WebResourceResponse?,
                ) {
                    super.onReceivedHttpError(view, request, errorResponse)
                    if (request?.isForMainFrame == true) {
                        showErrorView()
                    }
                }

                override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler?,
                    error: SslError?,
                ) {
                    super.onReceivedSslError(view, handler, error)
                    // Every SSL error shows the footer whatever the frame, and the default super
                    // implementation cancels the load.
                    showErrorView()
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?,
                ): Boolean {
                    return handleUrlLoading(request)
                }
            }
            binding.webView.settings.javaScriptEnabled = true
            binding.webView.settings.domStorageEnabled = true
            binding.webView.settings.setSupportMultipleWindows(true)
            // Passes a window message left pending from an earlier view to the new WebView.
            attachTransport()
        }
    }

    // The first load is let through; later loads may carry a "nav" action.
    private fun handleNavigation(uri: Uri?): Boolean {
        var handled = false
        if (!initialUrlLoaded) {
            initialUrlLoaded = true
        } else if (uri != null) {
            val action = parseNavAction(uri)
            if (action != null) {
                // Returning true stops the WebView from loading this URI; whatever observes
                // navigationEvents acts on it instead.
                sharedWebViewModel.navigationEvents.value = WebFragmentNavAction(action, uri)
                handled = true
            }
        }
        return handled
    }

    /**
     * Runs on every onPageFinished; clearing needsBinding makes later view creations reuse the
     * current binding.
     */
    fun onPageLoaded() {
        uiUtils.hideProgressDialog()
        needsBinding = false
    }

    /**
     * The retry button reverses this visibility swap before reloading or delivering the pending
     * message.
     */
    private fun showErrorView() {
        binding.webView.visibility = View.GONE
        binding.footerLayout.visibility = View.VISIBLE
    }

}
