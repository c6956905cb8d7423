/*
 * Wraps a loyalty member that may be null in a one-field data class.
 */
package com.selsabex.data.model

import com.selsabex.data.model.response.LoyaltyMember

data class GetLoyalityMember (
        val loyaltyMember: LoyaltyMember?
)
