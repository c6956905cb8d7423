/*
 * Bundles an optional gift card with flags for adding it or updating its PIN, plus a request code.
 */
package com.selsabex.data.model.checkoutinfo

import com.selsabex.data.model.GiftCard

data class GiftCardInfo(
    val giftCard: GiftCard?,
    val isUpdatingPin: Boolean,
    val isAdding: Boolean,
    val requestCode: Int
)
