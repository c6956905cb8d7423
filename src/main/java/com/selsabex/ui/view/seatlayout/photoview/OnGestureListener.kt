package com.selsabex.ui.view.seatlayout.photoview

/**
 * Interface definition for callbacks to be invoked on scale, fling and drag gestures
 */
interface OnGestureListener {
    /**
     * Callback for when the Scale changes
     *
     * @param scaleFactor the scale factor
     * @param focusX      focal point X position
     * @param focusY      focal point Y position
     */
    fun onScale(scaleFactor: Float, focusX: Float, focusY: Float)

    /**
     * Callback for when a fling occurs
     *
     * @param startX    starting X position
     * @param startY    starting Y position
     * @param velocityX fling speed in the X direction
     * @param velocityY fling speed in the Y direction
     */
    fun onFling(
        startX: Float,
        startY: Float,
        velocityX: Float,
        velocityY: Float
    )

    /**
     * Callback for when a Drag occurs
     *
     * @param dx difference between event and last event on the X axis
     * @param dy difference between event and last event on the Y axis
     */
    fun onDrag(dx: Float, dy: Float)
}
