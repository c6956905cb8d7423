/*
 * Recovers from an error. If the cache flag passed in was true, it returns the repository's cached
 * loyalty member; otherwise it re-emits the same error as a failing Single. The flag is fixed at
 * construction, so it reflects the cache state when the step was built, not when the error
 * arrives.
 */
package com.selsabex.data.repository

import com.selsabex.data.model.response.LoyaltyMember
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

internal class FetchAndCacheLoyaltyMember(
  private val loyaltyMemberCacheInitialized: Boolean,
  private val repository: AlamoRepository
) : Function<Throwable, SingleSource<out LoyaltyMember>> {

  override fun apply(error: Throwable): SingleSource<out LoyaltyMember> {
    return when {
      loyaltyMemberCacheInitialized -> repository.getCachedLoyaltyMember()
      else -> Single.error(error)
    }
  }
}
