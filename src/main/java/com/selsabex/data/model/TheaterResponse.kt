/*
 * Wraps one LocationResponse under a data field.
 */
package com.selsabex.data.model

data class TheaterResponse(
    val data: LocationResponse
)
