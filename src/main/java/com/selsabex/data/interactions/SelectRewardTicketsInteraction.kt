/*
 * Submits reward ticket selections and streams back the SpecialTicketResponse.
 */
package com.selsabex.data.interactions

import com.selsabex.data.model.body.TicketSelectionReserved
import com.selsabex.data.repository.Repository
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import com.selsabex.data.Interaction
import com.selsabex.data.model.SpecialTicketResponse

class SelectRewardTicketsInteraction @Inject constructor(
    private val repository: Repository
) : Interaction<List<*>, SpecialTicketResponse>({
    /**
     * The input list is untyped; filterIsInstance keeps only TicketSelectionReserved entries and
     * drops all others, so a list with none of them submits an empty selection.
     */
    repository.selectRewardTickets(it.filterIsInstance<TicketSelectionReserved>())
        .toObservable()
})
