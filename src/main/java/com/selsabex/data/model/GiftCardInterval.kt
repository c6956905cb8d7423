package com.selsabex.data.model

import timing.TimeInterval

/**
 * Pairs a preferences key with its time interval.
 */
data class GiftCardInterval(
    val prefsKey: String,
    val interval: TimeInterval
)
