/*
 * Pairs the activation string returned for a device with that device.
 */
package com.selsabex.data.model.responses.beldaVex

data class ActivationResult(
    val deviceActivationString: String,
    val device: Device
)
