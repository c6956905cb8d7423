/*
 * Wraps the trending-movie result under the response's top-level data field.
 */
package com.selsabex.data.model

data class TrendingMovieResponse(
    val data: TrendingMovieResult,
)
