/*
 * MovieDetailItem tagged POSTER that holds one poster image URL string.
 */
package com.selsabex.data.model.sealedclasses

class PosterItem(
    val posterUrl: String
): MovieDetailItem(ItemType.POSTER)
