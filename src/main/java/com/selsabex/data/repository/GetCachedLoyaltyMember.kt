/*
 * Returns the loyalty member held in the response data. When that member is null, the !! assertion
 * throws NullPointerException.
 */
package com.selsabex.data.repository

import com.selsabex.data.model.LoyalityMemberResponse
import com.selsabex.data.model.response.LoyaltyMember
import io.reactivex.rxjava3.functions.Function

internal object GetCachedLoyaltyMember : Function<LoyalityMemberResponse, LoyaltyMember> {
  override fun apply(it: LoyalityMemberResponse) = it.data.loyaltyMember!!
}
