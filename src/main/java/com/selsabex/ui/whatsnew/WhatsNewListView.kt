package com.selsabex.ui.whatsnew

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import com.selsabex.data.model.WhatsNewItem

/**
 * The body of the "What's new" dialog: each item's title over its message, in list order.
 */
class WhatsNewListView(context: Context) : LinearLayout(context) {

    init {
        orientation = VERTICAL
    }

    /** Shows these items in place of any shown before; null items are skipped. */
    fun setListItems(items: List<WhatsNewItem?>) {
        removeAllViews()
        val pad = (8 * resources.displayMetrics.density).toInt()
        items.filterNotNull().forEach { item ->
            addView(TextView(context).apply {
                text = item.title
                setTypeface(typeface, Typeface.BOLD)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                setPadding(0, pad, 0, 0)
            })
            addView(TextView(context).apply {
                text = item.message
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                setPadding(0, pad / 2, 0, pad)
            })
        }
    }
}
