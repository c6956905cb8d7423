package com.selsabex.data.interactions

import com.selsabex.data.repository.QueueRepository
import com.selsabex.data.Interaction
import javax.inject.Inject

class GetQueueDataInteraction @Inject constructor(
    private val queueRepository: QueueRepository
) : Interaction<String, Any>({
    /**
     * The input string goes unchecked to getQueueData; emits one untyped result.
     */
    queueRepository.getQueueData(it).toObservable()
})
