/*
 * Describes one queue, with the poll interval in seconds and the next poll time kept as an
 * unparsed string.
 */
package com.selsabex.data.model

import com.google.gson.annotations.SerializedName

data class SpecificQueue(
    @SerializedName("queueInfo")
    val queueInfo: QueueInfo,

    @SerializedName("pollIntervalSeconds")
    val pollIntervalSeconds: Long,

    @SerializedName("nextPollUtc")
    val nextPollUtc: String
)
