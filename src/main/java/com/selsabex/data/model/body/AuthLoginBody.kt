/*
 * Request body that carries only the user session id for authentication.
 */
package com.selsabex.data.model.body

data class AuthLoginBody(
    val userSessionId: String
)
