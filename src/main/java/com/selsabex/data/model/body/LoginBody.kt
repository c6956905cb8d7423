/*
 * Login request body holding the session id, email and password; every field is private, so Kotlin
 * generates no getters.
 */
package com.selsabex.data.model.body

class LoginBody(
    private val userSessionId: String,
    private val email: String,
    private val password: String
)
