/*
 * Request body carrying only a user session id, held in a private field.
 */
package com.selsabex.data.model.body

class SessionRequestBody(private val userSessionId:String)
