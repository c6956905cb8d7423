package com.selsabex.data.model

/**
 * The market the user picked or was placed in: its display name and the slug the API is called
 * with.
 */
data class MarketInfo(
    val marketName: String?,
    val marketSlug: String?
)
