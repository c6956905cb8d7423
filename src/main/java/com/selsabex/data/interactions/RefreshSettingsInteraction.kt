/*
 * Builds a settings refresh that emits a single Unit, fetching and caching the loyalty member and
 * rewards only when a user is logged in.
 */
package com.selsabex.data.interactions

import com.selsabex.data.repository.Repository
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import com.selsabex.data.Interaction

/**
 * zip waits for both chains to succeed and discards their results; an error in either chain fails
 * the whole refresh.
 */
class RefreshSettingsInteraction @Inject constructor(
    private val repository: Repository
) : Interaction<Unit, Observable<Unit>>({
    when {
        // A signed-out user gets an immediate Unit, so no member or rewards calls are made.
        !repository.isUserLoggedIn() -> Observable.just(Unit)
        else -> Single
            .zip(
                repository.getFreshLoyaltyMember()
                    .flatMap { repository.cacheLoyaltyMemberInMemory(it) },
                repository.getFreshRewards()
                    .flatMap { repository.notifyRewardsChanged(it) },
                { _, _ -> Unit }
            )
            .toObservable()
    }
})
