/*
 * Holds a queue id together with a member id that may be null.
 */
package com.selsabex.data.model

data class StoredQueueInfo(val queueId: String,val memberId: String?)
