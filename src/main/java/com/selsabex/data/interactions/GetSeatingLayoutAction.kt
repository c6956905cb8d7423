/*
 * Wraps the repository's seating layout request for the specified session as an input-free
 * Interaction, converting its result with toObservable.
 */
package com.selsabex.data.interactions

import com.selsabex.data.Interaction
import com.selsabex.data.repository.Repository
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class GetSeatingLayoutAction @Inject constructor(private val repository: Repository) :
    Interaction<Unit, Observable<*>>({ repository.getSeatingLayoutForSpecifiedSession().toObservable() })
