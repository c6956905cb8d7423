package com.selsabex.data.interactions

import com.selsabex.data.repository.QueueRepository
import com.selsabex.data.Interaction
import com.selsabex.data.model.SpecificQueueResponse
import javax.inject.Inject

class GetQueueDataInteraction @Inject constructor(
    private val queueRepository: QueueRepository
) : Interaction<String, SpecificQueueResponse>({
    /**
     * The input string goes unchecked to getQueueData; emits the queue's response.
     */
    queueRepository.getQueueData(it).toObservable()
})
