/*
 * Gallery entry for a still image, where stillImageUrl is passed on as the GalleryItem imageUrl.
 */
package com.selsabex.data.model.sealedclasses

import kotlinx.parcelize.Parcelize

@Parcelize
data class StillGalleryItem(val stillImageUrl: String) : GalleryItem(imageUrl = stillImageUrl)
