/*
 * Sealed Parcelable base that stores the image URL each gallery subtype passes in.
 */
package com.selsabex.data.model.sealedclasses

import android.os.Parcelable

sealed class GalleryItem(val imageUrl: String): Parcelable
