/*
 * Envelope that holds an activation result under a single data property.
 */
package com.selsabex.data.model

import com.selsabex.data.model.responses.beldaVex.ActivationResult

data class DeviceActivationResponse(val data: ActivationResult)
