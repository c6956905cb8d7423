/*
 * Generates a new session id, then refreshes the auth token by logging in, discarding the login
 * result and emitting Unit.
 */
package com.selsabex.data.interactions

import com.selsabex.data.Interaction
import com.selsabex.data.repository.Repository
import javax.inject.Inject

class ReAuthInteraction @Inject constructor(
    private val repository: Repository
) : Interaction<Unit, Unit>(action = {
    repository.generateNewSessionId()
        .flatMap { repository.loginUpdateAuthToken() }
        .map { }
        .toObservable()
})
