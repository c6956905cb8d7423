package com.selsabex.data.model

/**
 * Envelope whose data property holds the loyalty member, as LoginResponse holds the Login result.
 */
data class LoyalityMemberResponse(
    val data: GetLoyalityMember
)
