/*
 * Carries one queue member's state as read from JSON: the queue, the member's id, status text and
 * position, a poll interval in seconds and the next poll time as UTC text.
 */
package com.selsabex.data.model

import com.google.gson.annotations.SerializedName

data class MemberStatusWithinQueue (
    @SerializedName("queueInfo")                val queueInfo: QueueInfo,
    @SerializedName("queueMemberId")            val queueMemberId: String,
    @SerializedName("queueMemberStatus")        val queueMemberStatus: String,
    @SerializedName("position")                 val position: Int,
    @SerializedName("pollIntervalSeconds")      val pollIntervalSeconds: Long,
    @SerializedName("nextPollUtc")              val nextPollUtc: String
)
