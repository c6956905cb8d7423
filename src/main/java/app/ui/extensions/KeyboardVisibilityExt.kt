package app.ui.extensions

import android.app.Activity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/** Calls [listener] with true when the soft keyboard opens over this activity, and false when it closes. */
fun Activity.setVisibilityListener(listener: (Boolean) -> Unit) {
    val decorView = window.decorView
    var open: Boolean? = null
    decorView.viewTreeObserver.addOnGlobalLayoutListener {
        val shown = ViewCompat.getRootWindowInsets(decorView)?.isVisible(WindowInsetsCompat.Type.ime()) == true
        if (shown != open) {
            open = shown
            listener(shown)
        }
    }
}
