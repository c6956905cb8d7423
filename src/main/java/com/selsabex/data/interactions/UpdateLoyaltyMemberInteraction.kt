/*
 * Updates the loyalty member, then caches the returned member first in the database and then in
 * memory, each step waiting for the previous one to succeed.
 */
package com.selsabex.data.interactions

import com.selsabex.data.model.request.LoyaltyMemberUpdateRequest
import com.selsabex.data.repository.Repository
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import com.selsabex.data.Interaction

class UpdateLoyaltyMemberInteraction @Inject constructor(
    private val repository: Repository
) : Interaction<LoyaltyMemberUpdateRequest, Observable<*>>({ request: LoyaltyMemberUpdateRequest ->
    repository.updateLoyaltyMember(request)
        .flatMap {
            // A response with no loyalty member fails the stream with a bare Throwable, so neither
            // cache step runs.
            it.data.loyaltyMember
                ?.let { member ->
                    repository.cacheLoyaltyMemberInDatabase(member)
                }
                ?: Single.error(Throwable())
        }
        .flatMap { repository.cacheLoyaltyMemberInMemory(it) }
        .toObservable()
})
