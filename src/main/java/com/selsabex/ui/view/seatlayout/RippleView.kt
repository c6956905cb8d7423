/*
 * Draws a fading stroked circle that grows out of, or shrinks into, a tapped seat. startRipple
 * converts the seat's center and half-width into view coordinates, then runs one shared
 * ValueAnimator between that radius and three times it. On each frame, updateRipple sets the
 * radius and alpha and requests a redraw, which onDraw paints. Detaching the view cancels the
 * animator.
 */
package com.selsabex.ui.view.seatlayout

import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.selsabex.ui.view.seatlayout.SeatView.SeatStatus
import com.selsabex.ui.view.seatlayout.SeatView.SeatStyle
import app.ui.extensions.dpToPx

class RippleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val paint = Paint()
    private var currentRadius = 0
    private val interpolator: TimeInterpolator = DecelerateInterpolator()
    private var animator: ValueAnimator? = null
    private var targetRadius = 0
    private var centerX = 0f
    private var centerY = 0f

    init {
        init(context)
    }

    private fun init(context: Context) {
        currentRadius = targetRadius
        paint.apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            // Ring thickness is 1 dp, converted to pixels.
            strokeWidth = context.dpToPx(1F)
        }
        animator = ValueAnimator().apply {
            this.interpolator = this@RippleView.interpolator
            repeatCount = 0
            addUpdateListener { animator -> updateRipple(this@RippleView, animator) }
        }
    }

    fun startRipple(scale: Float, pressedSeat: AdaSeat, leftOffset: Float, topOffset: Float){
        if(pressedSeat.bounds != null) {
            centerX = (pressedSeat.center.x * scale) + leftOffset
            centerY = (pressedSeat.center.y * scale) + topOffset
            // For example, a seat 40 px wide at scale 1.5 gives a targetRadius of 30 and an
            // overlayRadius of 90.
            targetRadius = (pressedSeat.bounds!!.width() * scale * 0.5F).toInt()
            val overlayRadius = (targetRadius * 3F).toInt()

            // Taken or unavailable seats ripple outwards, selectable seats ripple inwards
            when{
                pressedSeat.status == SeatStatus.CHOSEN
                        || pressedSeat.status == SeatStatus.SOLD
                        || pressedSeat.status == SeatStatus.BROKEN
                        || (pressedSeat.style == SeatStyle.COMPANION && pressedSeat.status == SeatStatus.CHOSEN)
                        || (pressedSeat.style == SeatStyle.HANDICAP && pressedSeat.status == SeatStatus.CHOSEN) -> {
                    // End any running ripple first, so the outward run starts from its own first
                    // value.
                    if (animator?.isRunning == true) {
                        animator?.end()
                    }
                    animator?.setIntValues(targetRadius, overlayRadius)
                    animator?.start()
                }
                else -> {
                    // Inward run goes from three times the seat's half-width down to the
                    // half-width.
                    animator?.setIntValues(overlayRadius, targetRadius)
                    animator?.start()
                }
            }
        }
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawCircle(centerX, centerY, currentRadius.toFloat(), paint)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops further frame updates once the view is no longer attached.
        animator?.cancel()
    }

    companion object {

        private fun updateRipple(view: RippleView, animation: ValueAnimator) {
            // Alpha falls as the interpolated progress rises; a fraction of 0.5 gives 127, so the
            // ring is transparent at the end.
            val alpha: Int = (255F * (1F - animation.animatedFraction)).toInt()
            view.paint.color = Color.argb(alpha, 111, 137, 159)
            // The Int cast holds because the values are always set with setIntValues.
            view.currentRadius = animation.animatedValue as Int
            // postInvalidate schedules onDraw and may be called from any thread.
            view.postInvalidate()
        }
    }
}
