/*
 * Requests the user's upcoming tickets from the repository through an input-free Interaction typed
 * to produce a list of UpcomingBooking, converted with toObservable.
 */
package com.selsabex.data.interactions

import com.selsabex.data.Interaction
import com.selsabex.data.model.UpcomingBooking
import com.selsabex.data.repository.Repository
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class GetUserTicketsInteraction @Inject constructor(private val repository: Repository) :
    Interaction<Unit, List<UpcomingBooking>>({ repository.getUserUpcomingTickets().toObservable() })
