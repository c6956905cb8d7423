/*
 * Selects seats from a loosely typed list and exposes the result as an Observable.
 */
package com.selsabex.data.interactions

import com.selsabex.data.model.body.SeatSelection
import com.selsabex.data.repository.Repository
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import com.selsabex.data.Interaction

class SelectSeatInteraction @Inject constructor(
    private val repository: Repository
) : Interaction<List<*>, Observable<*>>({
    /**
     * Only SeatSelection items pass the filter, and the second argument is always an empty list.
     */
    repository.selectSeat(it.filterIsInstance<SeatSelection>(), listOf())
        .toObservable()
})
