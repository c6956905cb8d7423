/*
 * Draws a solid ribbon filling the view: a rectangle with one pointed end whose tip sits at the
 * vertical center. The color, which end is pointed and how deep the point is come from XML
 * attributes read once in init. The paint is built lazily on first draw, so it picks up the color
 * read there.
 */
package com.selsabex.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import app.res.ColorIds
import app.res.StyleableIds

class RibbonView(context: Context?, attrs: AttributeSet?) :
    View(context, attrs) {
    private val path = Path()

    /**
     * Lazy because color is declared below; eager initialization would read color before it is
     * assigned and before readAttributes runs.
     */
    private val paint by lazy { createPaint() }
    private var color = ContextCompat.getColor(getContext(), ColorIds.primary)
    private var direction = 0
    private var tipWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics)

    init {
        if (attrs != null) {
            readAttributes(attrs, 0)
        }
    }

    private fun createPaint(): Paint {
        val paint = Paint()
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        paint.color = color

        return paint
    }


    private fun readAttributes(attributeSet: AttributeSet, defStyleAttr: Int) {
        val typedArray = context.obtainStyledAttributes(attributeSet, StyleableIds.RibbonView, defStyleAttr, 0)

        color = typedArray.getColor(StyleableIds.RibbonView_color, ContextCompat.getColor(context, ColorIds.primary))
        direction = typedArray.getInt(StyleableIds.RibbonView_direction, 0)
        // The attribute is read as a plain float and used directly as pixels, while the fallback
        // is 8dp converted to pixels.
        tipWidth = typedArray.getFloat(StyleableIds.RibbonView_tipWidth, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics))

        typedArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.save()

        path.reset()
        path.fillType = Path.FillType.EVEN_ODD

        // Direction 0 puts the point on the left edge, any other value on the right. Example with
        // a 100x40 canvas and tipWidth 8: (8,0), (100,0), (100,40), (8,40), (0,20).
        if (direction == 0) {
            path.moveTo(tipWidth, 0f)
            path.lineTo(canvas.width.toFloat(), 0f)
            path.lineTo(canvas.width.toFloat(), canvas.height.toFloat())
            path.lineTo(tipWidth, canvas.height.toFloat())
            path.lineTo(0f, canvas.clipBounds.exactCenterY())
        } else {
            path.moveTo(0f, 0f)
            path.lineTo(0f, canvas.height.toFloat())
            path.lineTo(canvas.width - tipWidth, canvas.height.toFloat())
            path.lineTo(canvas.width.toFloat(), canvas.clipBounds.exactCenterY())
            path.lineTo(canvas.width - tipWidth, 0f)
        }
        path.close()


        canvas.drawPath(path, paint)

        canvas.restore()
    }
}
