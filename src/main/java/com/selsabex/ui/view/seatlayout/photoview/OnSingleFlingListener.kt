/*
 * Fling callback that takes two nullable motion events and the velocities, and returns a Boolean.
 */
package com.selsabex.ui.view.seatlayout.photoview

import android.view.MotionEvent

interface OnSingleFlingListener {
    fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent?,
        velocityX: Float,
        velocityY: Float
    ): Boolean
}
