/*
 * Selects general tickets. It asks the repository for a new session id if one is needed for the
 * chosen seats, passing an empty second list, then stores the ticket quantity and emits the
 * resulting response.
 */
package com.selsabex.data.interactions

import com.selsabex.data.model.TicketSelectedResponse
import com.selsabex.data.model.body.SeatSelection
import com.selsabex.data.repository.Repository
import com.selsabex.data.Interaction
import javax.inject.Inject

class GeneralSelectSeatInteraction @Inject constructor(
  private val repository: Repository
) : Interaction<GeneralSelectSeatInteraction.Data, TicketSelectedResponse>(
  { data ->
    repository.generateNewSessionIdIfNeeded(data.seatSelection, listOf())
      .flatMap { repository.setSelectedGeneralTicketsInfo(data.ticketQuantity) }
      .toObservable()
  }
) {

  // Input that pairs the seat selections with the number of tickets to record.
  data class Data(val seatSelection: List<SeatSelection>, val ticketQuantity: Int)
}
