@file:JvmName("ExpandableTextViewBinder")

package app.ui.extensions

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Widens this view's touch area by [extra] pixels on each side: [parent] (the view's parent unless
 * given) hands touches in the wider area to the view. Runs after layout, when the view has bounds.
 */
@JvmOverloads
fun View.expandTouchTarget(extra: Int, parent: View? = this.parent as? View) {
    parent?.post {
        val area = Rect()
        getHitRect(area)
        area.inset(-extra, -extra)
        parent.touchDelegate = TouchDelegate(area, this)
    }
}

/**
 * Hints that this horizontal list scrolls: after [delay] ms it scrolls by [fraction] of its width
 * over [duration] ms, then back.
 */
@JvmOverloads
fun RecyclerView.scrollRecyclerView(fraction: Float = 0.2f, delay: Long = 300L, duration: Long = 400L) {
    val distance = (width * fraction).toInt()
    postDelayed({
        smoothScrollBy(distance, 0, null, duration.toInt())
        postDelayed({ smoothScrollBy(-distance, 0, null, duration.toInt()) }, duration)
    }, delay)
}
