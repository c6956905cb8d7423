package com.selsabex.ui.view.seatlayout.photoview

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view that fits its picture in the view and lets the user zoom (pinch, double tap) and
 * pan it. Taps are reported with their place on the picture as fractions of its width and height
 * (0..1), together with the tapped point in the view, where a tooltip for it can be shown.
 */
class PhotoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    var minimumScale = 1f
    var mediumScale = 2f
    var maximumScale = 4f

    private val baseMatrix = Matrix()
    private val suppMatrix = Matrix()
    private val drawMatrix = Matrix()

    private var photoTapListener: OnPhotoTapListener? = null
    private var outsidePhotoTapListener: OnOutsidePhotoTapListener? = null
    private var matrixChangeListener: OnMatrixChangedListener? = null
    private var scaleChangeListener: OnScaleChangedListener? = null
    private var singleFlingListener: OnSingleFlingListener? = null

    /** What the touch handling does with a pinch, a drag or a fling. */
    private val gestureListener = object : OnGestureListener {
        override fun onScale(scaleFactor: Float, focusX: Float, focusY: Float) {
            val factor = (scale * scaleFactor).coerceIn(minimumScale, maximumScale) / scale
            if (factor == 1f) return
            suppMatrix.postScale(factor, factor, focusX, focusY)
            scaleChangeListener?.onScaleChanged(factor)
            scaleChangeListener?.onScaleChangedAt(factor, focusX, focusY)
            applyMatrix()
        }

        override fun onFling(startX: Float, startY: Float, velocityX: Float, velocityY: Float) {}

        override fun onDrag(dx: Float, dy: Float) {
            suppMatrix.postTranslate(dx, dy)
            applyMatrix()
        }
    }

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            gestureListener.onScale(detector.scaleFactor, detector.focusX, detector.focusY)
            return true
        }
    })

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            tapAt(e.x, e.y)
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            setScale(if (scale < mediumScale) mediumScale else minimumScale, e.x, e.y)
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            if (scaleDetector.isInProgress) return false
            gestureListener.onDrag(-distanceX, -distanceY)
            return true
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            if (singleFlingListener?.onFling(e1, e2, velocityX, velocityY) == true) return true
            gestureListener.onFling(e2.x, e2.y, velocityX, velocityY)
            return false
        }
    })

    init {
        super.setScaleType(ScaleType.MATRIX)
    }

    /** The zoom the user has applied: 1 shows the whole picture. */
    val scale: Float
        get() = FloatArray(9).also { suppMatrix.getValues(it) }[Matrix.MSCALE_X]

    /** Where the picture lies in the view, or null without a picture. */
    val displayRect: RectF?
        get() {
            val d = drawable ?: return null
            return RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat()).also { drawMatrix.mapRect(it) }
        }

    fun setOnPhotoTapListener(listener: OnPhotoTapListener?) { photoTapListener = listener }
    fun setOnOutsidePhotoTapListener(listener: OnOutsidePhotoTapListener?) { outsidePhotoTapListener = listener }
    fun setOnMatrixChangeListener(listener: OnMatrixChangedListener?) { matrixChangeListener = listener }
    fun setOnScaleChangeListener(listener: OnScaleChangedListener?) { scaleChangeListener = listener }
    fun setOnSingleFlingListener(listener: OnSingleFlingListener?) { singleFlingListener = listener }

    /** Zooms to [newScale] around the view point ([focalX], [focalY]). */
    fun setScale(newScale: Float, focalX: Float = width / 2f, focalY: Float = height / 2f) {
        gestureListener.onScale(newScale / scale, focalX, focalY)
    }

    /** Reports a tap at the view point (x, y) to the listeners. */
    fun tapAt(x: Float, y: Float) {
        val rect = displayRect ?: return
        if (rect.contains(x, y)) {
            photoTapListener?.onPhotoTap(this, (x - rect.left) / rect.width(), (y - rect.top) / rect.height(), x, y)
        } else {
            outsidePhotoTapListener?.onOutsidePhotoTap(this)
        }
    }

    override fun setScaleType(scaleType: ScaleType?) {
        // The view always draws through its own matrix.
    }

    override fun setImageDrawable(drawable: Drawable?) {
        val first = this.drawable == null
        super.setImageDrawable(drawable)
        // A picture redrawn at the same size keeps the user's zoom.
        if (first) suppMatrix.reset()
        updateBaseMatrix()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed) updateBaseMatrix()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (drawable == null) return false
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        return true
    }

    private fun updateBaseMatrix() {
        val d = drawable ?: return
        if (width == 0 || height == 0 || d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0) return
        baseMatrix.setRectToRect(
            RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat()),
            RectF(0f, 0f, width.toFloat(), height.toFloat()),
            Matrix.ScaleToFit.CENTER
        )
        applyMatrix()
    }

    /** Keeps the picture on screen (centred where it is smaller than the view) and shows it. */
    private fun applyMatrix() {
        drawMatrix.set(baseMatrix)
        drawMatrix.postConcat(suppMatrix)
        val rect = displayRect ?: return
        val dx = when {
            rect.width() <= width -> (width - rect.width()) / 2 - rect.left
            rect.left > 0 -> -rect.left
            rect.right < width -> width - rect.right
            else -> 0f
        }
        val dy = when {
            rect.height() <= height -> (height - rect.height()) / 2 - rect.top
            rect.top > 0 -> -rect.top
            rect.bottom < height -> height - rect.bottom
            else -> 0f
        }
        suppMatrix.postTranslate(dx, dy)
        drawMatrix.set(baseMatrix)
        drawMatrix.postConcat(suppMatrix)
        imageMatrix = drawMatrix
        matrixChangeListener?.onMatrixChanged(displayRect!!)
    }
}
