/*
 * Fetches a queue token for one member: the Interaction's String input is passed to the queue
 * repository as memberId, and the reply is converted with toObservable.
 */
package com.selsabex.data.interactions

import com.selsabex.data.Interaction
import com.selsabex.data.repository.QueueRepository
import com.selsabex.data.model.QueueTokenResponse
import javax.inject.Inject

class GetTokenForMemberInteraction @Inject constructor(private val queueRepository: QueueRepository) :
    Interaction<String, QueueTokenResponse>({
        queueRepository.getQueueTokenForMemberWith(memberId = it).toObservable()
    })
