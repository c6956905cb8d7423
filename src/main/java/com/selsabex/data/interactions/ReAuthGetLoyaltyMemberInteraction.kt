/*
 * Generates a new session id, refreshes the auth token by logging in, then fetches a fresh loyalty
 * member, each step starting only after the previous one succeeds.
 */
package com.selsabex.data.interactions

import com.selsabex.data.Interaction
import com.selsabex.data.model.response.LoyaltyMember
import com.selsabex.data.repository.Repository
import javax.inject.Inject

class ReAuthGetLoyaltyMemberInteraction @Inject constructor(
    private val repository: Repository
) : Interaction<Unit, LoyaltyMember>(action = {
    repository.generateNewSessionId()
        .flatMap { repository.loginUpdateAuthToken() }
        .flatMap { repository.getFreshLoyaltyMember() }
        .toObservable()
})
