package com.selsabex.data.model.analytics

import com.selsabex.utils.interfaces.AnalyticsError

/**
 * Sends the error's own parameters together with the extra ones a caller adds; an extra key
 * replaces the error's value under the same key.
 */
class AdditionParamsAnalyticsError(
    private val additionalParameters: Map<String, String>,
    private val errorParameters: Map<String, String>
) : AnalyticsError {
    override fun getErrorParameters(): Map<String, String> = errorParameters + additionalParameters
}
