/*
 * MovieDetailItem tagged SCREENSHOT that holds one still image URL string.
 */
package com.selsabex.data.model.sealedclasses

class ScreenShotItem(
    val stillUrl: String
): MovieDetailItem(ItemType.SCREENSHOT)
