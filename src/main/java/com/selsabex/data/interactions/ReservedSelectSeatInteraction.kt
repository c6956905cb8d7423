/*
 * Selects reserved seats in two chained steps: the repository first handles the session id for the
 * given seat and ticket-class selections, and only after that succeeds is the seat selection
 * issued.
 */
package com.selsabex.data.interactions

import com.selsabex.data.model.body.SeatSelection
import com.selsabex.data.model.body.TicketClassSelection
import com.selsabex.data.repository.Repository
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import com.selsabex.data.Interaction

class ReservedSelectSeatInteraction
@Inject constructor(private val repository: Repository) :
    Interaction<ReservedSelectSeatInteraction.Data, Observable<*>>({ data ->
        repository.generateNewSessionIdIfNeeded(data.seatSelections, data.ticketClassSelections)
            .flatMap { repository.selectSeat() }
            .toObservable()
    }) {

    // Carries both selection lists as the Interaction's single input; selectSeat takes no
    // arguments here, so the lists go only to the session step.
    data class Data(
        val seatSelections: List<SeatSelection>,
        val ticketClassSelections: List<TicketClassSelection>
    )
}
