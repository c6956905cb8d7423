/*
 * Looks up a queue's view status by the slug carried in the Data input and emits the repository's
 * untyped result once.
 */
package com.selsabex.data.interactions

import com.selsabex.data.repository.QueueRepository
import com.selsabex.data.Interaction
import javax.inject.Inject

class GetQueueStatusInteraction @Inject constructor(
    private val queueRepository: QueueRepository
) : Interaction<GetQueueStatusInteraction.Data, Any>({
    queueRepository.getQueueViewStatus(it.slug).toObservable()
}) {
    data class Data(val slug: String)
}
