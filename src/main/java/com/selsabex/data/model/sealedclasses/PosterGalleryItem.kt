/*
 * Parcelize data class that forwards its poster URL as the GalleryItem imageUrl.
 */
package com.selsabex.data.model.sealedclasses

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PosterGalleryItem(
    val posterImageUrl: String,
): GalleryItem(posterImageUrl), Parcelable
