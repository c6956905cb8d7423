/*
 * Stops paging swipes while the current page's TouchImageView is zoomed, so drags pan the image
 * instead of changing pages.
 */
package com.selsabex.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager

class GalleryViewPager : ViewPager {

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    fun canSwipe(): Boolean {
        // Pages must be tagged "image" plus their index to be found here, for example "image2" for
        // page 2.
        val tag = "image$currentItem"
        var result = true
        if (childCount > 0 && findViewWithTag<View>(tag) is TouchImageView) {
            val view = findViewWithTag<View>(tag) as TouchImageView
            if (view.isZoomed()) {
                result = false
            }
        }
        return result
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return canSwipe() && super.onInterceptTouchEvent(ev)
    }
}
