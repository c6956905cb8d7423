/*
 * Asks the repository whether rewards are available for the slug held in Data, and emits the
 * Boolean answer as an Observable.
 */
package com.selsabex.data.interactions

import com.selsabex.data.repository.Repository
import com.selsabex.data.Interaction
import javax.inject.Inject

class CheckIfRewardsAvailableInteraction @Inject constructor(private val repository: Repository) :
    Interaction<CheckIfRewardsAvailableInteraction.Data, Boolean>(
        interaction = {
            repository.getIfRewardsAvailable(it.slug).toObservable()
        }
    ) {
    data class Data(val slug: String)
}
