/*
 * Nests a Register payload under a single data field, nothing else.
 */
package com.selsabex.data.model

data class RegisterResponse(
    val data: Register
)
