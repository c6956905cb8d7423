/*
 * Outer envelope whose data key Gson reads by property name, since no @SerializedName is set.
 */
package com.selsabex.data.model

data class ServerInfoResponse(
    val data: ServerInfoResult,
)
