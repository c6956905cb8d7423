package app.ui.extensions

import android.graphics.Outline
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.TouchDelegate
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.TextView

/**
 * Widens the area that takes this view's touches by [extra] pixels on each side, through a
 * TouchDelegate on [parentView] (by default the view's parent), once the view is laid out.
 */
fun View.expandTouchArea(extra: Int, parentView: View? = null) {
    val parent = parentView ?: (parent as? View) ?: return
    parent.post {
        val area = Rect()
        getHitRect(area)
        area.inset(-extra, -extra)
        parent.touchDelegate = TouchDelegate(area, this)
    }
}

fun expandTouchArea(view: View, extra: Int) = view.expandTouchArea(extra)

/** Rounds the corners of this view's background and clips its content to them. */
@JvmOverloads
fun View.setCornerRadius(radius: Float = 16 * resources.displayMetrics.density) {
    (background?.mutate() as? GradientDrawable)?.cornerRadius = radius
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) = outline.setRoundRect(0, 0, view.width, view.height, radius)
    }
    clipToOutline = true
}

/** Sets the space between a text view's text and its compound drawables. */
fun setDrawablePadding(textView: TextView, padding: Int) {
    textView.compoundDrawablePadding = padding
}
