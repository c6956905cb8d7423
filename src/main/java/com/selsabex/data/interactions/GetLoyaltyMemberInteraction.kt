/*
 * Emits the single loyalty member returned by the repository's fresh-member request and ignores
 * the Unit input.
 */
package com.selsabex.data.interactions

import com.selsabex.data.model.response.LoyaltyMember
import com.selsabex.data.repository.Repository
import com.selsabex.data.Interaction
import javax.inject.Inject

class GetLoyaltyMemberInteraction @Inject constructor(
    private val repository: Repository
) : Interaction<Unit, LoyaltyMember>({
    repository.getFreshLoyaltyMember().toObservable()
})
