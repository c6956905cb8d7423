/*
 * Carries a device id together with a flag for its active state.
 */
package com.selsabex.data.model.responses.beldaVex

data class DeactivationResult(
    val deviceId: String,
    val isActive: Boolean
)
