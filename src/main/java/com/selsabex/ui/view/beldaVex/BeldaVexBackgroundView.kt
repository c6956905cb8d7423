/*
 * Draws a layered background with a gradient layer (soundIcon) and two line layers (imaxIcon in
 * front, vipIcon behind) that can spin continuously. At construction, styled attributes become
 * flags, scales, alphas and durations, which are pushed into the binding. Each onMeasure sizes the
 * layers into squares centred on a fractional point of this view. When autoRotate is set and
 * nothing is spinning, it then starts infinite rotations and records them in animations. reset
 * cancels those and requests a layout, so the next measure pass repositions the layers and
 * restarts the spin.
 */
package com.selsabex.ui.view.beldaVex

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.IconToggleBinding
import app.res.MixedIds
import app.res.StringIds
import app.res.StyleableIds
import kotlin.math.pow
import kotlin.math.sqrt

class BeldaVexBackgroundView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    val binding: IconToggleBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), StringIds.beldaVexBackgroundView, this, true)

    var relativePivot: Boolean = false
    var showLines: Boolean = false
    var showBackgroundLines: Boolean = false
    var showGradient: Boolean = false
    var autoRotate: Boolean = false
    var animating: Boolean = false
    var rotationPivotX: Float = 0f
    var rotationPivotY: Float = 0f

    var gradientScaleX: Float = 1f
    var gradientScaleY: Float = 1f
    var linesScaleX: Float = 1f
    var linesScaleY: Float = 1f

    var linesBgAlpha: Float = .25f
    var linesFgAlpha: Float = .45f

    private var gradientDuration: Int = 3500
    private var linesDuration: Int = 120000

    /**
     * Holds each rotation started by startRotation so stopAnimations can cancel them all; it is
     * emptied on every stop.
     */
    val animations: MutableList<Animation> = mutableListOf()

    init {
        attrs?.let {
            readAttributes(attrs, 0)
        }
    }

    /**
     * showBackgroundLines defaults to true here, though the field starts false. Alphas and
     * durations fall back to their current field values. The TypedArray is recycled at the end, so
     * no read may follow it.
     */
    fun readAttributes(attrs: AttributeSet, defStyle: Int) {
        val a = context.obtainStyledAttributes(attrs, StyleableIds.BeldaVexBackgroundView, defStyle, 0)

        relativePivot = a.getBoolean(StyleableIds.relativePivot, false)
        showLines = a.getBoolean(StyleableIds.showLines, false)
        showBackgroundLines = a.getBoolean(StyleableIds.showBackgroundLines, true)
        showGradient = a.getBoolean(StyleableIds.showGradient, false)
        autoRotate = a.getBoolean(StyleableIds.autoRotate, false)

        gradientScaleX = a.getFloat(StyleableIds.gradientScaleX, 1f)
        gradientScaleY = a.getFloat(StyleableIds.gradientScaleY, 1f)

        linesScaleX = a.getFloat(StyleableIds.linesScaleX, 1f)
        linesScaleY = a.getFloat(StyleableIds.linesScaleY, 1f)

        rotationPivotX = a.getFloat(StyleableIds.pivotX, 0f)
        rotationPivotY = a.getFloat(StyleableIds.pivotY, 0f)

        linesFgAlpha = a.getFloat(StyleableIds.linesFgAlpha, linesFgAlpha)
        linesBgAlpha = a.getFloat(StyleableIds.linesBgAlpha, linesBgAlpha)

        gradientDuration = a.getInt(StyleableIds.gradientDuration, gradientDuration)
        linesDuration = a.getInt(StyleableIds.linesDuration, linesDuration)

        if (a.getBoolean(StyleableIds.showBackgroundDrawable, false)) {
            binding.iconContainer.background = ContextCompat.getDrawable(context, MixedIds.beldaVexBackground)
        }

        // The binding's flags: imax = the lines, vip = the background lines, sound = the gradient.
        binding.setShowImaxIcon(showLines)
        binding.setHideSoundIcon(!showGradient)
        binding.setShowVipIcon(showBackgroundLines)

        binding.imaxIcon.alpha = linesFgAlpha
        binding.vipIcon.alpha = linesBgAlpha

        a.recycle()
    }

    /**
     * Cancelling clears animating, so the onMeasure after this layout request starts the rotations
     * again if autoRotate is on.
     */
    fun reset() {
        stopAnimations()
        requestLayout()
    }

    /**
     * Sizes the view to a square centred at the given fractions of this view's width and height,
     * large enough to keep covering this view while it rotates.
     */
    private fun positionView(view: View, widthFraction: Float, heightFraction: Float) {
        // The vertical reach is the distance from the anchor to the farther of top and bottom. For
        // a height of 200 px, fraction 0.3 gives 140 and fraction 0.8 gives 160.
        val yd = heightFraction.toDouble()
        val height = if (yd < 0.5) {
            measuredHeight - measuredHeight * yd
        } else {
            measuredHeight * yd
        }

        // r is the distance from the anchor to the farthest corner. For 100×200 px at fractions
        // 0.5/0.5: sqrt(50² + 100²) ≈ 111.8, giving a 222 px square with translations -61.8 and
        // -11.8, centred near (50, 100). Truncating r before doubling shifts the centre by under a
        // pixel.
        val r = sqrt((measuredWidth.toDouble() * maxOf(widthFraction, 1f - widthFraction)).pow(2) + height.pow(2))
        val params = view.layoutParams
        params.width = r.toInt() * 2
        params.height = params.width

        view.layoutParams = params

        val xt = r - measuredWidth * widthFraction
        val yt = r - measuredHeight * heightFraction

        view.translationX = -xt.toFloat()
        view.translationY = -yt.toFloat()
    }

    private fun startRotation(view: View, degrees: Float, duration: Long) {
        // Reads the side set by positionView, so a rotation must start after its view was
        // positioned, as onMeasure does.
        val center = view.layoutParams.width / 2f

        val r = if (relativePivot) {
            // Here rotationPivotX and rotationPivotY are fractions of the view's own size. Otherwise the pivot is
            // the translation plus half the side.
            RotateAnimation(0f, degrees, Animation.RELATIVE_TO_SELF, rotationPivotX, Animation.RELATIVE_TO_SELF, rotationPivotY)
        } else {
            RotateAnimation(0f, degrees, view.translationX + center, view.translationY + center)
        }

        r.duration = duration
        // Repeats without end at constant speed until cancelled, as stopAnimations does.
        r.repeatCount = Animation.INFINITE
        r.repeatMode = Animation.RESTART
        r.interpolator = LinearInterpolator()
        view.startAnimation(r)

        animations.add(r)
    }

    private fun stopAnimations() {
        animations.forEach {
            it.cancel()
        }

        animations.clear()
        animating = false
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // super sets measuredWidth and measuredHeight, which positionView reads.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val gradient = binding.soundIcon
        positionView(gradient, gradientScaleX, gradientScaleY)

        // vipIcon is positioned only when both showLines and showBackgroundLines are set.
        if (showLines) {
            if (showBackgroundLines) {
                positionView(binding.vipIcon, linesScaleX, linesScaleY)
            }

            positionView(binding.imaxIcon, linesScaleX, linesScaleY)
        }

        // The animating flag keeps repeated measure passes from stacking new rotations onto
        // running ones.
        if (!animating && autoRotate) {
            animating = true
            // The gradient and front lines turn counter-clockwise and the background lines turn
            // clockwise, so the two line layers move against each other.
            startRotation(binding.soundIcon, -360f, gradientDuration.toLong())

            if (showLines) {
                startRotation(binding.imaxIcon, -360f, linesDuration.toLong())
                startRotation(binding.vipIcon, 360f, linesDuration.toLong())
            }
        }
    }
}
