/*
 * Asks the repository whether merchandise exists and maps the response down to its
 * data.merchandiseExists flag, emitted as a Boolean through toObservable.
 */
package com.selsabex.data.interactions

import com.selsabex.data.Interaction
import com.selsabex.data.repository.Repository
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class IsMerchandiseExistsInteraction @Inject constructor(private val repository: Repository) :
    Interaction<Unit, Boolean>({
        repository.isMerchandiseExist().map {
            it.data.merchandiseExists
        }.toObservable()
    })
