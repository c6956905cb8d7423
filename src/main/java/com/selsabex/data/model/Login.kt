/*
 * Holds the outcome of a login call together with the member and auth token.
 */
package com.selsabex.data.model

import com.selsabex.data.model.response.LoyaltyMember

data class Login(
        val loginSuccess: Boolean,
        val loyaltyMember: LoyaltyMember,
        val authToken: String
)
