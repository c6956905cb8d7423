/*
 * Registers a member with a queue, then fetches that member's status and emits the status data
 * once.
 */
package com.selsabex.data.interactions

import com.selsabex.data.Interaction
import com.selsabex.data.model.MemberStatusWithinQueue
import com.selsabex.data.repository.QueueRepository
import javax.inject.Inject

class QueueRegisterUserAndGetStatusInteraction @Inject constructor(
    private val queueRepository: QueueRepository
) : Interaction<String, MemberStatusWithinQueue>(action = { userId ->
    queueRepository.registerUserWithQueue(queueId = userId).flatMap {
        // This runs only after registration succeeds, and it uses the queue member id that
        // registration returns.
        queueRepository.getMemberStatusWithinQueue(it.data.queueMemberId)
    }.map { it.data }.toObservable()
})
