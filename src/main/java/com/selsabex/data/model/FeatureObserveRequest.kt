/*
 * Names a feature with optional market and cinema strings that default to null.
 */
package com.selsabex.data.model

import com.selsabex.data.model.enums.Feature

data class FeatureObserveRequest(
    val feature: Feature,
    val market: String? = null,
    val cinema: String? = null
)
