/*
 * Wraps a Login read from the response body's data field.
 */
package com.selsabex.data.model

data class LoginResponse(
        val data: Login
)
