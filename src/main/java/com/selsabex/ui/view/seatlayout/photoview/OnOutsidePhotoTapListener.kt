package com.selsabex.ui.view.seatlayout.photoview

import android.widget.ImageView

/**
 * A callback to be invoked when the user taps outside the Photo.
 */
interface OnOutsidePhotoTapListener {
    /**
     * A callback to receive taps outside the photo.
     *
     * @param imageView - View the user tapped.
     */
    fun onOutsidePhotoTap(imageView: ImageView)
}
