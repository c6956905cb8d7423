/*
 * Pairs a Joda-Time Interval with the preferences key string it goes with.
 */
package com.selsabex.data.model

import org.joda.time.Interval

data class GiftCardInterval(
    val prefsKey: String,
    val interval: Interval
)
