package app.font

import android.widget.TextView

/**
 * Sets a view's typeface to one of the app's fonts, named as in the assets (e.g. "FuturaStd-Book").
 * The view keeps its typeface when the font cannot be loaded.
 */
object FontHelper {

    @JvmStatic
    fun setFont(view: TextView, fontName: String) {
        FontCache(view.context).getTypeface(fontName)?.let { view.typeface = it }
    }

    @JvmStatic
    fun applyFont(view: TextView, fontName: String) = setFont(view, fontName)

    @JvmStatic
    fun setTypeface(view: TextView, fontName: String) = setFont(view, fontName)
}

/** The name some bindings give FontHelper. */
object TextViewHelper {

    @JvmStatic
    fun setFont(view: TextView, fontName: String) = FontHelper.setFont(view, fontName)
}
