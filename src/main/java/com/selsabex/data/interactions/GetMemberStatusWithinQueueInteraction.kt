/*
 * Passes the String input unchanged to the queue repository's member-status request and emits only
 * the data field of its response, dropping the wrapper.
 */
package com.selsabex.data.interactions

import com.selsabex.data.model.MemberStatusWithinQueue
import com.selsabex.data.repository.QueueRepository
import com.selsabex.data.Interaction
import javax.inject.Inject

class GetMemberStatusWithinQueueInteraction @Inject constructor(
    private val queueRepository: QueueRepository
) : Interaction<String, MemberStatusWithinQueue>({
    queueRepository.getMemberStatusWithinQueue(it)
        .map { response ->
            response.data
        }.toObservable()
})
