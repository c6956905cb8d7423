/*
 * Text view that shears everything it draws by skewX and skewY, both read once from XML attributes
 * and 0 by default.
 */
package com.selsabex.ui.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.res.StyleableIds

class SkewedText(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    private var skewX = 0f
    private var skewY = 0f

    init {
        if (attrs != null) {
            readAttributes(attrs, 0)
        }
    }

    override fun onDraw(canvas: Canvas) {
        // The skew is applied before super draws, so all the text view's content is sheared
        // together.
        canvas.skew(skewX, skewY)
        super.onDraw(canvas)
    }

    /**
     * Public, but it does not invalidate, so new values show only on the next redraw.
     */
    fun readAttributes(attributeSet: AttributeSet, defStyleAttr: Int) {
        val typedArray = context.obtainStyledAttributes(attributeSet, StyleableIds.SkewedText, defStyleAttr, 0)

        skewX = typedArray.getFloat(StyleableIds.SkewedText_skewX, 0f)
        skewY = typedArray.getFloat(StyleableIds.SkewedText_skewY, 0f)


        typedArray.recycle()
    }
}
