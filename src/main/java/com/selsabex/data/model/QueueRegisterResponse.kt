/*
 * Wraps the register payload found under the response's top-level data key.
 */
package com.selsabex.data.model

data class QueueRegisterResponse(
    val data: QueueRegister
)
