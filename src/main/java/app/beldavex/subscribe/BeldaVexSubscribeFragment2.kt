/*
 * Shows a dialog whose body is a WebView built to receive a window that another WebView asked to
 * open. That other WebView is held weakly in the activity-scoped MessageViewModel and is used here
 * only to borrow its context, and the pending window-creation message stored there is completed
 * with the new view. A progress bar covers the page until it finishes loading, and then the poster
 * image becomes the close button. Closes are tracked so that a close started by the page, unlike a
 * tap on the image, is reported back through messageEvents.
 */
package app.beldavex.subscribe

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import java.lang.ref.WeakReference
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.databinding.CardScrollBinding
import app.res.StringIds
import app.ui.MessageViewModel
import com.selsabex.data.repository.Repository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BeldaVexSubscribeFragment2 : Hilt_BeldaVexSubscribeFragment2() {
    @Inject
    internal lateinit var repository: Repository

    /**
     * Set by the image tap just before dismiss, so the following onCloseWindow does not report
     * that close to the shared view model; it is cleared after every close callback.
     */
    private var subscribeClicked = false

    /**
     * Built on first access only; the factory ignores the key and the handle and always returns a
     * view model over the injected repository.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : AbstractSavedStateViewModelFactory(this, null) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle,
            ): T = BeldaVexSubscribeViewModel(repository) as T
        })[BeldaVexSubscribeViewModel::class.java]
    }

    private lateinit var sharedViewModel: MessageViewModel

    private lateinit var binding: CardScrollBinding

    private fun setupClickListeners() {
        binding.posterImage.setOnClickListener { onSubscribeClicked(it) }
    }

    private fun onSubscribeClicked(view: View) {
        subscribeClicked = true
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The root is not attached here because DialogFragment adds the returned view to its
        // dialog itself.
        binding = DataBindingUtil.inflate(
            inflater, StringIds.beldaVexSubscribeLayout,
            container, false
        )
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // Done in onStart because the dialog window exists by then; it gets full width,
            // content height and a transparent background.
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        sharedViewModel = ViewModelProvider(requireActivity()).get(MessageViewModel::class.java)
        // Returns early when loadingEvents is null or its referenced WebView has been collected,
        // so no WebView is added and any pending message stays unsent.
        val context = (sharedViewModel.loadingEvents.value as WeakReference<*>?)?.get()?.let { it as WebView }?.context ?: return
        val parent = WebView(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }.also {
            it.webChromeClient = object : WebChromeClient() {
                override fun onCloseWindow(window: WebView?) {
                    // Runs when the page's script closes its own window.
                    super.onCloseWindow(window)
                    // Closed by the page itself rather than by the button
                    if (!subscribeClicked) {
                        viewModel.nearestMarketSlug
                        sharedViewModel.messageEvents.value = Unit
                        dismiss()
                    }
                    subscribeClicked = false
                }
            }
            it.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    binding.progressBar.visibility = View.GONE
                    binding.posterImage.visibility = View.VISIBLE
                }
            }
            it.settings.javaScriptEnabled = true
            it.settings.domStorageEnabled = true
            it.settings.setSupportMultipleWindows(true)
        }
        binding.scrollView.addView(parent)
        binding.progressBar.visibility = View.VISIBLE
        binding.posterImage.visibility = View.INVISIBLE
        // Hand the new WebView to the pending window-creation message
        sharedViewModel.message?.let { msg ->
            (msg.obj as WebView.WebViewTransport?)?.apply {
                webView = parent
                msg.sendToTarget()
            }
        }
    }
}
