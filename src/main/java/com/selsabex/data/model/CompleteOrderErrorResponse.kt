/*
 * Wraps one Error under the error field, and is Serializable like the success response.
 */
package com.selsabex.data.model

import java.io.Serializable

data class CompleteOrderErrorResponse(
    val error: Error
) : Serializable
