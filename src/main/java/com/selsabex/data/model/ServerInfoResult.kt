/*
 * Middle layer between the data envelope and ServerInfo, read from the serverInfo key.
 */
package com.selsabex.data.model

import com.google.gson.annotations.SerializedName

data class ServerInfoResult(
    @SerializedName("serverInfo") val serverInfo: ServerInfo,
)
