/*
 * EmergencyLog with the type Season Pass Install Failed, carrying the activation request and its
 * Retrofit HTTP error.
 */
package com.selsabex.data.model.sealedclasses

import com.selsabex.data.model.body.DeviceActivationPayload
import retrofit2.HttpException

class BeldaVexInstallFailed(
    val request: DeviceActivationPayload,
    val error: HttpException
): EmergencyLog("Season Pass Install Failed")
