/*
 * Logout request body carrying only the user session id, kept in a private field.
 */
package com.selsabex.data.model.body

class LogoutBody(private val userSessionId:String)
