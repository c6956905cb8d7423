/*
 * Carries one flag that says whether cancelling the order succeeded.
 */
package com.selsabex.data.model

data class SessionClear(
    val cancelOrderSuccessful: Boolean
)
