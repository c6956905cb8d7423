package com.selsabex.data.interactions

import com.selsabex.data.Interaction
import com.selsabex.data.repository.QueueRepository
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class GetTokenForMemberInteraction @Inject constructor(private val queueRepository: QueueRepository) :
    Interaction<String, Observable<*>>({
        /**
         * The string input is passed as the member id for the queue token.
         */
        queueRepository.getQueueTokenForMemberWith(memberId = it).toObservable()
    })
