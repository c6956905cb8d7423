/*
 * Identifies a device by its id and a human-readable display name.
 */
package com.selsabex.data.model.responses.beldaVex

data class Device(
    val deviceId: String,
    val deviceFriendlyName: String
)
