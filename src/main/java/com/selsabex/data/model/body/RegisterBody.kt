/*
 * Registration body pairing the session id with account email, password and names, all private
 * fields.
 */
package com.selsabex.data.model.body

class RegisterBody(
    private val userSessionId:String,
    private val email: String,
    private val password: String,
    private val firstName: String,
    private val lastName: String)
