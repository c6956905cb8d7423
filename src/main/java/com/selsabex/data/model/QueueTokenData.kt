/*
 * Pairs queue info with the member's id and status and the queue token issued to that member.
 */
package com.selsabex.data.model

import com.google.gson.annotations.SerializedName

data class QueueTokenData(
    @SerializedName("queueInfo") val queueInfo: QueueInfo,
    // Queue Member Info
    @SerializedName("queueMemberId") val queueMemberId: String,
    @SerializedName("queueMemberStatus") val queueMemberStatus: String,
    @SerializedName("queueToken") val queueToken: String
)
