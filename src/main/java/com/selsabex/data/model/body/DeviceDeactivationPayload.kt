/*
 * Request body that pairs the user session id with the device id to deactivate.
 */
package com.selsabex.data.model.body

data class DeviceDeactivationPayload(
    val userSessionId: String,
    val deviceId: String,
)
