package com.selsabex.data.model.body

import kotlin.jvm.Transient

/**
 * Device activation request. [generateNewSessionId] and [addDelay] are local flags
 * and are not serialized.
 */
data class DeviceActivationPayload(
    val userSessionId: String,
    val deviceId: String,
    val deviceFriendlyName: String,
    val force: Boolean = false,
    @Transient
    val generateNewSessionId: Boolean = false,
    @Transient
    val addDelay: Boolean = false,
)
