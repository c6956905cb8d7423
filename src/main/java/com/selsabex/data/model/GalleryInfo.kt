/*
 * Carries a list of gallery items with an integer pressed position.
 */
package com.selsabex.data.model

import com.selsabex.data.model.sealedclasses.GalleryItem

data class GalleryInfo(val galleryItems: ArrayList<GalleryItem>,
                       val pressedPosition: Int)
