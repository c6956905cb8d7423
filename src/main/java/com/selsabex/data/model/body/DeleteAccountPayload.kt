/*
 * Request body for account deletion, identified only by the user session id.
 */
package com.selsabex.data.model.body

data class DeleteAccountPayload(
    val userSessionId: String,
)
