/*
 * Wraps the Error object from a failed login response as its only field.
 */
package com.selsabex.data.model.body

import com.selsabex.data.model.Error

data class LoginErrorBody(
    val error: Error
)
