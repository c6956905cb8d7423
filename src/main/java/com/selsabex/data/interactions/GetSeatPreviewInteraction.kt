/*
 * Exposes the repository's seat preview request as an input-free Interaction, converting its
 * result to an Observable with toObservable.
 */
package com.selsabex.data.interactions

import com.selsabex.data.Interaction
import com.selsabex.data.repository.Repository
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class GetSeatPreviewInteraction @Inject constructor(private val repository: Repository) :
    Interaction<Unit, Observable<*>>({ repository.getSeatsPreview().toObservable() })
