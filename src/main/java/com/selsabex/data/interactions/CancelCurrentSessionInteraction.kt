/*
 * Wraps the repository call that cancels the current session as an interaction that takes no input
 * and emits Unit.
 */
package com.selsabex.data.interactions

import com.selsabex.data.repository.Repository
import com.selsabex.data.Interaction
import javax.inject.Inject

class CancelCurrentSessionInteraction @Inject constructor(private val repository: Repository) :
    Interaction<Unit, Unit>(
        interaction = {
            repository.cancelCurrentSession().toObservable()
        }
    )
