/*
 * Requests checkout details for one session at one cinema, passing both ids from the Data input
 * unchanged and emitting the untyped result.
 */
package com.selsabex.data.interactions

import com.selsabex.data.repository.Repository
import com.selsabex.data.Interaction
import javax.inject.Inject

class GetCheckoutDetailsWithDataInteraction @Inject constructor(
    private val repository: Repository
) : Interaction<GetCheckoutDetailsWithDataInteraction.Data, Any>({
    repository.getCheckoutDetails(it.sessionId, it.cinemaId).toObservable()
}) {
    data class Data(val sessionId: String, val cinemaId: String)
}
