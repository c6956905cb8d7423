/*
 * Pulls the loyalty member out of the response. The non-null assertion throws NullPointerException
 * when the response has none.
 */
package com.selsabex.data.repository

import com.selsabex.data.model.LoyalityMemberResponse
import com.selsabex.data.model.response.LoyaltyMember
import io.reactivex.rxjava3.functions.Function

internal object GetAndCacheLoyaltyMember : Function<LoyalityMemberResponse, LoyaltyMember> {
  override fun apply(it: LoyalityMemberResponse) = it.data.loyaltyMember!!
}
