/*
 * Gallery entry for a theater blueprint, where blueprintUrl doubles as the GalleryItem imageUrl.
 */
package com.selsabex.data.model.sealedclasses

import kotlinx.parcelize.Parcelize

@Parcelize
data class TheaterBlueprintGalleryItem(val blueprintUrl: String) : GalleryItem(imageUrl = blueprintUrl)
