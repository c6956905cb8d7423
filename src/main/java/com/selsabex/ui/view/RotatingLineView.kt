/*
 * Draws lineCount rays radiating from a center placed at fractions centerX and centerY of the
 * view's measured size. It then spins the whole view around that same point with an endlessly
 * repeating RotateAnimation. Attributes are read once in init, and the paint is created lazily at
 * first draw so a gradient shader can use the measured size. The first onDraw starts the rotation,
 * guarded by animationStarted so it happens once.
 */
package com.selsabex.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.core.content.ContextCompat
import app.res.ColorIds
import app.res.StyleableIds
import kotlin.math.cos
import kotlin.math.sin

class RotatingLineView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {

    private var animationStarted = false

    private val paint by lazy { createPaint() }

    private var strokeWidth = 2f
    private var color = ContextCompat.getColor(getContext(), ColorIds.rotating_rays)
    private var centerX = 0.5f
    private var centerY = 0.5f
    private var lineCount = 40
    /**
     * Not read from attributes; each ray is twice as long as the view's measured height.
     */
    private var lengthFactor = 2
    private var gradient = false
    private var duration = 35_000
    private var speedFactor = 1f
    private var reverse = false

    init {
        if (attrs != null) {
            readAttributes(attrs, 0)
        }
    }

    private fun createPaint(): Paint {
        val paint = Paint()

        // strokeWidth is given in dp and converted to pixels here.
        paint.strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, strokeWidth, resources.displayMetrics)
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
        // Paint.setColor replaces the full ARGB value, so this half alpha stays in effect only on
        // the gradient path.
        paint.alpha = 127

        if (gradient) {
            // The gradient runs along the view's diagonal: full color at the top-left, fading to
            // transparent 60% of the way, then mirrored beyond the end. Because it is built once,
            // it keeps the size measured at first draw.
            paint.shader = LinearGradient(
                0f,
                0f,
                measuredWidth.toFloat(),
                measuredHeight.toFloat(),
                intArrayOf(color, 0, 0),
                floatArrayOf(0.0f, 0.6f, 1.0f),
                Shader.TileMode.MIRROR)
        } else {
            paint.color = color
        }

        return paint
    }

    private fun readAttributes(attributeSet: AttributeSet, defStyleAttr: Int) {
        val typedArray = context.obtainStyledAttributes(attributeSet, StyleableIds.RotatingLineView, defStyleAttr, 0)

        strokeWidth = typedArray.getFloat(StyleableIds.RotatingLineView_strokeWidth, 2f)
        color = typedArray.getColor(StyleableIds.RotatingLineView_color, ContextCompat.getColor(context, ColorIds.tickets_quantity_inactive))
        centerX = typedArray.getFloat(StyleableIds.RotatingLineView_centerX, 0.5f)
        centerY = typedArray.getFloat(StyleableIds.RotatingLineView_centerY, 0.5f)
        lineCount = typedArray.getInt(StyleableIds.RotatingLineView_lineCount, 40)
        gradient = typedArray.getBoolean(StyleableIds.RotatingLineView_gradient, false)
        duration = typedArray.getInt(StyleableIds.RotatingLineView_duration, 35_000)
        speedFactor = typedArray.getFloat(StyleableIds.RotatingLineView_speedFactor, 1f)
        reverse = typedArray.getBoolean(StyleableIds.RotatingLineView_reverse, false)
        typedArray.recycle()
    }

    /**
     * Initiates rays rotation
     */
    fun startRotation() {
        val rotateAnim = RotateAnimation(
            0.0f,
            if (reverse) -360.0f else 360.0f,
            Animation.RELATIVE_TO_SELF,
            centerX,
            Animation.RELATIVE_TO_SELF,
            centerY
        )
        // One full turn per cycle; for example, 35000 ms with speedFactor 2 gives 17500 ms. A
        // speedFactor of 0 yields Infinity, which toLong turns into Long.MAX_VALUE.
        rotateAnim.duration = (duration / speedFactor).toLong()
        rotateAnim.interpolator = LinearInterpolator()
        // -1 is Animation.INFINITE, so the rotation never stops on its own. RESTART returns to 0
        // degrees each cycle, which looks seamless because a full turn ends where it started.
        rotateAnim.repeatCount = -1
        rotateAnim.repeatMode = Animation.RESTART
        startAnimation(rotateAnim)
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.save()
        // Moves the origin to the ray center so every line can start at (0, 0).
        canvas.translate(measuredWidth * centerX, measuredHeight * centerY)
        // With the default 40 lines the step is 2π/40, so rays sit 9 degrees apart.
        val step = (2 * Math.PI) / lineCount.toDouble()
        val radius = measuredHeight * lengthFactor.toDouble()
        var i = 0
        while (i < lineCount) {
            canvas.drawLine(
                0f,
                0f,
                (radius * cos(step * i)).toFloat(),
                (radius * sin(step * i)).toFloat(),
                paint
            )
            ++i
        }
        canvas.restore()

        // Later redraws, including those during the animation, skip this, so the rotation is not
        // restarted.
        if (!animationStarted) {
            animationStarted = true
            startRotation()
        }
    }
}
