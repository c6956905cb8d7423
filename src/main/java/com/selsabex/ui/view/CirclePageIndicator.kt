package com.selsabex.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * A row of dots under a view pager, one for each page, the current page's dot filled.
 */
class CirclePageIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs), ViewPager.OnPageChangeListener {

    private var viewPager: ViewPager? = null
    var currentPage = 0
        private set

    private val radius = 4 * resources.displayMetrics.density
    private val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.GRAY }
    private val stroke = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GRAY
        style = Paint.Style.STROKE
        strokeWidth = radius / 3
    }

    fun setViewPager(pager: ViewPager, initialPosition: Int) {
        viewPager?.removeOnPageChangeListener(this)
        viewPager = pager
        pager.addOnPageChangeListener(this)
        currentPage = initialPosition
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val count = viewPager?.adapter?.count ?: 0
        val wanted = (paddingLeft + paddingRight + count * radius * 3).toInt()
        val high = (paddingTop + paddingBottom + radius * 3).toInt()
        setMeasuredDimension(resolveSize(wanted, widthMeasureSpec), resolveSize(high, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = viewPager?.adapter?.count ?: return
        if (count <= 1) return
        val step = radius * 3
        val left = (width - count * step) / 2 + step / 2
        val y = height / 2f
        for (i in 0 until count) {
            canvas.drawCircle(left + i * step, y, radius, if (i == currentPage) fill else stroke)
        }
    }

    override fun onPageSelected(position: Int) {
        currentPage = position
        invalidate()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}
}
