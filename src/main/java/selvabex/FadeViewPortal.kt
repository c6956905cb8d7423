package selvabex

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import app.res.ColorIds
import com.getcapacitor.b0_2
import io.ionic.portals.a_2
import portal.PortalSpec

class FadeViewPortal : a_2 {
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
        B2(portal)
    }

    /**
     * Installs the callback for whenever the WebView finishes its page load.
     */
    fun installWebViewCallback() {
        u2(object : b0_2() {
            override fun a(webView: WebView) {
                // Invoked once the WebView finishes its page load
                fadeView.animate().alpha(0f)
                    .setDuration(fadeDuration)
                    .setListener(FadeEndListener(this@FadeViewPortal))
            }
        })
    }
    override fun x1(view: View, savedInstanceState: Bundle?) {
        super.x1(view, savedInstanceState)

        // Create overlaid view
        v2()?.let { bridge ->
            fadeView = View(S())
            fadeView.id = View.generateViewId()
            // The overlay copies the layout params of the view it is added to.
            fadeView.layoutParams = bridge.E().layoutParams
            fadeView.setBackgroundResource(fadeBackgroundRes)
            bridge.E().addView(fadeView, 0)
            // It is added at index 0, then brought to front, so it ends up drawn over the other
            // children.
            fadeView.bringToFront()
        }
    }


}
