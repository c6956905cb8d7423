/*
 * Wraps a single NearestTheater under the JSON key "data".
 */
package com.selsabex.data.model

data class NearestTheaterResponse(
    val data: NearestTheater
)
