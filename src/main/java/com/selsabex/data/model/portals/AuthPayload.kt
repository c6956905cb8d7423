/*
 * Bundles the login outcome, loyalty member, credentials, token, device id and an optional session
 * id.
 */
package com.selsabex.data.model.portals

import com.selsabex.data.model.response.LoyaltyMember

data class AuthPayload(
    val loginSuccess: Boolean,
    val loyaltyMember: LoyaltyMember,
    val authToken: String,
    val password: String,
    val email: String,
    val deviceId: String,
    val userSessionId: String?
)
