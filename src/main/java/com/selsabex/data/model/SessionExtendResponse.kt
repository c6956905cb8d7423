/*
 * Wraps a SessionExtend payload in a data field and is Java-Serializable.
 */
package com.selsabex.data.model

import java.io.Serializable

data class SessionExtendResponse(
    val data: SessionExtend
) : Serializable
