package app.ui.extensions

import android.os.SystemClock
import android.view.View

/** Clicks closer than this to the one before are dropped, so a double tap acts once. */
private const val SAFE_CLICK_INTERVAL_MS = 500L

/** Sets a click listener that ignores a click coming within half a second of the last one. */
fun View.setSafeOnClickListener(onSafeClick: (View?) -> Unit) {
    var lastClick = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= SAFE_CLICK_INTERVAL_MS) {
            lastClick = now
            onSafeClick(view)
        }
    }
}

/** Brings a season pass dialog's hero image in: it grows from 80% of its size as it fades in. */
fun View.startHeroAnimation() {
    alpha = 0f
    scaleX = 0.8f
    scaleY = 0.8f
    animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(600L).start()
}
