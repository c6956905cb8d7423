/*
 * Pairs a queue's info with the registering member's id, status and position in that queue.
 */
package com.selsabex.data.model

import com.google.gson.annotations.SerializedName

data class QueueRegister (
    @SerializedName("queueInfo") val queueInfo: QueueInfo,
    // Queue Member Info
    @SerializedName("queueMemberId") val queueMemberId: String,
    @SerializedName("queueMemberStatus") val queueMemberStatus: String,
    @SerializedName("position") val position: Int
)
