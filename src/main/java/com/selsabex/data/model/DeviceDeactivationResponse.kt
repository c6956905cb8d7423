/*
 * Envelope that holds a deactivation result under a single data property.
 */
package com.selsabex.data.model

import com.selsabex.data.model.responses.beldaVex.DeactivationResult

data class DeviceDeactivationResponse(val data: DeactivationResult)
