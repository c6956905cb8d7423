/*
 * Exposes the repository's seating layout request as an Interaction that needs no input, typed to
 * produce SeatLayoutResponse, converted with toObservable.
 */
package com.selsabex.data.interactions

import com.selsabex.data.Interaction
import com.selsabex.data.model.SeatLayoutResponse
import com.selsabex.data.repository.Repository
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class GetSeatingLayoutInteraction @Inject constructor(private val repository: Repository) :
    Interaction<Unit, SeatLayoutResponse>({ repository.getSeatingLayout().toObservable() })
