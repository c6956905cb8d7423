/*
 * Wraps a MemberStatusWithinQueue, which Gson reads from a JSON field named data.
 */
package com.selsabex.data.model

data class MemberStatusWithinQueueResponse(
    val data: MemberStatusWithinQueue
)
