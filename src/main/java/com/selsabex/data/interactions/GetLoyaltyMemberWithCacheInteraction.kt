/*
 * Emits one loyalty member, preferring the repository's in-memory copy; otherwise it fetches the
 * member asynchronously and stores it in memory before emitting.
 */
package com.selsabex.data.interactions

import com.selsabex.data.model.response.LoyaltyMember
import com.selsabex.data.repository.Repository
import com.selsabex.data.Interaction
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class GetLoyaltyMemberWithCacheInteraction @Inject constructor(
    private val repository: Repository
) : Interaction<Unit, LoyaltyMember>({
    val inCache = Observable.create<LoyaltyMember> { emitter ->
        if (repository.getLoyaltyMember() != null) {
            // No onComplete follows this emission, so the take(1) below is what ends the stream.
            emitter.onNext(repository.getLoyaltyMember()!!)
        } else {
            emitter.onComplete()
        }
    }
    val fetched = repository.getLoyaltyMemberAsync()
        .flatMap {
            // The stream emits whatever the cache call returns.
            repository.cacheLoyaltyMemberInMemory(it)
        }.toObservable()
    // The cached member wins; the fetch only runs when nothing is cached
    Observable.concat(inCache, fetched).take(1)
})
