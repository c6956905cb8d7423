/*
 * Groups a login-success flag, a LoyaltyMember and an auth token string.
 */
package com.selsabex.data.model

import com.selsabex.data.model.response.LoyaltyMember

data class Register (
    val loginSuccess : Boolean,
    val loyaltyMember: LoyaltyMember,
    val authToken: String
)
