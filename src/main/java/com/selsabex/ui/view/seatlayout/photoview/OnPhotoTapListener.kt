package com.selsabex.ui.view.seatlayout.photoview

import android.widget.ImageView

/**
 * A callback to be invoked when the Photo is tapped with a single
 * tap.
 */
interface OnPhotoTapListener {
    /**
     * A callback to receive where the user taps on a photo.
     *
     * @param view Graphics view
     * @param pointerX Pointer X
     * @param pointerY Pointer Y
     * @param tooltipX Tooltip X
     * @param tooltipY Tooltip Y
     */
    fun onPhotoTap(view: ImageView, pointerX: Float, pointerY: Float, tooltipX: Float, tooltipY: Float)
}
