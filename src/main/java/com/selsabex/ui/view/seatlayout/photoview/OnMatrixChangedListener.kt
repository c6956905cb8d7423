package com.selsabex.ui.view.seatlayout.photoview

import android.graphics.RectF

/**
 * Callback when the ImageView matrix changes
 */
interface OnMatrixChangedListener {
    /**
     * Callback for when the Matrix displaying the Drawable has changed.
     *
     * @param rect - Rectangle displaying the Drawable's new bounds.
     */
    fun onMatrixChanged(rect: RectF)
}
