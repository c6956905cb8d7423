/*
 * Wraps one SessionClear result under a field named data.
 */
package com.selsabex.data.model

import java.io.Serializable

data class SessionClearResponse(
    val data: SessionClear
): Serializable
