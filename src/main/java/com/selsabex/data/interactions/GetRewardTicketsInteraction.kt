package com.selsabex.data.interactions

import com.selsabex.data.repository.Repository
import com.selsabex.data.Interaction
import javax.inject.Inject

class GetRewardTicketsInteraction @Inject constructor(
    private val repository: Repository
) : Interaction<Unit, Any>({
    /**
     * Takes no input; emits the single untyped reward tickets response.
     */
    repository.getRewardTickets().toObservable()
})
