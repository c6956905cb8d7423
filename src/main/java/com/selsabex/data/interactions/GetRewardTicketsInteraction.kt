/*
 * Emits the single SpecialTicketResponse from the repository's reward-tickets request; the
 * interaction needs no input, so its Unit parameter is ignored.
 */
package com.selsabex.data.interactions

import com.selsabex.data.repository.Repository
import com.selsabex.data.Interaction
import com.selsabex.data.model.SpecialTicketResponse
import javax.inject.Inject

class GetRewardTicketsInteraction @Inject constructor(
    private val repository: Repository
) : Interaction<Unit, SpecialTicketResponse>({
    repository.getRewardTickets().toObservable()
})
