/*
 * Keeps one hidden TextView in a RelativeLayout overlay; showToolTip sets its text, measures it
 * and places it by margins above the given point, and hideToolTip only hides it, so each show
 * reuses that view.
 */
package com.selsabex.ui.view.seatlayout.tooltip

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

/**
 * An overlay over the seat map that shows one tooltip at a time, above the point it is about.
 */
class ToolTipRelativeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    private val toolTip = TextView(context).apply {
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        gravity = Gravity.CENTER
        val pad = (8 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad / 2, pad, pad / 2)
        background = GradientDrawable().apply {
            setColor(Color.rgb(38, 50, 56))
            cornerRadius = pad.toFloat()
        }
        visibility = View.GONE
    }

    init {
        addView(toolTip, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    /** Shows [text] centred above the point ([x], [y]) of this layout, kept inside it. */
    fun showToolTip(text: CharSequence, x: Float, y: Float) {
        toolTip.text = text
        toolTip.visibility = View.VISIBLE
        // Measured here so its size is known for the margins below; the width is capped by this
        // layout's width, and kept at least 1 before layout.
        toolTip.measure(MeasureSpec.makeMeasureSpec(width.coerceAtLeast(1), MeasureSpec.AT_MOST), MeasureSpec.UNSPECIFIED)
        val w = toolTip.measuredWidth
        val h = toolTip.measuredHeight
        toolTip.layoutParams = (toolTip.layoutParams as LayoutParams).apply {
            // Centred on x, then clamped inside the layout: with width 300 and w 100, x 20 gives
            // -30, so 0.
            leftMargin = (x - w / 2f).toInt().coerceIn(0, (width - w).coerceAtLeast(0))
            // The bottom sits half a tooltip height above y; the margin is clamped at 0 near the
            // top.
            topMargin = (y - h - h / 2f).toInt().coerceAtLeast(0)
        }
    }

    fun hideToolTip() {
        toolTip.visibility = View.GONE
    }
}
