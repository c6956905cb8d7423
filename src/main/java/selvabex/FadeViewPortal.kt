package selvabex

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import app.res.ColorIds
import com.getcapacitor.WebViewListener
import io.ionic.portals.PortalFragment
import io.ionic.portals.Portal as PortalSpec

class FadeViewPortal : PortalFragment {
    lateinit var fadeView: View
    /**
     * Fade duration in milliseconds.
     */
    private var fadeDuration: Long = 500
    private var fadeBackgroundRes = ColorIds.fadeBackground

    constructor() : super()  {
        installWebViewCallback()
    }
    /**
     * Construct a new [FadeViewPortal] with the provided [PortalSpec].
     *
     * @param portal The [PortalSpec] to use for this Fragment
     */
    constructor(portal: PortalSpec) : super()  {
        installWebViewCallback()
        setPortal(portal)
    }

    /**
     * Installs the callback for whenever the WebView finishes its page load.
     */
    fun installWebViewCallback() {
        addWebViewListener(object : WebViewListener() {
            override fun onPageLoaded(webView: WebView) {
                // Invoked once the WebView finishes its page load
                fadeView.animate().alpha(0f)
                    .setDuration(fadeDuration)
                    .setListener(FadeEndListener(this@FadeViewPortal))
            }
        })
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Create overlaid view
        getBridge()?.let { bridge ->
            fadeView = View(activity)
            fadeView.id = View.generateViewId()
            // The overlay copies the layout params of the view it is added to.
            fadeView.layoutParams = bridge.getWebView().layoutParams
            fadeView.setBackgroundResource(fadeBackgroundRes)
            bridge.getWebView().addView(fadeView, 0)
            // It is added at index 0, then brought to front, so it ends up drawn over the other
            // children.
            fadeView.bringToFront()
        }
    }


}
