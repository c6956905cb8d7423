/*
 * Sealed base that stores a fixed ItemType tag, POSTER or SCREENSHOT, set by each subclass.
 */
package com.selsabex.data.model.sealedclasses

sealed class MovieDetailItem(val itemType: ItemType) {
    enum class ItemType {
        POSTER, SCREENSHOT
    }
}
