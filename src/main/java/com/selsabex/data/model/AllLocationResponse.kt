/*
 * Wraps an AllLocation under the field name data; with no SerializedName, Gson expects the JSON
 * key "data".
 */
package com.selsabex.data.model

data class AllLocationResponse(
    val data: AllLocation
)
