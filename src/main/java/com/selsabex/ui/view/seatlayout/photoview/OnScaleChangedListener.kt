package com.selsabex.ui.view.seatlayout.photoview

/**
 * Callbacks for changes of the scale factor
 */
interface OnScaleChangedListener {
    fun onScaleChanged(scaleFactor: Float)
    /**
     * Also reports the focal point the scale was applied around.
     */
    fun onScaleChangedAt(scaleFactor: Float, focusX: Float, focusY: Float)
}
