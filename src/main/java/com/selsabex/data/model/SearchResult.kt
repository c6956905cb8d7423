package com.selsabex.data.model

import com.selsabex.data.model.response.unified.FeaturedPresentation

/**
 * One search answer: the query as typed and its hits; null hits mean nothing was found.
 */
data class SearchResult(
    val query: String,
    val hits: List<FeaturedPresentation>?
)
